/*
 * Form screen that records one inbound or outbound movement of an item picked on an earlier screen
 * and held in AgriculturalViewModel. The intent's "inOutFlag" chooses the wording and the
 * movement-type list fetched from the server. setDataInfo copies the item's ids, names and units
 * into a shared NzUpdate. The type picker, date picker, unit checkboxes and image upload callbacks
 * each write further fields into that same object. update() validates the form, fills the
 * remaining fields, posts the object as JSON, broadcasts on LiveDataBus and closes the screen.
 * onDestroy calls init() on the shared view model.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.GlideEngine;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzRuAdd2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.NzUpdate;
import com.selvelio.zszn.http.entitys.RkType;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;
import com.selvelio.zszn.http.viewmodels.NzMsgViewModel;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class NzRuAdd2Activity extends BaseActivity<ActivityNzRuAdd2Binding> {
    private RxPermissionsDialog rxPermissionsDialog;
    private RxPermissions rxPermissions;
    private TimePickerView pickerView;
    private OptionsPickerView pvOptions;
    /**
     * Request body built up in steps by setDataInfo, the picker and checkbox listeners, the upload
     * callback and update(), then serialized whole with Gson.
     */
    private NzUpdate nzUpdate = new NzUpdate();
    /**
     * "1" selects the inbound wording; any other value selects outbound. It is also sent to the
     * server, both to filter the type list and as the record's flag.
     */
    private String inOutFlag = "1";
    /**
     * Inserted into field labels, checkbox texts and validation toasts, so one layout serves both
     * directions.
     */
    private String textType = "入库";


    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_ru_add2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getResources().getColor(R.color.white);
        // The extra is required: if it is absent, this returns null and the equals call below
        // throws a NullPointerException.
        inOutFlag = getIntent().getStringExtra("inOutFlag");

        if (inOutFlag.equals("1")) {
            binding.llTitle.tvTitle.setText("农资入库");
            textType = "入库";
        } else {
            binding.llTitle.tvTitle.setText("农资出库");
            textType = "出库";
        }

        binding.llLayDwTs.setText(textType + "方式");
        binding.llLayDwNumber.setText(textType + "数量");
        binding.llLayTimer.setText(textType + "时间");

        binding.llTitle.ivFin.setOnClickListener(v -> finish());

        binding.llTitle.tvTitleRitht.setText("提交");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setBackgroundResource(R.drawable.bg_whit_4);
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> update());

        binding.tvAdd.setOnClickListener(v -> ActivityUtils.startActivity(NzRuAdd2Activity.this, NzSelectListAllList.class));

        binding.ivUpdateImage.setOnClickListener(v -> addImage());

        rxPermissions = new RxPermissions(this);

        // Builds the two pickers shown by the listeners below, sets today's date and starts the
        // type-list request. The lambdas read the fields only when tapped, so the pickers exist by
        // then.
        initPickView();

        binding.tvAddSelectClass.setOnClickListener(v -> pvOptions.show());
        binding.tvAddSelectTimer.setOnClickListener(v -> pickerView.show());
        binding.tvAddSelectSpecs.setOnClickListener(v -> {


        });

        binding.llSelectLay.tvGuige.setVisibility(View.GONE);
        binding.llSelectLay.ivSwitch.setVisibility(View.GONE);
        binding.llSelectLay.rlLayNzAllLay.setVisibility(View.VISIBLE);

        binding.llRkLay.setVisibility(View.VISIBLE);

        getIntent().getStringExtra("ID");
        setDataInfo();
    }

    /**
     * Requires a selected item in AgriculturalViewModel; with none, the first getter call throws.
     * It defaults to the smallest unit (type "1"). box1 and box2 then act as a manual radio pair:
     * each click unchecks the other, switches the unit label and sets the unit type to "1" or "2".
     */
    private void setDataInfo() {
        AgriculturalInfo dataInfo = AgriculturalViewModel.getInstance().getSelectAgricuInfo();

        binding.llSelectLay.tvItemLayNzName.setText(dataInfo.getAgriResName());
        binding.llSelectLay.tvItemLayNzGs.setText(dataInfo.getProductor());

        nzUpdate.setAgriResId(dataInfo.getAgriResId());
        nzUpdate.setAgriResName(dataInfo.getAgriResName());
        nzUpdate.setAgriProductor(dataInfo.getProductor());

        nzUpdate.setAgriResMeterUnitId(dataInfo.getAgriResUnitId());
        nzUpdate.setAgriResMeterUnitName(dataInfo.getAgriResUnitName());
        nzUpdate.setAgriResPackUnitId(dataInfo.getAgriResPackUnitId());
        nzUpdate.setAgriResPackUnitName(dataInfo.getAgriResPackUnitName());

        binding.tvAddSelectSpecs.setText(dataInfo.getSkuName());
        //按照最小单位
        binding.box1.setText("按“"+dataInfo.getAgriResUnitName()+"”"+textType);
        binding.box1.setChecked(true);
        binding.tvNumberDw.setText(dataInfo.getAgriResUnitName());
        nzUpdate.setInOutUnitType("1");

        binding.box1.setOnClickListener(v -> {
            binding.box2.setChecked(false);
            binding.tvNumberDw.setText(dataInfo.getAgriResUnitName());
            nzUpdate.setInOutUnitType("1");
        });

        //按照包装单位
        binding.box2.setText("按“"+dataInfo.getAgriResPackUnitName()+"”"+textType );
        // The spec value is stored whichever unit is chosen, converted with String.valueOf.
        nzUpdate.setSkuSpecValue(String.valueOf(dataInfo.getSkuSpecValue()));
        binding.box2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.box1.setChecked(false);
                binding.tvNumberDw.setText(dataInfo.getAgriResPackUnitName());
                nzUpdate.setInOutUnitType("2");
            }
        });
    }


    //提交
    public void update() {
        String number = binding.tvAddNumber.getText().toString().trim();

        if (StringUtils.isEmpty(number)) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入" + textType + "数量");
            return;
        }
        if (StringUtils.isEmpty(nzUpdate.getAgriResInOutCategoryId())) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择" + textType + "类型");
            return;
        }

        String note = binding.etNote.getText().toString().trim();
        nzUpdate.setInOutRemark(note);

        // The farm comes from the shared FarmViewModel, not from this form.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        nzUpdate.setFarmId(farmId);

        String inoutTime = binding.tvAddSelectTimer.getText().toString().trim();
        // Sent in the yyyy-MM-dd form written by the date picker or its default.
        nzUpdate.setInoutTime(inoutTime);
        nzUpdate.setInOutValue(number);
        nzUpdate.setInOutFlag(inOutFlag);

        String s = new Gson().toJson(nzUpdate);

        HttpManager.getInstance().addNz(s, new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                ToastUtils.showToastShort(getApplicationContext(), inOutFlag.equals("1") ? "入库成功" : "出库成功");
                // Posts on the channel keyed by NzMsgViewModel's class name, so observers
                // registered under that key learn a record was added before this screen finishes.
                LiveDataBus.get().with(NzMsgViewModel.class.getName()).postValue(NzMsgViewModel.getInstance());
                finish();
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    /**
     * These two lists are parallel: entry i of options1Items is the name of entry i of rkTypeList.
     * The picker's index is therefore used on both lists.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<RkType> rkTypeList = new ArrayList<>();

    private void initPickView() {
        final int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String month = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd");
                binding.tvAddSelectTimer.setText(month);
            }
        }).setSubmitColor(color).setCancelColor(color).build();

        // Default date, so a user who never opens the picker still submits today's date.
        String nowTimer = TimerUtils.stampToDateS(System.currentTimeMillis(), "yyyy-MM-dd");
        binding.tvAddSelectTimer.setText(nowTimer);

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String tx = options1Items.get(options1);
                // The category id comes from rkTypeList at the same index as the name shown, which
                // relies on the two lists staying parallel.
                nzUpdate.setAgriResInOutCategoryId(rkTypeList.get(options1).getInoutTypeId());
                binding.tvAddSelectClass.setText(tx);
            }
        }).setSubmitColor(color).setCancelColor(color).build();

        //获取出入库类型
        HttpManager.getInstance().getioTypelist(inOutFlag, new OkGoCallback<HttpLibResultModel<List<RkType>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<RkType>>> response) {
                // Both lists are cleared before refilling, so a repeated response replaces the
                // entries instead of duplicating them.
                rkTypeList.clear();
                rkTypeList.addAll(response.body().getResult());
                options1Items.clear();

                for (RkType rkType : rkTypeList) {
                    options1Items.add(rkType.getName());
                }
                // Preselects the first type. For example, a response [A, B] shows A and stores A's
                // type id, so update() passes without opening the picker.
                if (!rkTypeList.isEmpty()) {
                    binding.tvAddSelectClass.setText(rkTypeList.get(0).getName());
                    nzUpdate.setAgriResInOutCategoryId(rkTypeList.get(0).getInoutTypeId());
                }
                // The picker gets its items only after the list is built; until then it has
                // nothing to show.
                pvOptions.setPicker(options1Items);
            }

            @Override
            public void onErr(String msg) {

            }
        });


    }

    /**
     * Shows the permission dialog, then requests camera and storage access. On a grant it closes
     * the dialog and opens a single-image gallery. Luban compresses the chosen file and skips
     * files under 100 KB. The compressed file is handed back to the selector and uploaded.
     */
    public void addImage() {
        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("image");
        }
        rxPermissionsDialog.show(getSupportFragmentManager(), "");

        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                rxPermissionsDialog.dismiss();
                PictureSelector.create(NzRuAdd2Activity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            // The selector is answered first with the compressed
                                            // path, then the upload starts independently of the
                                            // selector's result.
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                            //上传文件
                                            HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                @Override
                                                public void onSur(Response<HttpLibResultModel<String>> response) {
                                                    // The server returns the file path in the message
                                                    // field. The full URL with staticUrl prefixed is
                                                    // used only to display the image, while the bare
                                                    // path is what gets submitted.
                                                    String s = HttpManager.getInstance().staticUrl() + response.body().getMessage();
                                                    nzUpdate.setCredentialImgurl(response.body().getMessage());
                                                    ImageLoadUtils.load(getApplicationContext(), s, binding.ivUpdateImage);

                                                }

                                                @Override
                                                public void onErr(String msg) {

                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            // A null path tells the selector that compression
                                            // failed for this source.
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                            }
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; it re-initialises the singleton whose selected item
        // setDataInfo read.
        AgriculturalViewModel.getInstance().init();
    }
}
