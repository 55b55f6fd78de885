/*
 * Records one farm task of the category passed in by intent. It gathers the chosen plot and crops,
 * the farm inputs with quantities, uploaded photos, the operation mode, the start time, the person
 * in charge and a note, then posts them as one JSON body through HttpManager.addMission. Plot,
 * crop, input and person selections are made on other screens and shared through the MapViewModel,
 * NzViewModel and UserSelectViewModel singletons. LiveDataBus observers registered in initData
 * refresh the adapters that initView creates whenever those screens post. Photos go through a
 * permission request, the gallery picker and Luban compression, and each compressed file is
 * uploaded on its own, with the server's reply message kept as its URL in imageList.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.GlideEngine;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNsSelectClass2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ImageInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.NsInfo;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.entitys.UpdateNzListInfo;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.entitys.ZyInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.AddNsViewModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.http.viewmodels.NzViewModel;
import com.selvelio.zszn.http.viewmodels.UserSelectViewModel;
import com.selvelio.zszn.ui.adapters.ImageAdapter;
import com.selvelio.zszn.ui.adapters.LayerAvatarAdapter;
import com.selvelio.zszn.ui.adapters.NzSelectAdapter;
import com.selvelio.zszn.ui.dialogs.ImageDeleteDialog;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Screen built on BaseActivity with a generated view binding; getContentViewId supplies the layout
 * that the binding field wraps.
 */
public class NsClassSelect2Activity extends BaseActivity<ActivityNsSelectClass2Binding> {

    /**
     * Intent extra keys read in initView: the category name becomes the title and
     * sysMissionCategoryName, the category id becomes sysMissionCategoryId, and the optional task
     * id is sent as missionId only when non-empty.
     */
    public static final String NAME_TITLE = "name_title";
    public static final String TYPE_ID = "type_ID";
    public static final String MISSION_ID = "missionId";

    /**
     * Set to the current user's id in initData, then replaced whenever UserSelectViewModel posts a
     * non-null selection; addSave sends whatever value it holds at submit time.
     */
    private String chargeUserId;//添加记录的用户ID  defalut:当前用户
    /**
     * Stays "" when the intent carries no task id, and addSave omits the key in that case.
     */
    public String missionId = "";//任务ID
    private LayerAvatarAdapter layerAvatarAdapter;
    private NzSelectAdapter nzSelectAdapter;//农资
    private ImageAdapter imageAdapter;//添加图像到列表
    private TimePickerView pickerView;//选择时间
    private OptionsPickerView pvOptions;//选择人工还是机械
    private RxPermissions rxPermissions;//权限申请


    /**
     * Rebuilt from imageList on every thumbnail tap, so the image viewer receives URLs in the same
     * order as the adapter positions it is opened with.
     */
    private List<Object> stringImageList = new ArrayList<>();

    private String title;//分类名称
    private String type_id;//分类ID

    /**
     * Cleared at the start of each addSave, so a second submit attempt after a failed check does
     * not add the same inputs twice.
     */
    private List<UpdateNzListInfo> res = new ArrayList<>();//农资列表

    /**
     * Filled in initPickView; the index the picker returns is looked up here to get the label
     * shown in tvNsCzType.
     */
    private List<String> options1Items = new ArrayList<>();//人工  机械

