/*
 * Shows an enterprise profile form and lets a permitted user edit and save it. initData makes two
 * independent requests: one fills the form and seeds the shared UpdateCompanyInfo, the other
 * checks the user's permissions and locks or unlocks the form through setEtInfo. The address and
 * category pickers, and the five image pickers (each compresses, uploads and stores the returned
 * server path), write single fields into that shared object; the two gallery images keep their
 * paths in view tags instead. save copies the text fields in last, posts the object as JSON, and
 * on success replaces the cached CompanyViewModel company, posts it on LiveDataBus and closes the
 * screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.GlideEngine;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityEnterpriseEditBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CompanyTypeInfo;
import com.selvelio.zszn.http.entitys.ProvinceInfo;
import com.selvelio.zszn.http.entitys.UserPermission;
import com.selvelio.zszn.http.entitys.UserPermissionInfo;
import com.selvelio.zszn.http.user.CompanyInfo;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.UpdateCompanyInfo;
import com.selvelio.zszn.http.viewmodels.AddressViewModel;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;
import com.selvelio.zszn.utils.ColorUtils;
import com.selvelio.zszn.utils.ImageLoadUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Every network, picker and permission callback runs against this one instance, so they all share
 * the binding, the pickers and updateCompanyInfo rather than passing values to each other.
 */
