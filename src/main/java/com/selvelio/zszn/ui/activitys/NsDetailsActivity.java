/*
 * Shows one mission record fetched by the ID in the launching intent, and lets the user change its
 * start time, operation mode, note and photos, then save or delete it. initView wires the list
 * adapters and the photo tap dialog, and initData builds the pickers, starts the details request
 * and sets the click handlers. The loaded record is kept in nsJlInfo, and save and delete do
 * nothing while it is still null. Pickers, the note editor and photo uploads write their results
 * into views or into imageInfoList, and save reads them back from there. A successful save or
 * delete posts to LiveDataBus and then finishes the screen.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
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
import com.selvelio.zszn.databinding.ActivityNsDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.ImageInfo;
import com.selvelio.zszn.http.entitys.NsJlInfo;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.entitys.ZyInfo;
import com.selvelio.zszn.http.viewmodels.NsMsgViewModel;
import com.selvelio.zszn.http.viewmodels.NzViewModel;
import com.selvelio.zszn.ui.adapters.ImageAdapter;
import com.selvelio.zszn.ui.adapters.LayerAvatarAdapter;
import com.selvelio.zszn.ui.adapters.NzListItemAdapter;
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

public class NsDetailsActivity extends BaseActivity<ActivityNsDetailsBinding> {
    /**
     * Intent extra key; initData reads it as a string and passes it unchanged to
     * getMissionDetails.
     */
    public static final String ID = "id";
    public String title = "";

    private RxPermissions rxPermissions;
    private RxPermissionsDialog rxPermissionsDialog;
    private TimePickerView pickerView;
    private OptionsPickerView pvOptions;
    private NzListItemAdapter nzSelectAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Rebuilt from imageInfoList on every photo tap and handed to the XPopup image viewer, so it
     * holds only URL strings.
     */
    private List<Object> stringImageList = new ArrayList<>();
    private ImageDeleteDialog imageDeleteDialog;
    /**
     * Six flags passed to setType, in the same order as the six labels year to second; all true
     * shows every column.
     */
    private boolean[] type = {true, true, true, true, true, true};
    /**
     * Copied from the loaded record and sent back unchanged in save; nothing in this screen edits
     * it.
     */
    private String chargeUserId;

    private LayerAvatarAdapter layerAvatarAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ns_details;
    }

    /**
     * Both lists back adapters by reference, so they are changed in place and then notified, never
     * replaced.
     */
    private List<NzAllInfo> nsJlInfoList = new ArrayList<>();
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    @Override
    protected void initView() {


        binding.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.tvTitle.setText("详情");

        // The adapter keeps this list reference, so the clear and addAll in the details callback
        // are enough to refresh it.
        nzSelectAdapter = new NzListItemAdapter(R.layout.item_nz_list_item, nsJlInfoList);
        binding.lvNzList.setAdapter(nzSelectAdapter);

        imageAdapter = new ImageAdapter(R.layout.image_lay, imageInfoList);
        binding.lvImageList.setAdapter(imageAdapter);
        layerAvatarAdapter = new LayerAvatarAdapter(R.layout.item_zy_class);
        binding.rlZwList.setAdapter(layerAvatarAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal with reverse layout, so the first item sits at the right end of the row.
        linearLayoutManager.setReverseLayout(true);

        binding.rlZwList.setLayoutManager(linearLayoutManager);


        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Rebuilt on each tap so the viewer matches the current photos, including ones
                // added by upload or removed by delete.
                stringImageList.clear();
                for (ImageInfo imageInfo : imageInfoList) {
                    stringImageList.add(imageInfo.getImageUrl());
                }
                // One dialog is created and reused, but its callback is set again on every tap so
                // it captures this tap's position and view.
                if (imageDeleteDialog == null) {
                    imageDeleteDialog = new ImageDeleteDialog();
                }
                imageDeleteDialog.setCallBack(new ImageDeleteDialog.CallBack() {
                    @Override
                    public void showImage() {
                        // Opens the viewer at the tapped position, starting from the tapped
                        // thumbnail's ImageView.
                        new XPopup.Builder(NsDetailsActivity.this)
                                .isTouchThrough(true)
                                .asImageViewer((ImageView) view.findViewById(R.id.iv_image_item), position, stringImageList, false, true, -1, -1,
                                        ConvertUtils.dp2px(10), false, Color.rgb(32, 36, 46),
                                        new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                // When the viewer pages to another photo, the
                                                // thumbnail at that position becomes the view it
                                                // returns to; the holder is null if that row is not
                                                // bound, and null is passed on.
                                                RecyclerView.ViewHolder srcHolder = binding.lvImageList.findViewHolderForAdapterPosition(position);
                                                popupView.updateSrcView(srcHolder == null ? null : (ImageView) srcHolder.itemView.findViewById(R.id.iv_image_item));
                                            }
                                        }, new SmartGlideImageLoader(true, R.mipmap.ic_launcher), null)
                                .show();
                    }

                    @Override
                    public void deleteImage() {
                        // Removes by the position captured at tap time; the removal is only local
                        // and reaches the server when save sends the remaining URLs.
                        imageInfoList.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        // With no photos left, the photo block is swapped for the add prompt.
                        if (imageInfoList.isEmpty()) {
                            binding.llLayImage.setVisibility(View.GONE);
                            binding.tvImageSelect.setVisibility(View.VISIBLE);
                        }
                    }
                });
                imageDeleteDialog.show(getSupportFragmentManager(), "image");
            }
        });
        binding.tvAddImage.setOnClickListener(v -> {
            addImage();
        });
    }

    /**
     * Null until the details request succeeds; save and the delete confirm both return early while
     * it is null.
     */
    NsJlInfo nsJlInfo;

    BasePopupView popupView;

    @Override
    protected void initData() {
        // Created here before any click handler is set, since addImage calls request on it.
        rxPermissions = new RxPermissions(this);
        NzViewModel.getInstance().init();

        // Builds pickerView and pvOptions before the start time and mode fields get the click
        // handlers that show them.
        initPickView();
        String id = getIntent().getStringExtra(ID);
        HttpManager.getInstance().getMissionDetails(id, new OkGoCallback<HttpLibResultModel<Data<NsJlInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<NsJlInfo>>> response) {

                // Only the first record of the result is used.
                nsJlInfo = response.body().getResult().getRecords().get(0);


                binding.tvTitle.setText(nsJlInfo.getMissionName());

                binding.tvDkSelect.setText(nsJlInfo.getLandId_dictText());
                nsJlInfoList.clear();
                nsJlInfoList.addAll(nsJlInfo.getFmissionRes());
                imageInfoList.clear();
                imageInfoList.addAll(nsJlInfo.getImageInfoList());
                nzSelectAdapter.notifyDataSetChanged();
                imageAdapter.notifyDataSetChanged();
                // The mission items block is shown when there are items; otherwise its visibility
                // is left as it was.
                if (nsJlInfoList.size() > 0) {
                    binding.llLayNz.setVisibility(View.VISIBLE);

                }
                // Exactly one of the photo block and the add prompt is visible, chosen by whether
                // any photo URLs came back.
                if (imageInfoList.size() > 0) {
                    binding.tvImageSelect.setVisibility(View.GONE);
                    binding.llLayImage.setVisibility(View.VISIBLE);

                } else {
                    binding.llLayImage.setVisibility(View.GONE);
                    binding.tvImageSelect.setVisibility(View.VISIBLE);
                }
                binding.tvNsCzTimer.setText(nsJlInfo.getStartTime());
                // Mode 1 shows 人工 and any other value shows 机械; save maps 人工 back to "1" and
                // anything else to "2", so a mode of 3 would be saved as "2".
                binding.tvNsCzType.setText(nsJlInfo.getOperationMode() == 1 ? "人工" : "机械");
                binding.tvNsCzUser.setText(nsJlInfo.getChargeUserName());
                chargeUserId = nsJlInfo.getChargeUserId();
                // Only a non-empty description swaps the placeholder for the note block; otherwise
                // the placeholder stays.
                if (nsJlInfo.getMissionDesc() != null && !nsJlInfo.getMissionDesc().equals("")) {
                    binding.llNoteContent.setVisibility(View.VISIBLE);
                    binding.tvNote.setVisibility(View.GONE);
                    binding.tvNoteContent.setText(nsJlInfo.getMissionDesc());
                }

                // Cleared first so the row ends with either zero or one crop entry, built from the
                // record's plant data.
                layerAvatarAdapter.getData().clear();

                if (nsJlInfo.getFplant() != null) {

                    ZyInfo zyInfo = new ZyInfo();
                    zyInfo.setCropId(nsJlInfo.getFplant().getCropId());
                    zyInfo.setImgUrl(nsJlInfo.getFplant().getImgUrl());
                    zyInfo.setCropName(nsJlInfo.getFplant().getCropName());
                    layerAvatarAdapter.getData().add(zyInfo);
                }
                layerAvatarAdapter.notifyDataSetChanged();


            }

            // Errors are ignored; the views keep their layout contents and nsJlInfo stays null, so
            // save and delete do nothing.
            @Override
            public void onErr(String error) {

            }
        });


        // Both note views open the editor with the current text under "text" and request code 102;
        // the reply is handled in onActivityResult.
        binding.llNoteContent.setOnClickListener((View v) -> {
            String content = binding.tvNoteContent.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putString("text", content);
            ActivityUtils.startActivityForResult(NsDetailsActivity.this, EdtextActivity.class, bundle, 102);

        });
        binding.tvNote.setOnClickListener((View v) -> {

            String content = binding.tvNoteContent.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putString("text", content);
            ActivityUtils.startActivityForResult(NsDetailsActivity.this, EdtextActivity.class, bundle, 102);

        });

        binding.tvNsCzTimer.setOnClickListener(v -> {
            pickerView.show();
        });
        binding.tvNsCzType.setOnClickListener(v -> {
            pvOptions.show();
        });
        binding.tvImageSelect.setOnClickListener(v -> {

            addImage();

        });
        binding.llSave.tvSave.setOnClickListener(v -> {

            save();

        });

        binding.ivRight.setOnClickListener(v -> {

            // A fresh confirm popup is built on each tap, and isDestroyOnDismiss(true) drops it
            // once it closes.
            popupView = new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否删除", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (nsJlInfo == null) {
                                        return;
                                    }
                                    HttpManager.getInstance().missionDelete(nsJlInfo.getMissionId(), new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                        @Override
                                        public void onSur(Response<HttpLibResultModel<Boolean>> response) {

                                            // Only a true result posts to the bus and closes the
                                            // screen; on false the user stays here with no
                                            // message.
                                            if (response.body().getResult()) {
                                                // Posts the NsMsgViewModel instance on the channel
                                                // keyed by its class name, so observers of that
                                                // channel elsewhere can refresh.
                                                LiveDataBus.get().with(NsMsgViewModel.class.getName()).postValue(NsMsgViewModel.getInstance());
                                                ToastUtils.showToastShort(getApplicationContext(), "删除成功");
                                                finish();
                                            }

                                        }

                                        @Override
                                        public void onErr(String error) {

                                        }
                                    });

                                }
                            }, null, false);
            popupView.show();
        });


    }

    public void save() {
        if (nsJlInfo == null) {
            return;
        }

        String imagesUrl = "";
        // Joins the photo URLs with commas; for URLs a, b and c the result is "a,b,c", and with no
        // photos it stays empty.
        for (int i = 0; i < imageInfoList.size(); i++) {
            String imageUrl = imageInfoList.get(i).getImageUrl();

            // An empty URL stops the whole save with a 1-based index, e.g. an empty second URL
            // shows "第2张照片正在上传" and sends nothing.
            if (StringUtils.isEmpty(imageUrl)) {
                ToastUtils.showToastShort(getApplicationContext(), "第" + (i + 1) + "张照片正在上传");
                return;
            } else {
                // The separator is only added once something is already in the string, so there is
                // no leading comma.
                if (imagesUrl != null && !imagesUrl.equals("")) {
                    imagesUrl += ",";
                }
                imagesUrl += imageUrl;
            }

        }

        // All values are read from the views, not from nsJlInfo, so picker and note edits are what
        // gets sent.
        String contentStr = binding.tvNoteContent.getText().toString().trim();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("chargeUserId", chargeUserId);
        stringObjectMap.put("feedbackImgUrls", imagesUrl);
        stringObjectMap.put("missionDesc", contentStr);
        stringObjectMap.put("missionId", nsJlInfo.getMissionId());
        // Reverses the display mapping from the details callback: 人工 becomes "1" and any other
        // text "2".
        stringObjectMap.put("operationMode", binding.tvNsCzType.getText().toString().trim().equals("人工") ? "1" : "2");
        stringObjectMap.put("startTime", binding.tvNsCzTimer.getText().toString().trim());
        // The map is turned into a JSON string with Gson; as it is a HashMap, key order in the
        // JSON is not fixed.
        HttpManager.getInstance().editMission(new Gson().toJson(stringObjectMap), new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {

                // Boolean.TRUE.equals treats a null result the same as false, so neither closes
                // the screen.
                if (!Boolean.TRUE.equals(response.body().getResult())) {
                    return;
                }
                ToastUtils.showToastShort(getApplicationContext(), "编辑成功");

                LiveDataBus.get().with(NsMsgViewModel.class.getName()).postValue(NsMsgViewModel.getInstance());
                finish();
            }

            @Override
            public void onErr(String error) {

            }
        });


    }

    /**
     * Mode labels for the options picker; the selected index from the picker is looked up here.
     */
    private List<String> options1Items = new ArrayList<>();

    private void initPickView() {
        // The theme color is used for both the confirm and the cancel button text of both pickers.
        int background = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The selected date is formatted as yyyy-MM-dd HH:mm:ss and only shown; save later
                // sends this text as startTime.
                String selectTimer = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvNsCzTimer.setText(selectTimer);

            }
        }).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(background)//确定按钮文字颜色
                .setCancelColor(background)//取消
                .build();
        // Order matters: index 0 is 人工 and index 1 is 机械, matching the text save compares against.
        options1Items.add("人工");
        options1Items.add("机械");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);

                binding.tvNsCzType.setText(tx);

            }
        }).setSubmitColor(background)//确定按钮文字颜色
                .setCancelColor(background)//取消
                .build();
        pvOptions.setPicker(options1Items);//一级选择器


    }


    /**
     * Shows the permission dialog, then requests camera and storage access. The dialog closes when
     * the callback runs; it gets true only when all three are granted, and only then does the
     * gallery open.
     */
    public void addImage() {
        // Created once and reused on later calls.
        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("image");
        }
        // Shown before the request so it stays on screen while the system permission prompt is
        // answered.
        rxPermissionsDialog.show(getSupportFragmentManager(), "");
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        rxPermissionsDialog.dismiss();
                        if (aBoolean) {
                            PictureSelector.create(NsDetailsActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(5 - imageInfoList.size())
                                    .setCompressEngine(new CompressFileEngine() {
                                        @Override
                                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                            // ignoreBy(100) sets Luban's size threshold in
                                            // kilobytes, below which files are left uncompressed;
                                            // each file reports back on its own.
                                            Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess(String source, File compressFile) {
                                                    if (call != null) {
                                                        // The compressed path goes back to the selector
                                                        // first, then that file is uploaded on its own, so
                                                        // photos are added in the order their uploads
                                                        // finish.
                                                        call.onCallback(source, compressFile.getAbsolutePath());

                                                        //上传网络
                                                        HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                            @Override
                                                            public void onSur(Response<HttpLibResultModel<String>> response) {
                                                                // The uploaded file's URL is taken from the
                                                                // response's message field, not its result.
                                                                imageInfoList.add(new ImageInfo().setImageUrl(response.body().getMessage()));

                                                                imageAdapter.notifyDataSetChanged();

                                                                // After an add the list is never empty, so this
                                                                // always shows the photo block and hides the prompt.
                                                                if (imageInfoList.size() > 0) {
                                                                    binding.llLayImage.setVisibility(View.VISIBLE);
                                                                    binding.tvImageSelect.setVisibility(View.GONE);

                                                                } else {
                                                                    binding.llLayImage.setVisibility(View.GONE);
                                                                    binding.tvImageSelect.setVisibility(View.VISIBLE);
                                                                }

                                                            }

                                                            @Override
                                                            public void onErr(String error) {
                                                                // A failed upload adds nothing to the list, so that
                                                                // photo is simply missing.
                                                                ToastUtils.showToastShort(getApplicationContext(), "图片上传失败");
                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onError(String source, Throwable e) {
                                                    if (call != null) {
                                                        // A null path tells the selector compression failed
                                                        // for this source, and no upload is started for it.
                                                        call.onCallback(source, null);
                                                        ToastUtils.showToastShort(getApplicationContext(), "图片处理失败");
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
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 102 updates the note; the text is read from the "TEXT" extra and
        // the note block replaces the placeholder, as when a description is loaded.
        if (resultCode == 102) {
            // 显示编辑页返回的备注文本
            binding.tvNoteContent.setText(data.getStringExtra("TEXT"));
            binding.llNoteContent.setVisibility(View.VISIBLE);
            binding.tvNote.setVisibility(View.GONE);
        }

    }
}