    /**
     * Six flags for TimePickerBuilder.setType that turn on every wheel from year to second,
     * matching the six labels and the "yyyy-MM-dd HH:mm:ss" output format.
     */
    private boolean[] type = {true, true, true, true, true, true};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ns_select_class2;
    }


    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.colorTheme).statusBarDarkFont(true).fitsSystemWindows(true).
                navigationBarDarkIcon(true).init();

        rxPermissions = new RxPermissions(this);//获取权限

        layerAvatarAdapter = new LayerAvatarAdapter(R.layout.item_zy_class);
        binding.rlZwList.setAdapter(layerAvatarAdapter);//展示已选的作物列表

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reverse layout on a horizontal list puts the first selected crop at the right-hand end.
        manager1.setReverseLayout(true);
        binding.rlZwList.setLayoutManager(manager1);

        // Runs before nzSelectAdapter is created below, so the adapter is bound to the shared
        // selection list as it stands after this call; deletions made from this screen change that
        // shared list directly.
        NzViewModel.getInstance().init();//农资重置

        title = getIntent().getStringExtra(NAME_TITLE);//分类名称
        type_id = getIntent().getStringExtra(TYPE_ID);//分类ID
        // The null check keeps missionId at "" instead of null when the extra is absent, which the
        // submit check relies on.
        if (getIntent().getStringExtra(MISSION_ID) != null) {
            missionId = getIntent().getStringExtra(MISSION_ID);//任务ID
        }


        int color = getResources().getColor(R.color.white);
        //标题
        binding.llTitle.tvTitleLeft.setText("上一步");
        binding.llTitle.tvTitleLeft.setTextColor(color);
        binding.llTitle.tvTitleLeft.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitle.setText(title);
        binding.llTitle.tvTitle.setTextColor(color);
        binding.llTitle.ivFin.setVisibility(View.GONE);
        binding.llTitle.tvTitleLeft.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.tvTitleRitht.setText("提交");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setBackgroundResource(R.drawable.bg_whit_4);
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> {
            addSave();//提交数据
        });
        // When a plot was already chosen before this screen opened, it is shown as fixed and no
        // click listener is set, so it cannot be changed here. With several entries the label is
        // overwritten on each pass, so the last one iterated is shown, while the crop list
        // collects selected crops from all of them.
        if (MapViewModel.getInstance().getSelectList().size() > 0) {
            for (MapInfo mapInfo : MapViewModel.getInstance().getSelectList().values()) {
                binding.tvDkSelect.setText(mapInfo.getLandName());//选择的地块和作物
                for (ZyInfo saveCrop : mapInfo.getSaveCrops()) {
                    if (saveCrop.isSelect()) {
                        layerAvatarAdapter.getData().add(saveCrop);
                    }
                }
            }
            binding.tvDkSelect.setTextColor(getResources().getColor(R.color.colorTheme));
        } else {//地块选择  进入地图选择地块
            binding.tvDkSelect.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // Before opening the map, the shared map state is set to single selection and the
                // harvest info is cleared; the map screen's post is picked up by the MapViewModel
                // observer in initData.
                MapViewModel.getInstance().setMultipleSelection(false);//单选
                CaiShouViewModel.getInstance().setCropInfo(null);//采收信息为null
                ActivityUtils.startActivityForBundleData(NsClassSelect2Activity.this, MapSelectActivity.class, bundle);
            });
        }

        String typeId = AddNsViewModel.getInstance().getTypeInfo().getForceFirstAgriCategoryId();
        // A null or empty forced category id hides the farm-input prompt and list. The prompt's
        // click listener is still attached below but cannot be reached while hidden.
        if (typeId == null || typeId.equals("")) {
            //农业类型不是必填   隐藏
            binding.tvNzSelect.setVisibility(View.GONE);
            binding.lvNzList.setVisibility(View.GONE);
        }
        //农资选择 跳转农资选择页面
        binding.tvNzSelect.setOnClickListener(v -> {
            ActivityUtils.startActivity(NsClassSelect2Activity.this, NzLyActivity.class);
        });

        nzSelectAdapter = new NzSelectAdapter(R.layout.item_nz_lay, NzViewModel.getInstance().getSelectNzList());

        binding.lvNzList.setAdapter(nzSelectAdapter);

        nzSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Delete removes the entry at that position from the shared list. Tapping the row
                // opens the quantity screen with the row index as "et_index", and addSave later
                // parses the quantity entered there.
                switch (view.getId()) {
                    case R.id.iv_item_delete://删除
                        NzViewModel.getInstance().getSelectNzList().remove(position);
                        nzSelectAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_lay:
                        //农资数量   只选择了农资   需要填写数量
                        Bundle bundle = new Bundle();
                        bundle.putInt("et_index", position);
                        bundle.putString("type", "1");
                        ActivityUtils.startActivityForBundleData(NsClassSelect2Activity.this, NzlyNumberActivity.class, bundle);//数量添加
                        break;
                }
            }
        });

        binding.tvAddNz.setOnClickListener(v -> {
            //跳转到农资仓库页面
            ActivityUtils.startActivity(NsClassSelect2Activity.this, NzLyActivity.class);
        });

        //添加图像
        binding.tvImageSelect.setOnClickListener(v -> {
            addImage();
        });
        binding.tvAddImage.setOnClickListener(v -> {
            addImage();
        });

        //人工   机械
        binding.tvNsCzType.setOnClickListener(v -> {
            // pvOptions and pickerView are built by initPickView further down in this method;
            // these listeners run only on a later tap, so both are set by then.
            pvOptions.show();
        });

        //开始时间
        binding.tvNsCzTimer.setOnClickListener(v -> {
            pickerView.show();
        });

        initPickView();//时间选择器

        //选择负责人
        binding.tvNsCzUser.setOnClickListener(v -> {
            ActivityUtils.startActivity(NsClassSelect2Activity.this, UserSelectActivity.class);
        });

        //备注
        binding.tvNote.setOnClickListener(v -> {
            String trim = binding.tvNoteContent.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putString("text", trim);
            // Request code 102 pairs with the result check in onActivityResult, and the current
            // note is passed so the editor starts from it.
            ActivityUtils.startActivityForResult(NsClassSelect2Activity.this, EdtextActivity.class, bundle, 102);
        });

        //备注
        binding.tvNoteContent.setOnClickListener(v -> {
            String trim = binding.tvNoteContent.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putString("text", trim);
            ActivityUtils.startActivityForResult(NsClassSelect2Activity.this, EdtextActivity.class, bundle, 102);
        });

        // imageList is an instance field with an initializer, so it already exists here even
        // though it is declared lower in the class; the adapter and the upload callbacks share
        // this same list.
        imageAdapter = new ImageAdapter(R.layout.image_lay, imageList);

        binding.lvImageList.setAdapter(imageAdapter);

        // A single delete dialog is reused, but its callback is replaced on every tap, so view and
        // delete always act on the position tapped last.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                stringImageList.clear();
                for (ImageInfo imageInfo : imageList) {
                    stringImageList.add(imageInfo.getImageUrl());
                }

                if (imageDeleteDialog == null) {
                    imageDeleteDialog = new ImageDeleteDialog();//图片删除
                }
                imageDeleteDialog.setCallBack(new ImageDeleteDialog.CallBack() {
                    @Override
                    public void showImage() {
                        // Opens the viewer at the tapped position over all uploaded URLs.
                        // onSrcViewUpdate re-links the zoom animation to the thumbnail of the page
                        // currently shown, passing null when that row is not laid out.
                        new XPopup.Builder(NsClassSelect2Activity.this)
                                .isTouchThrough(true)
                                .asImageViewer(view.findViewById(R.id.iv_image_item), position, stringImageList, false, true, -1,
                                        -1, ConvertUtils.dp2px(10), false, Color.rgb(32, 36, 46),
                                        new OnSrcViewUpdateListener() {
                                            //更新源视图位置
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                RecyclerView.ViewHolder srcHolder = binding.lvImageList.findViewHolderForAdapterPosition(position);
                                                popupView.updateSrcView(srcHolder == null ? null : (ImageView) srcHolder.itemView.findViewById(R.id.iv_image_item));
                                            }
                                        }, new SmartGlideImageLoader(true, R.mipmap.ic_launcher), null)
                                .show();
                    }

                    @Override
                    public void deleteImage() {
                        // Removes the entry at the tapped position, so its URL is no longer joined
                        // into feedbackImgUrls on submit.
                        imageList.remove(position);
                        imageAdapter.notifyDataSetChanged();
                    }
                });
                imageDeleteDialog.show(getSupportFragmentManager(), "image");
            }
        });

        // Only the display name is set here; the matching default id is assigned to chargeUserId
        // in initData.
        String user = UserModel.getInstance().getUserInfo().getRealname();//默认添加人name
        binding.tvNsCzUser.setText(user);
    }

    @Override
    protected void initData() {
        // Each observer is bound to this activity's lifecycle, so posts from the selection screens
        // update the UI only while this screen is active. A farm-input post reveals the list
        // section, hides the empty prompt and redraws from the shared list.
        LiveDataBus.get().with(NzViewModel.class.getName(), NzViewModel.class)
                .observe(this, new Observer<NzViewModel>() {
                    @Override
                    public void onChanged(NzViewModel nzViewModel) {
                        binding.llLayNz.setVisibility(View.VISIBLE);
                        binding.tvNzSelect.setVisibility(View.GONE);
                        nzSelectAdapter.notifyDataSetChanged();
                        LogUtils.i("获取到" + nzViewModel.getSelectNzList().size());
                    }
                });//获取选择的农资列表

        LiveDataBus.get().with(MapViewModel.class.getName(), MapViewModel.class)
                .observe(this, new Observer<MapViewModel>() {
                    @Override
                    public void onChanged(MapViewModel mapViewModel) {
                        // The crop list is cleared first so that repeated map posts replace the
                        // selection instead of appending to it; an empty selection resets the
                        // label text and colour.
                        layerAvatarAdapter.getData().clear();
                        if (mapViewModel.getSelectList().size() > 0) {
                            for (MapInfo mapInfo : MapViewModel.getInstance().getSelectList().values()) {
                                //作物
                                binding.tvDkSelect.setText(mapInfo.getLandName());//地区
                                for (ZyInfo saveCrop : mapInfo.getSaveCrops()) {
                                    if (saveCrop.isSelect()) {
                                        layerAvatarAdapter.getData().add(saveCrop);
                                    }
                                }
                            }
                            layerAvatarAdapter.notifyDataSetChanged();

                            binding.tvDkSelect.setTextColor(getResources().getColor(R.color.colorTheme));
                        } else {
                            binding.tvDkSelect.setText("");
                            binding.tvDkSelect.setTextColor(getResources().getColor(R.color.colorText1));
                        }
                    }
                });//获取选择的地块和作物信息

        LiveDataBus.get().with(UserSelectViewModel.class.getName(), UserSelectViewModel.class)
                .observe(this, new Observer<UserSelectViewModel>() {
                    @Override
                    public void onChanged(UserSelectViewModel userSelectViewModel) {
                        UserInfo select = userSelectViewModel.getSelect();
                        // A post with no selected user leaves both chargeUserId and the displayed
                        // name unchanged.
                        if (select != null) {
                            chargeUserId = select.getId();
                            binding.tvNsCzUser.setText(select.getRealname());
                        }
                    }
                });//获取选择的 指派人员 信息

        String accountId = UserModel.getInstance().getUserInfo().getId();
        LogUtils.i("用户id为" + accountId);
        // Default person in charge, overwritten later if a user is picked on UserSelectActivity.
        chargeUserId = accountId;//用户ID  先给默认,后选择
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared map state as this screen closes.
        MapViewModel.getInstance().initCs();
    }

    //保存提交
    public void addSave() {
        res.clear();//农资列表
        String landIds = "";
        String plantIds = "";//作物列表
        for (MapInfo mapInfo : MapViewModel.getInstance().getSelectList().values()) {
            //提交为逗号分隔的字符串
            if (landIds.equals("")) {
                landIds = mapInfo.getLandId();
            } else {
                landIds += ("," + mapInfo.getLandId());
            }
            for (ZyInfo saveCrop : mapInfo.getSaveCrops()) {
                if (saveCrop.isSelect()) {
                    if (plantIds.equals("")) {
                        plantIds = saveCrop.getPlantId();
                    } else {
                        plantIds += ("," + saveCrop.getPlantId());
                    }
                }
            }
        }
        if (landIds.equals("")) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择要种植的地块");
            return;
        }
        if (plantIds.equals("")) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择种植作物");
            return;
        }

        for (NzAllInfo allInfo : NzViewModel.getInstance().getSelectNzList()) {
            UpdateNzListInfo updateNzListInfo = new UpdateNzListInfo();
            // Each selected farm input must carry a whole-number quantity, entered on the quantity
            // screen. An empty or non-whole-number value shows a toast and stops the submission
            // before any request is sent.
            int num;
            try {
                num = Integer.parseInt(allInfo.getNumber());
            } catch (NumberFormatException e) {
                ToastUtils.showToastShort(getApplicationContext(), "请填写农资数量");
                return;
            }
            updateNzListInfo.setNum(num);
            updateNzListInfo.setResId(allInfo.getAgriResId());
            updateNzListInfo.setFromTypeId(allInfo.getFromTypeId());
            res.add(updateNzListInfo);
        }

        String images = "";
        for (int i = 0; i < imageList.size(); i++) {
            String imageUrl = imageList.get(i).getImageUrl();
            // An entry without a URL stops the submit with a toast naming its 1-based place, so
            // the second photo gives "第2张照片正在上传".
            if (StringUtils.isEmpty(imageUrl)) {
                ToastUtils.showToastShort(getApplicationContext(), "第" + (i + 1) + "张照片正在上传");
                return;
            }
            if (images == null || images.equals("")) {
                images = imageUrl;
            } else {
                images += ("," + imageUrl);
            }
        }
        String note = binding.tvNoteContent.getText().toString().trim();//备注

        String czType = binding.tvNsCzType.getText().toString().trim();//作业方式
        // tvNsCzTimer is preset to the current time in initPickView, so startTime is filled even
        // if the picker is never opened.
        String startTime = binding.tvNsCzTimer.getText().toString().trim();//时间

        Map<String, Object> reg = new HashMap<>();
        reg.put("landId", landIds);//地块ID
        reg.put("chargeUserId", chargeUserId);//负责人ID
        reg.put("startTime", startTime);//时间

        reg.put("sysMissionCategoryId", type_id);//分类ID
        reg.put("sysMissionCategoryName", title);//分类名称

        reg.put("feedbackImgUrls", images);//照片
        // Only the exact text "人工" maps to "1"; any other text in the field, including whatever it
        // shows before a choice is made, is sent as "2".
        reg.put("operationMode", czType.equals("人工") ? "1" : "2");//作业方式
        reg.put("missionDesc", note);//备注
        reg.put("res", res);//农资数据
        reg.put("plantId", plantIds);//作物
        reg.put("farmId", FarmViewModel.getInstance().getFarmInfo().getFarmId());
        if (missionId != null && !missionId.equals("")) {
            reg.put("missionId", missionId);
        }

        // Gson serializes the whole map into one JSON object, with res written as an array of the
        // UpdateNzListInfo entries.
        String s = new Gson().toJson(reg);
        HttpManager.getInstance().addMission(s, new OkGoCallback<HttpLibResultModel<List<NsInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<NsInfo>>> response) {
                //添加成功跳转
                Bundle bundle = new Bundle();
                bundle.putString("activityType", "NsClassSelect2Activity");
                ActivityUtils.startActivityForBundleData(NsClassSelect2Activity.this, FinishActivity.class, bundle);
            }

            @Override
            public void onErr(String err) {

            }
        });
    }

    //初始化时间 和 人工机械布局
    private void initPickView() {
        // Builds both pickers once; the time picker writes its choice into tvNsCzTimer and the
        // options picker writes its choice into tvNsCzType.
        int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the chosen date in the same pattern as the default below, so startTime
                // has one format whichever path set it.
                String s = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvNsCzTimer.setText(s);
            }
        })
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(color)
                .setCancelColor(color)
                .build();

        String currentTime = TimerUtils.stampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        binding.tvNsCzTimer.setText(currentTime);//当前时间


        options1Items.add("人工");
        options1Items.add("机械");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into options1Items, so 0 gives "人工" and 1 gives "机械".
                String content = options1Items.get(options1);
                binding.tvNsCzType.setText(content);
            }
        })
                .setSubmitColor(color)
                .setCancelColor(color)
                .build();

        pvOptions.setPicker(options1Items);
    }

    /**
     * Created on the first thumbnail tap and reused after that.
     */
    private ImageDeleteDialog imageDeleteDialog;//图像查看  删除

    /**
     * Holds uploaded photos in the order their uploads finish, which can differ from the order
     * they were picked.
     */
    private List<ImageInfo> imageList = new ArrayList<>();


    private RxPermissionsDialog rxPermissionsDialog;

    /**
     * Shows the permission explanation dialog, then requests camera and storage access. The
     * dialog is dismissed when the request answers, and the gallery opens only when all three
     * permissions are granted.
     */
    public void addImage() {
        // The explanation dialog is created once and shown again on every request; it is dismissed
        // in the result callback whatever the answer.
        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("image");
        }
        rxPermissionsDialog.show(getSupportFragmentManager(), "");

        // RxPermissions emits one Boolean for the combined request, true only when all three
        // permissions are granted; any refusal leaves the gallery closed.
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                rxPermissionsDialog.dismiss();
                if (aBoolean) {
                    PictureSelector.create(NsClassSelect2Activity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(5 - imageList.size())
                            .setCompressEngine(new CompressFileEngine() {
                                @Override
                                public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                    //luban鲁班压缩
                                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            // Returns the compressed path to the picker, then
                                            // uploads that file. Each successful upload appends
                                            // the reply message as a new URL and switches the
                                            // layout from the empty prompt to the photo list.
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                                HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                    @Override
                                                    public void onSur(Response<HttpLibResultModel<String>> response) {
                                                        imageList.add(new ImageInfo().setImageUrl(response.body().getMessage()));
                                                        imageAdapter.notifyDataSetChanged();
                                                        if (imageList.size() > 0) {
                                                            binding.llLayImage.setVisibility(View.VISIBLE);
                                                            binding.tvImageSelect.setVisibility(View.GONE);
                                                            binding.ivImageLin.setVisibility(View.GONE);
                                                        } else {
                                                            binding.llLayImage.setVisibility(View.GONE);
                                                            binding.tvImageSelect.setVisibility(View.VISIBLE);
                                                            binding.ivImageLin.setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    @Override
                                                    public void onErr(String err) {
                                                        // A failed upload only shows a toast; nothing is
                                                        // added to imageList, so that photo is dropped.
                                                        ToastUtils.showToastShort(getApplicationContext(), "图片上传失败");
                                                    }
                                                });

                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            // 压缩失败时回调
                                            if (call != null) {
                                                // A null path is returned to the picker for the
                                                // failed source, and no upload starts, so the photo
                                                // is never added.
                                                call.onCallback(source, null);
                                                ToastUtils.showToastShort(getApplicationContext(), "图片处理失败");
                                            }
                                        }
                                    }).launch();
                                }
                            })
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                // Left empty because photos reach imageList through the upload
                                // callbacks in the compress engine, not through the picker result.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests resultCode, not requestCode, so it depends on EdtextActivity finishing with 102 as
        // its result code and putting the edited text under "TEXT".
        if (resultCode == 102) {
            binding.tvNoteContent.setText(data.getStringExtra("TEXT"));
            binding.llNoteContent.setVisibility(View.VISIBLE);
            binding.tvNote.setVisibility(View.GONE);
        }
    }
}