public class EnterpriseEditActivity extends BaseActivity<ActivityEnterpriseEditBinding> {
    /**
     * Bound to this activity in initView and reused by all five image methods, so each tap sends a
     * new request through the same instance.
     */
    private RxPermissions rxPermissions;
    /**
     * Created by whichever image method runs first and then shared by all of them, so each tap
     * shows this same dialog again.
     */
    private RxPermissionsDialog rxPermissionsDialog;
    /**
     * Built in initPickView from the three option lists held by AddressViewModel, so the picker
     * offers only what that singleton holds at build time.
     */
    private OptionsPickerView cityPickView;
    /**
     * Built empty in initPickView and given its option list only when the getCompanyType response
     * arrives, so before that it has nothing to show.
     */
    private OptionsPickerView typePickView;
    /**
     * Starts false and is set to true only by the permission response in initData; nothing in this
     * class sets it back to false.
     */
    private boolean canEdit=false;//是否可以编辑 true可以 false不可以
    /**
     * Supplies the layout this screen inflates.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise_edit;
    }
    /**
     * Collects the save payload across callbacks: initData seeds ids and image paths from the
     * server record, the pickers and the logo, main-picture and licence uploads overwrite one
     * field each, and save writes the text fields, company id and joined gallery paths just before
     * sending.
     */
    UpdateCompanyInfo updateCompanyInfo=new UpdateCompanyInfo();
    /**
     * Category names in the order the server returned them; the picker's first index selects from
     * this list.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Maps each category name to its record. If a name appears twice, the later put wins, so both
     * list rows resolve to the last record with that name.
     */
    private Map<String,CompanyTypeInfo> typeInfoList=new HashMap<>();
    /**
     * Sets up the title bar and the click handlers, then builds the pickers and requests the
     * categories; editability is decided later by setEtInfo once permissions arrive.
     */
    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        binding.llTitle.tvTitle.setText("企业设置");
        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });
        // The save label is made visible here; setEtInfo hides it again if the permission check
        // finds no match.
        binding.llTitle.tvTitleRitht.setText("保存");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(ColorUtils.getResColor(getApplicationContext(),R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setOnClickListener(view -> {
            save();
        });
        // The lambda reads cityPickView when tapped, not now, so the picker can be built further
        // down this method.
        binding.tvAddress.setOnClickListener(view -> {
            cityPickView.show();
        });
        binding.ivUpdateLogo.setOnClickListener(view -> {
            addLogoImage();
        });
        binding.ivUpdateCompanyLicense.setOnClickListener(view -> {
            addCompanyLicenseImage();
        });
        binding.ivUpdateCompanyMainpic.setOnClickListener(view -> {
            addCompanyMainpic();
        });
        binding.ivUpdateCompanyImg1.setOnClickListener(view -> {
            addUpdateCompanyImg1();
        });
        binding.tvCompanyCategoryName.setOnClickListener(view -> {
            typePickView.show();
        });
        binding.ivUpdateCompanyImg2.setOnClickListener(view -> {
            addUpdateCompanyImg2();
        });
        // The pickers must be built before getCompanyType is called, because its response calls
        // typePickView.setPicker and would find the field null otherwise.
        initPickView();
        getCompanyType();
    }

    /**
     * Builds both pickers, colours their confirm and cancel buttons with the theme colour, and
     * gives the address picker its three linked option levels. Each selection writes ids straight
     * into updateCompanyInfo.
     */
    public void initPickView() {
        int colorTheme = getResources().getColor(R.color.colorTheme);
        // The three indices are used as positions in AddressViewModel's province tree, so the
        // option lists given to setPicker must follow the same order as getProvinceInfoList and
        // its children.
        cityPickView = new OptionsPickerBuilder(EnterpriseEditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: indices (2, 0, 1) pick the third province, its first city and that
                // city's second district.
                ProvinceInfo provinceInfo = AddressViewModel.getInstance().getProvinceInfoList().get(options1);
                String shengId = provinceInfo.getId();
                updateCompanyInfo.setProvinceId(shengId);
                ProvinceInfo.CityInfo cityInfo = provinceInfo.getChildren().get(options2);
                String shiId = cityInfo.getId();
                updateCompanyInfo.setCityId(shiId);
                // The district id is stored too, so all three address ids in the payload always
                // come from one selection.
                ProvinceInfo.TownInfo townInfo = cityInfo.getChildren().get(options3);
                String quId = townInfo.getId();
                updateCompanyInfo.setTownId(quId);
                // Joined with hyphens for display, e.g. "A-B-C"; the ids, not this text, are what
                // save sends.
                String province = provinceInfo.getAreaName() + "-" + cityInfo.getAreaName() + "-" + townInfo.getAreaName();
                binding.tvAddress.setText(province);
            }
        }).setSubmitColor(colorTheme).setCancelColor(colorTheme).build();
        // The three levels are linked: the second and third lists are grouped under each
        // first-level entry, which is what lets the indices above walk the same tree.
        cityPickView.setPicker(AddressViewModel.getInstance().getOptions1Items(),
                AddressViewModel.getInstance().getOptions2Items(),
                AddressViewModel.getInstance().getOptions3Items());
        // Single-level picker whose rows are the names in list; it is given data later by
        // getCompanyType.
        typePickView=new OptionsPickerBuilder(EnterpriseEditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The selected name is looked up in typeInfoList to get the category id, so list
                // and typeInfoList must be filled together, as getCompanyType does.
                String s = list.get(options1);
                binding.tvCompanyCategoryName.setText(s);
                updateCompanyInfo.setCompanyCategoryId(typeInfoList.get(s).getCropSubjectId());
                updateCompanyInfo.setCompanyCategoryName(s);
            }
        }).setSubmitColor(colorTheme)
                .setCancelColor(colorTheme)
                .build();
    }

    /**
     * Starts two requests that can return in either order: one fills the form and seeds
     * updateCompanyInfo, the other decides editability.
     */
    @Override
    protected void initData() {
        // The company id comes from the cached company in CompanyViewModel, so that cache must be
        // filled before this screen opens.
        CompanyInfo companyInfo = CompanyViewModel.getInstance().getCompanyInfo();
        String companyId = companyInfo.getCompanyId();
        HttpManager.getInstance().getEnterpriseInfo(companyId, new OkGoCallback<HttpLibResultModel<CompanyInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<CompanyInfo>> response) {
                // This local record shadows the cached one above; only the server copy is used to
                // fill the form.
                CompanyInfo companyInfo=response.body().getResult();

                binding.tvEntName.setText(companyInfo.getCompanyName());
                binding.etEnterpriseCreditCode.setText(companyInfo.getEnterpriseCreditCode());
                binding.etMobile.setText(companyInfo.getContactTel());
                // The stored value is the relative path; staticUrl() is prefixed only to load the
                // picture, so save sends the path back unchanged unless a new upload replaces it.
                updateCompanyInfo.setCompanyLogoUrl1(companyInfo.getCompanyLogoUrl1());
                ImageLoadUtils.load(getApplicationContext(),HttpManager.getInstance().staticUrl() + companyInfo.getCompanyLogoUrl1(),binding.ivUpdateLogo);
                // Category and address ids are seeded here so that saving without touching the
                // pickers resends the existing values.
                updateCompanyInfo.setCompanyCategoryId(companyInfo.getCompanyCategoryId());
                updateCompanyInfo.setCompanyCategoryName(companyInfo.getCompanyCategoryName());
                binding.tvCompanyCategoryName.setText(companyInfo.getCompanyCategoryName());
                updateCompanyInfo.setProvinceId(companyInfo.getProvinceId());
                updateCompanyInfo.setCityId(companyInfo.getCityId());
                updateCompanyInfo.setTownId(companyInfo.getTownId());
                // Shows the three dictionary names joined directly, with no separator, whereas a
                // picker selection shows them joined with hyphens.
                binding.tvAddress.setText(companyInfo.getProvinceId_dictText()+companyInfo.getCityId_dictText()+companyInfo.getTownId_dictText());
                binding.etCompanyAddr.setText(companyInfo.getCompanyAddr());
                binding.etLegalPerson.setText(companyInfo.getLegalPerson());
                binding.etLegalPersonPhone.setText(companyInfo.getLegalPersonPhone());

                // The licence and main picture follow the same pattern as the logo: the relative
                // path goes into the payload and the prefixed URL goes to the view.
                updateCompanyInfo.setCompanyLicense(companyInfo.getCompanyLicense());
                ImageLoadUtils.load(getApplicationContext(),HttpManager.getInstance().staticUrl() + companyInfo.getCompanyLicense(),binding.ivUpdateCompanyLicense);
                updateCompanyInfo.setCompanyMainpic(companyInfo.getCompanyMainpic());
                ImageLoadUtils.load(getApplicationContext(),HttpManager.getInstance().staticUrl() + companyInfo.getCompanyMainpic(),binding.ivUpdateCompanyMainpic);

                binding.etRemark.setText(companyInfo.getRemark());
                // The gallery field is one comma-separated string, e.g. "x.jpg,y.jpg" gives
                // "x.jpg" for the first slot and "y.jpg" for the second; a value with no comma
                // fills only the first slot.
                String s = companyInfo.getCompanyImg();
                String[] split = s.split(",");
                if(split.length>0){
                    // The relative path is kept in the view tag, which save reads back; an upload
                    // in addUpdateCompanyImg1 overwrites it.
                    binding.ivUpdateCompanyImg1.setTag(split[0]);
                    ImageLoadUtils.load(getApplicationContext(),HttpManager.getInstance().staticUrl() + split[0],binding.ivUpdateCompanyImg1);
                }
                if(split.length>1){
                    binding.ivUpdateCompanyImg2.setTag(split[1]);
                    ImageLoadUtils.load(getApplicationContext(),HttpManager.getInstance().staticUrl() + split[1],binding.ivUpdateCompanyImg2);
                }
            }

            // Failures are ignored, so the form keeps whatever the layout shows and the payload
            // keeps only its defaults.
            @Override
            public void onErr(String msg) {

            }
        });
        // Finds out whether this user may edit. The answer only changes what the UI allows; save
        // itself does not check canEdit.
        HttpManager.getInstance().getUserPermissionByToken(new OkGoCallback<HttpLibResultModel<UserPermission>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<UserPermission>> response) {
                UserPermission userPermission=response.body().getResult();
                List<UserPermissionInfo> auth = userPermission.getAuth();
                // The loop does not stop at a match: any entry whose description equals the
                // management label enables editing, and an empty list leaves canEdit false.
                for(UserPermissionInfo info:auth){
                    if(info.getDescribe().equals("企业信息管理")){
                        canEdit=true;
                    }
                }
                // Called after the loop whatever the outcome, so a user with no match gets the
                // locked form and no save label.
                setEtInfo();
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }
    /**
     * Applies canEdit to the form: it shows or hides the save label, lets text fields take focus
     * from touch or not, and enables or blocks the image and picker taps.
     */
    public void setEtInfo(){
        if(canEdit){
            binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        }else{
            binding.llTitle.tvTitleRitht.setVisibility(View.GONE);
        }
        // Turning off focus in touch mode stops the user from placing the cursor to type, while
        // the loaded text stays visible.
        binding.tvEntName.setFocusableInTouchMode(canEdit);
        binding.etMobile.setFocusableInTouchMode(canEdit);
        binding.etCompanyAddr.setFocusableInTouchMode(canEdit);
        binding.etRemark.setFocusableInTouchMode(canEdit);
        binding.etEnterpriseCreditCode.setFocusableInTouchMode(canEdit);
        binding.etLegalPersonPhone.setFocusableInTouchMode(canEdit);
        binding.etLegalPerson.setFocusableInTouchMode(canEdit);
        // These views got click listeners in initView; setClickable(false) afterwards stops taps
        // from reaching those listeners.
        binding.ivUpdateCompanyImg1.setClickable(canEdit);
        binding.ivUpdateCompanyMainpic.setClickable(canEdit);
        binding.ivUpdateLogo.setClickable(canEdit);
        binding.ivUpdateCompanyLicense.setClickable(canEdit);
        binding.ivUpdateCompanyImg2.setClickable(canEdit);
        binding.tvCompanyCategoryName.setClickable(canEdit);
        binding.tvAddress.setClickable(canEdit);
    }
    /**
     * Logo flow: show the permission dialog, request camera and storage access, and on a grant
     * open a single-image gallery. The picked image is compressed, uploaded, and its returned path
     * stored as the logo.
     */
    public void addLogoImage(){
        if(rxPermissionsDialog==null){rxPermissionsDialog=new RxPermissionsDialog("image");}
        // The dialog is shown before the system request and stays open until a grant is reported
        // below.
        rxPermissionsDialog.show(getSupportFragmentManager(),"");
        // RxPermissions emits one Boolean for the whole request, true only when all three
        // permissions are granted.
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Only a grant dismisses the dialog and opens the gallery; a refusal leaves the
                // dialog as it is.
                if(aBoolean){
                    rxPermissionsDialog.dismiss();
                    // One image at most, loaded by the shared Glide engine, with compression done
                    // by the engine set below.
                    PictureSelector.create(EnterpriseEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(
                                        Context context,
                                        ArrayList<Uri> source,
                                        OnKeyValueResultCallbackListener call) {
                                    // Luban compresses the chosen image; ignoreBy(100) leaves
                                    // files under 100 KB uncompressed.
                                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            // Upload happens only when the selector supplied a
                                            // callback, so a null callback means the image is
                                            // neither returned nor uploaded.
                                            if (call != null) {
                                                // Gives the selector the compressed file's path for
                                                // the original source before starting the upload.
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                // Uploads the compressed file; the server's reply
                                                // message holds the stored relative path.
                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                    @Override
                                                    public void onSur(Response<HttpLibResultModel<String>> response) {
                                                        HttpLibResultModel<String> result = response.body();
                                                        // The display URL is staticUrl() followed by the
                                                        // returned relative path; only the relative part
                                                        // goes into the payload.
                                                        String url = HttpManager.getInstance().staticUrl() + result.getMessage();
                                                        // Replaces the logo path seeded by initData, so the
                                                        // next save sends the new image.
                                                        updateCompanyInfo.setCompanyLogoUrl1(result.getMessage());
                                                        ImageLoadUtils.load(getApplicationContext(),url,binding.ivUpdateLogo);
                                                    }

                                                    // A failed upload leaves the old logo path and
                                                    // picture in place.
                                                    @Override
                                                    public void onErr(String s) {

                                                    }
                                                });
                                            }
                                        }

                                        // On compression failure the source is returned with a
                                        // null path and nothing is uploaded.
                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                                }
                            }).forResult(new OnResultCallbackListener<LocalMedia>() {
                        // The selection result is not used here, because the upload is already
                        // started from the compression callback.
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }
    /**
     * Same flow as addLogoImage; the returned path replaces the main picture in the payload.
     */
    public void addCompanyMainpic(){
        if(rxPermissionsDialog==null){rxPermissionsDialog=new RxPermissionsDialog("image");}
        rxPermissionsDialog.show(getSupportFragmentManager(),"");
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    rxPermissionsDialog.dismiss();
                    PictureSelector.create(EnterpriseEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(
                                        Context context,
                                        ArrayList<Uri> source,
                                        OnKeyValueResultCallbackListener call) {
                                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                    @Override
                                                    public void onSur(Response<HttpLibResultModel<String>> response) {
                                                        HttpLibResultModel<String> result = response.body();
                                                        String url = HttpManager.getInstance().staticUrl() + result.getMessage();
                                                        // Overwrites the main-picture path seeded by
                                                        // initData.
                                                        updateCompanyInfo.setCompanyMainpic(result.getMessage());
                                                        ImageLoadUtils.load(getApplicationContext(),url,binding.ivUpdateCompanyMainpic);
                                                    }

                                                    @Override
                                                    public void onErr(String s) {

                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                                }
                            }).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as addLogoImage; the returned path replaces the business licence in the payload.
     */
    public void addCompanyLicenseImage(){
        if(rxPermissionsDialog==null){rxPermissionsDialog=new RxPermissionsDialog("image");}
        rxPermissionsDialog.show(getSupportFragmentManager(),"");
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    rxPermissionsDialog.dismiss();
                    PictureSelector.create(EnterpriseEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(
                                        Context context,
                                        ArrayList<Uri> source,
                                        OnKeyValueResultCallbackListener call) {
                                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                    @Override
                                                    public void onSur(Response<HttpLibResultModel<String>> response) {
                                                        HttpLibResultModel<String> result = response.body();
                                                        String url = HttpManager.getInstance().staticUrl() + result.getMessage();
                                                        // Overwrites the licence path seeded by initData.
                                                        updateCompanyInfo.setCompanyLicense(result.getMessage());
                                                        ImageLoadUtils.load(getApplicationContext(),url,binding.ivUpdateCompanyLicense);
                                                    }

                                                    @Override
                                                    public void onErr(String s) {

                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                                }
                            }).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as addLogoImage, but the returned path goes into the first gallery view's tag
     * rather than into updateCompanyInfo.
     */
    public void addUpdateCompanyImg1(){
        if(rxPermissionsDialog==null){rxPermissionsDialog=new RxPermissionsDialog("image");}
        rxPermissionsDialog.show(getSupportFragmentManager(),"");
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    rxPermissionsDialog.dismiss();
                    PictureSelector.create(EnterpriseEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(
                                        Context context,
                                        ArrayList<Uri> source,
                                        OnKeyValueResultCallbackListener call) {
                                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                    @Override
                                                    public void onSur(Response<HttpLibResultModel<String>> response) {
                                                        HttpLibResultModel<String> result = response.body();
                                                        String url = HttpManager.getInstance().staticUrl() + result.getMessage();
                                                        // save reads this tag back as the first half of the
                                                        // comma-joined gallery string.
                                                        binding.ivUpdateCompanyImg1.setTag(result.getMessage());
                                                        ImageLoadUtils.load(getApplicationContext(),url,binding.ivUpdateCompanyImg1);
                                                    }

                                                    @Override
                                                    public void onErr(String s) {

                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                                }
                            }).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as addUpdateCompanyImg1, writing the second gallery slot.
     */
    public void addUpdateCompanyImg2(){
        if(rxPermissionsDialog==null){rxPermissionsDialog=new RxPermissionsDialog("image");}
        rxPermissionsDialog.show(getSupportFragmentManager(),"");
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    rxPermissionsDialog.dismiss();
                    PictureSelector.create(EnterpriseEditActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(
                                        Context context,
                                        ArrayList<Uri> source,
                                        OnKeyValueResultCallbackListener call) {
                                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                    @Override
                                                    public void onSur(Response<HttpLibResultModel<String>> response) {
                                                        HttpLibResultModel<String> result = response.body();
                                                        String url = HttpManager.getInstance().staticUrl() + result.getMessage();
                                                        // save reads this tag back as the second half of the
                                                        // comma-joined gallery string.
                                                        binding.ivUpdateCompanyImg2.setTag(result.getMessage());
                                                        ImageLoadUtils.load(getApplicationContext(),url,binding.ivUpdateCompanyImg2);
                                                    }

                                                    @Override
                                                    public void onErr(String s) {

                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                                }
                            }).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Builds and sends the update: it checks the name, copies every text field into
     * updateCompanyInfo, joins the gallery tags, and posts the result as JSON.
     */
    public void save(){
        String trim = binding.tvEntName.getText().toString().trim();
        // The company name is the only field checked; blank input shows a toast and sends nothing,
        // while the other fields may be empty.
        if(StringUtils.isEmpty(trim)){
            ToastUtils.showToastShort(getApplicationContext(),"请输入企业名称");
            return;
        }
        // The id again comes from the cached company, so the update targets the record initData
        // loaded.
        CompanyInfo companyInfo = CompanyViewModel.getInstance().getCompanyInfo();
        updateCompanyInfo.setCompanyId(companyInfo.getCompanyId());
        updateCompanyInfo.setCompanyName(trim);
        // Every text field is trimmed before it is stored, so values made only of spaces are sent
        // as empty strings.
        String enterpriseCreditCode = binding.etEnterpriseCreditCode.getText().toString().trim();
        updateCompanyInfo.setEnterpriseCreditCode(enterpriseCreditCode);
        String mobile = binding.etMobile.getText().toString().trim();
        updateCompanyInfo.setContactTel(mobile);
        String companyAddr = binding.etCompanyAddr.getText().toString().trim();
        updateCompanyInfo.setCompanyAddr(companyAddr);
        String legalPerson = binding.etLegalPerson.getText().toString().trim();
        updateCompanyInfo.setLegalPerson(legalPerson);
        String legalPersonPhone = binding.etLegalPersonPhone.getText().toString().trim();
        updateCompanyInfo.setLegalPersonPhone(legalPersonPhone);
        String remark = binding.etRemark.getText().toString().trim();
        updateCompanyInfo.setRemark(remark);
        // the two company image tags hold the uploaded file names
        String tag1 = (String) binding.ivUpdateCompanyImg1.getTag();
        // Each tag holds what initData or an upload put there; a slot that was never set returns
        // null from getTag.
        String tag2 = (String) binding.ivUpdateCompanyImg2.getTag();
        // Joined in the same format initData splits, e.g. tags "x.jpg" and "y.jpg" give
        // "x.jpg,y.jpg".
        String s = tag1 + "," + tag2;
        updateCompanyInfo.setCompanyImg(s);
        // Gson serialises the whole accumulated object, including picker ids and image paths set
        // earlier.
        HttpManager.getInstance().updateCompany(new Gson().toJson(updateCompanyInfo), new OkGoCallback<HttpLibResultModel<CompanyInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<CompanyInfo>> response) {
                ToastUtils.showToastShort(getApplicationContext(),"修改成功");
                CompanyInfo result = response.body().getResult();
                // The server's returned record replaces the cached company, so later screens read
                // the saved values.
                CompanyViewModel.getInstance().setCompanyInfo(result);
                // The singleton itself is posted under its class name as the key, so observers of
                // that key get the refreshed company.
                LiveDataBus.get().with(CompanyViewModel.class.getName()).postValue(CompanyViewModel.getInstance());
                // The screen closes only after a successful save; the toast is shown first.
                finish();
            }

            // On failure nothing is shown and the screen stays open with the user's input intact.
            @Override
            public void onErr(String s) {

            }
        });
    }

    /**
     * Loads the category list and fills both list and typeInfoList before giving the names to
     * typePickView; typePickView must already exist.
     */
    public void getCompanyType(){
        HttpManager.getInstance().getCompanyType(new OkGoCallback<HttpLibResultModel<List<CompanyTypeInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<CompanyTypeInfo>>> response) {
                // Both collections are cleared first so a repeated call replaces the categories
                // rather than appending duplicates.
                typeInfoList.clear();
                list.clear();
                for(int i=0;i<response.body().getResult().size();i++){
                    CompanyTypeInfo info=response.body().getResult().get(i);
                    // The name is both the map key and the picker row, which keeps the picker
                    // index and the lookup in the selection listener in step.
                    typeInfoList.put(info.getCropSubjectName(),info);
                    list.add(info.getCropSubjectName());
                }
                // Until this runs the category picker has no rows, so a tap before the response
                // shows an empty picker.
                typePickView.setPicker(list);
            }

            @Override
            public void onErr(String s) {

            }
        });
    }
}
