/*
 * Collects one stock-in record for a farm product and submits it as JSON. A single UpdateNcp
 * object is filled from several places: the crop comes back from NsSelectClassActivity in
 * onActivityResult, the certificate image path is set after compressing and uploading a picture,
 * and the time, quantity, type and note are read when Save is tapped. initView wires the taps, and
 * initData builds the two pickers that those taps open. A successful save posts the shared
 * NcpMsgViewModel on LiveDataBus and closes the screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNcpKcStorageBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UpdateNcp;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.NcpMsgViewModel;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 农产品外采入库
 */
public class NcpKcStorageActivity extends BaseActivity<ActivityNcpKcStorageBinding> {

    /**
     * Built in initPickView. It writes the chosen time into tvAddSelectTimer, and updateSave later
     * reads the time back from that text.
     */
    private TimePickerView pickerView;
    private RxPermissions rxPermissions;
    private RxPermissionsDialog rxPermissionsDialog;
    /**
     * The single request body for the screen's lifetime. Fields set before a failed validation
     * stay set, so the next save attempt sends them again.
     */
    private UpdateNcp updateNcp = new UpdateNcp();
    private OptionsPickerView pvOptions;
    /**
     * Holds the two labels in a fixed order. The picker index selects from this list, and
     * updateSave maps the shown label back to a type code, so the labels must match the switch
     * cases there.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Last crop id returned by the class selector. It is also copied into updateNcp.
     */
    private String id = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ncp_kc_storage;
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        binding.llTitle.tvTitle.setText("外采入库");
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.tvAddSelectClass.setOnClickListener(v -> {
            // Request code 101 must match the check in onActivityResult, which also requires
            // result code 101.
            ActivityUtils.startActivityForResult(NcpKcStorageActivity.this, NsSelectClassActivity.class, 101);
        });
        binding.tvAddSelectTimer.setOnClickListener(v -> {
            pickerView.show();
        });
        binding.tvAddSelectType.setOnClickListener(v -> {
            pvOptions.show();
        });
        binding.ivUpdateImage.setOnClickListener(v -> {
            addImage();
        });
        binding.tvSave.setOnClickListener(v -> {
            updateSave();
        });
    }

    @Override
    protected void initData() {
        initPickView();
    }

    //初始化选择时间弹窗
    private void initPickView() {
        int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The full date and time with seconds is the text that updateSave sends as
                // inOutTime.
                String timer = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvAddSelectTimer.setText(timer);
            }
        }).setSubmitColor(color)
                .setCancelColor(color)
                .build();
        // Pre-filling the current time lets a save pass the time check without opening the picker.
        String timer = TimerUtils.stampToDateS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        binding.tvAddSelectTimer.setText(timer);

        options1Items.add("自我种植");
        options1Items.add("外部采购");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = options1Items.get(options1);

                binding.tvAddSelectType.setText(type);
            }
        }).setSubmitColor(color)
                .setCancelColor(color)
                .build();
        pvOptions.setPicker(options1Items);
        // Showing the first label by default keeps the type field non-empty, so the type check in
        // updateSave passes unless the text is changed.
        binding.tvAddSelectType.setText(options1Items.get(0));
    }

    //提交数据
    private void updateSave() {
        // Checks run in the order time, quantity, type. Each failure shows a toast and returns
        // before any request is sent.
        String timer = binding.tvAddSelectTimer.getText().toString().trim();
        if (StringUtils.isEmpty(timer)) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择损耗时间");
            return;
        }
        updateNcp.setInOutTime(timer);
        String number = binding.tvAddSelectNumber.getText().toString().trim();
        if (StringUtils.isEmpty(number)) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入损耗数量");
            return;
        }
        // Text that is not a number, such as "1.2.3", shows the same toast and returns.
        try {
            // parseDouble also accepts signed and exponent forms after trimming, so "2.5" gives
            // 2.5 and "1e3" gives 1000.0.
            updateNcp.setStock(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入损耗数量");
            return;
        }
        updateNcp.setInOutFlag(1);
        String name = binding.tvAddSelectType.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择损耗原因");
            return;
        }
        // The label text is set only from options1Items in this class, so one case matches. Text
        // matching neither case would leave inStockType unchanged.
        switch (name) {
            case "自我种植":
                updateNcp.setInStockType("2");
                break;
            case "外部采购":
                updateNcp.setInStockType("3");
                break;
        }

        // User and farm ids are read from the singletons at save time, not when the screen opens.
        String createBy = UserModel.getInstance().getUserInfo().getId();
        updateNcp.setCreateBy(createBy);
        updateNcp.setFarmId(FarmViewModel.getInstance().getFarmInfo().getFarmId());
        String textNote = binding.etNote.getText().toString().trim();
        updateNcp.setInOutNote(textNote);
        updateNcp.setStockType("2");
        // The whole updateNcp is serialized. Crop and image fields go out with whatever they hold,
        // because saving does not require them.
        HttpManager.getInstance().ncpAdd(new Gson().toJson(updateNcp), new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                ToastUtils.showToastLong(getApplicationContext(), "提交成功");
                // Observers keyed on the NcpMsgViewModel class name receive the shared instance
                // and can reload.
                LiveDataBus.get().with(NcpMsgViewModel.class.getName()).postValue(NcpMsgViewModel.getInstance());
                finish();
            }

            @Override
            public void onErr(String err) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("resultCode" + requestCode + "----" + resultCode);
        // A result is used only when both codes are 101 and a "Select" extra is present. "ID" is
        // read together with it and becomes the crop id.
        if (requestCode == 101 && resultCode == 101) {
            if (data != null && data.getStringExtra("Select") != null) {
                String name = data.getStringExtra("Select");
                id = data.getStringExtra("ID");
                binding.tvAddSelectClass.setText(name);
                updateNcp.setCropId(id);
                updateNcp.setCropName(name);
            }
        }
    }

    //添加图片
    public void addImage() {
        // The dialog is created once and reused. It is dismissed when the request answers below.
        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("image");
        }
        rxPermissionsDialog.show(getSupportFragmentManager(), "");
        // RxPermissions emits a single true only when all three permissions are granted. Any
        // denial skips the gallery.
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        rxPermissionsDialog.dismiss();
                        if (aBoolean) {
                            // Opens the gallery for a single image. The upload happens inside the
                            // compress engine, not in forResult.
                            PictureSelector.create(NcpKcStorageActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setCompressEngine(new CompressFileEngine() {
                                        @Override
                                        public void onStartCompress(Context context, ArrayList<Uri> arrayList, OnKeyValueResultCallbackListener call) {
                                            // Luban's ignoreBy(100) leaves files under 100 KB
                                            // uncompressed. Each compressed file is reported back
                                            // to the selector and then uploaded.
                                            Luban.with(context).load(arrayList).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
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
                                                                // The server message is a relative path. That path
                                                                // is stored on updateNcp as is, while the preview
                                                                // uses it prefixed with staticUrl.
                                                                String url = HttpManager.getInstance().staticUrl() + response.body().getMessage();
                                                                updateNcp.setCertimgUrl(response.body().getMessage());
                                                                ImageLoadUtils.load(getApplicationContext(), url, binding.ivUpdateImage);
                                                            }

                                                            @Override
                                                            public void onErr(String err) {
                                                                ToastUtils.showToastShort(getApplicationContext(), "图片上传失败");
                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onError(String source, Throwable e) {
                                                    // On a compression failure the selector receives a
                                                    // null path and nothing is uploaded, so certimgUrl
                                                    // keeps its earlier value.
                                                    if (call != null) {
                                                        call.onCallback(source, null);
                                                        ToastUtils.showToastShort(getApplicationContext(), "图片处理失败");
                                                    }
                                                }
                                            }).launch();
                                        }
                                    })
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        // Left empty because the image has already been uploaded
                                        // and shown during compression.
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
}
