/*
 * Records an inbound stock entry for an agricultural resource. The user opens NzSelectListAllList
 * to pick a resource, and that screen posts the shared AgriculturalViewModel singleton on
 * LiveDataBus. The observer in initData then shows the resource and, when the singleton also holds
 * a pack unit and a spec number, the two unit boxes that set inOutUnitType. The inbound-type
 * picker is filled from a server call, the date field defaults to today, and an optional image is
 * compressed and uploaded, with its path stored on nzUpdate. update() checks the inputs, copies
 * every value into nzUpdate and sends it as JSON.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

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
import com.selvelio.zszn.databinding.ActivityNzRuAddBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.entitys.NzDw;
import com.selvelio.zszn.http.entitys.NzUpdate;
import com.selvelio.zszn.http.entitys.RkType;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;
import com.selvelio.zszn.http.viewmodels.NzMsgViewModel;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/*
 *农资入库添加页面
 * */
public class NzRuAddActivity extends BaseActivity<ActivityNzRuAddBinding> {
    /**
     * Picker for the inbound type; its rows are options1Items, and the chosen row index is also
     * used to read rkTypeList.
     */
    private OptionsPickerView pvOptions;
    private TimePickerView pickerView;
    private RxPermissions rxPermissions;
    private RxPermissionsDialog rxPermissionsDialog;
    /**
     * Request body built up over time: the type picker sets the category id, the unit boxes set
     * inOutUnitType, the image upload sets the credential path, and update() fills in the rest
     * before serializing it.
     */
    private NzUpdate nzUpdate = new NzUpdate();
    /**
     * Display names parallel to rkTypeList, so index i in both lists refers to the same type; both
     * are rebuilt together in the type-list response so the picker index stays valid.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<RkType> rkTypeList = new ArrayList<>();


    @Override
    protected void initView() {
        int color = getResources().getColor(R.color.white);
        binding.llTitle.tvTitle.setText("农资入库");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitleRitht.setText("提交");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setBackgroundResource(R.drawable.bg_whit_4);
        // The title-bar button submits the form.
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> {
            update();
        });

        // The chosen resource does not come back as an activity result; it arrives through the
        // LiveDataBus observer set up in initData.
        binding.tvAdd.setOnClickListener(v -> ActivityUtils.startActivity(this, NzSelectListAllList.class));
        binding.ivUpdateImage.setOnClickListener(c -> {
            addImage();
        });
        // Created once here and reused by every addImage call.
        rxPermissions = new RxPermissions(this);
        //初始化选择框
        initPickView();
        binding.tvAddSelectClass.setOnClickListener(v -> {
            pvOptions.show();
        });
        binding.tvAddSelectTimer.setOnClickListener(v -> {
            pickerView.show();
        });
        binding.tvAddSelectSpecs.setOnClickListener(v -> {
            // The spec screen only opens once a resource has been chosen.
            if (AgriculturalViewModel.getInstance().getNzAllInfo() != null) {
                ActivityUtils.startActivity(this, SpecsActivity.class);
            }
        });
        binding.llSelectLay.tvGuige.setVisibility(View.GONE);
        binding.llSelectLay.ivSwitch.setVisibility(View.VISIBLE);
        binding.llSelectLay.ivSwitch.setOnClickListener(v -> {
            //选择列表
            ActivityUtils.startActivity(this, NzSelectListAllList.class);
        });
        // The resource card and the inbound section stay hidden until the observer receives a
        // chosen resource.
        binding.llSelectLay.rlLayNzAllLay.setVisibility(View.GONE);
        binding.llRkLay.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Keyed by the class name; NzSelectListAllList posts the singleton under the same key
        // after an item is picked and after each list load.
        LiveDataBus.get().with(AgriculturalViewModel.class.getName(), AgriculturalViewModel.class).observe(this, new Observer<AgriculturalViewModel>() {
            @Override
            public void onChanged(AgriculturalViewModel viewModel) {
                if (viewModel.getNzAllInfo() != null) {
                    binding.llSelectLay.rlLayNzAllLay.setVisibility(View.VISIBLE);
                    NzAllInfo nzAllInfo = viewModel.getNzAllInfo();
                    binding.llSelectLay.tvType.setText(nzAllInfo.getSecondAgriResCategoryName());
                    binding.llSelectLay.tvItemLayNzName.setText(nzAllInfo.getAgriResName());
                    binding.llSelectLay.tvItemLayNzGs.setText(nzAllInfo.getProductor());
                    binding.llSelectLay.ivSwitch.setVisibility(View.VISIBLE);
                    binding.tvAdd.setVisibility(View.GONE);
                    // 农资有值之后展示
                    binding.llRkLay.setVisibility(View.VISIBLE);
                    // 根据返回看是否有单位
                    NzDw dw = viewModel.getDw();
                    String number = viewModel.getNumber();
                    // The unit choice is shown only when both a pack unit and a spec number are
                    // present; otherwise inOutUnitType is left as it was.
                    if (dw != null && number != null) {
                        binding.llLayDwTs.setVisibility(View.VISIBLE);
                        binding.llLayDw.setVisibility(View.VISIBLE);
                        //按计量为基准入库--默认显示
                        binding.tvAddSelectSpecs.setText(number + nzAllInfo.getUnitName() + "/" + dw.getName());
                        binding.box2.setChecked(false);
                        binding.box1.setText("按“" + nzAllInfo.getUnitName() + "”入库");
                        binding.box1.setChecked(true);
                        binding.tvNumberDw.setText(nzAllInfo.getUnitName());
                        // "1" means counting in the measure unit and is the default; box2 sets "2"
                        // for the pack unit. Each box click sets both checked states, so the two
                        // behave as a radio pair.
                        nzUpdate.setInOutUnitType("1");
                        // The listeners are set again each time the observer fires, so they use
                        // the latest nzAllInfo and dw.
                        binding.box1.setOnClickListener(v -> {
                            binding.box1.setChecked(true);
                            binding.box2.setChecked(false);
                            binding.tvNumberDw.setText(nzAllInfo.getUnitName());
                            nzUpdate.setInOutUnitType("1");
                        });
                        binding.box2.setText("按“" + dw.getName() + "”入库");
                        binding.box2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.box2.setChecked(true);
                                binding.box1.setChecked(false);
                                binding.tvNumberDw.setText(dw.getName());
                                nzUpdate.setInOutUnitType("2");
                            }
                        });
                    }
                } else {
                    binding.tvAdd.setVisibility(View.VISIBLE);
                    binding.llSelectLay.rlLayNzAllLay.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Checks run in order: resource, pack unit, quantity, inbound type. The first one that fails
     * shows a toast and returns before any request is sent.
     */
    public void update() {
        //先验证
        NzAllInfo info = AgriculturalViewModel.getInstance().getNzAllInfo();
        if (info == null) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择农资");
            return;
        }
        NzDw dw = AgriculturalViewModel.getInstance().getDw();
        if (dw == null) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择规格");
            return;
        }
        String number = binding.tvAddNumber.getText().toString().trim();
        if (StringUtils.isEmpty(number)) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入入库数量");
            return;
        }
        //入库类型
        if (StringUtils.isEmpty(nzUpdate.getAgriResInOutCategoryId())) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择入库类型");
            return;
        }
        //备注
        String note = binding.etNote.getText().toString().trim();
        nzUpdate.setInOutRemark(note);
        //主体
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        nzUpdate.setFarmId(farmId);
        // The date text is in yyyy-MM-dd, either today's date set in initPickView or the one
        // picked by the user.
        String timer = binding.tvAddSelectTimer.getText().toString().trim();
        nzUpdate.setInoutTime(timer);
        nzUpdate.setAgriProductor(info.getProductor());
        // The quantity is sent as typed; which unit it counts in is given by inOutUnitType.
        nzUpdate.setInOutValue(number);

        nzUpdate.setAgriResId(info.getAgriResId());
        nzUpdate.setAgriResName(info.getAgriResName());
        nzUpdate.setAgriResMeterUnitId(info.getUnitId());
        nzUpdate.setAgriResMeterUnitName(info.getUnitName());
        nzUpdate.setAgriResPackUnitId(dw.getAgriResPackunitId());
        nzUpdate.setAgriResPackUnitName(dw.getName());
        // This is the same spec number used to build the spec label in the observer.
        nzUpdate.setSkuSpecValue(AgriculturalViewModel.getInstance().getNumber());

        // Uses the same "1" that initPickView passes to getioTypelist to load the type list.
        nzUpdate.setInOutFlag("1");
        HttpManager.getInstance().addNz(new Gson().toJson(nzUpdate), new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> r) {
                ToastUtils.showToastShort(getApplicationContext(), "添加成功");
                // Notifies every observer registered under the NzMsgViewModel key before this
                // screen closes.
                LiveDataBus.get().with(NzMsgViewModel.class.getName()).postValue(NzMsgViewModel.getInstance());
                finish();
            }

            @Override
            public void onErr(String error) {

            }
        });

    }


    /**
     * Builds the date picker and the type picker, then fills the type picker from the server.
     */
    private void initPickView() {
        int color = getResources().getColor(R.color.colorTheme);
        //入库时间选择
        pickerView =
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Uses the same yyyy-MM-dd format as the default date, so the value sent
                        // in update() has one format either way.
                        String format = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd");
                        binding.tvAddSelectTimer.setText(format);
                    }
                }).setSubmitColor(color)
                        .setCancelColor(color)
                        .build();

        //默认时间
        String dataTime = TimerUtils.stampToDateS(System.currentTimeMillis(), "yyyy-MM-dd");
        binding.tvAddSelectTimer.setText(dataTime);


        //初始化选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both parallel lists, so the name shown and the id stored always
                // match.
                String text = options1Items.get(options1);
                nzUpdate.setAgriResInOutCategoryId(rkTypeList.get(options1).getInoutTypeId());
                binding.tvAddSelectClass.setText(text);
            }
        }).setSubmitColor(color)
                .setCancelColor(color)
                .build();

        //获取入库类型
        HttpManager.getInstance().getioTypelist("1"
                , new OkGoCallback<HttpLibResultModel<List<RkType>>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<List<RkType>>> r) {
                        // Both lists are cleared and rebuilt together, which keeps their indexes
                        // aligned.
                        rkTypeList.clear();
                        rkTypeList.addAll(r.body().getResult());
                        options1Items.clear();
                        for (RkType p : rkTypeList) {
                            options1Items.add(p.getName());
                        }
                        // The first type is preselected so the type check in update() passes
                        // without opening the picker; an empty result leaves the id unset, and
                        // update() then rejects the form.
                        if (!rkTypeList.isEmpty()) {
                            binding.tvAddSelectClass.setText(rkTypeList.get(0).getName());
                            nzUpdate.setAgriResInOutCategoryId(rkTypeList.get(0).getInoutTypeId());
                        }
                        // The rows are set only here, so the picker has no rows until this
                        // response arrives.
                        pvOptions.setPicker(options1Items);
                    }

                    @Override
                    public void onErr(String error) {

                    }
                });
    }

    /**
     * Shows the permission explanation dialog, then requests camera and storage access. Once
     * access is granted it opens the gallery for a single image, compresses it with Luban and
     * uploads the compressed file.
     */
    public void addImage() {
        // Created on first use and reused on later calls.
        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("image");
        }
        rxPermissionsDialog.show(getSupportFragmentManager(), "");
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        // RxPermissions emits true only when all three permissions are granted; on
                        // false nothing further runs here.
                        if (b) {
                            rxPermissionsDialog.dismiss();
                            //权限申请成功
                            PictureSelector.create(NzRuAddActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setCompressEngine(new CompressFileEngine() {
                                        @Override
                                        public void onStartCompress(Context context, ArrayList<Uri> imageUri, OnKeyValueResultCallbackListener call) {
                                            // ignoreBy(100) tells Luban to leave files under 100
                                            // KB uncompressed.
                                            Luban.with(context).load(imageUri).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess(String source, File compressFile) {
                                                    if (call != null) {
                                                        // Hands the compressed path back to PictureSelector;
                                                        // the upload starts here in the compression callback
                                                        // rather than in forResult.
                                                        call.onCallback(source, compressFile.getAbsolutePath());
                                                        // 上传文件
                                                        HttpManager.getInstance().updateFile(compressFile, new OkGoCallback<HttpLibResultModel<String>>() {
                                                            @Override
                                                            public void onSur(Response<HttpLibResultModel<String>> r) {
                                                                // 成功返回路径
                                                                String resultUrl = HttpManager.getInstance().staticUrl() + r.body().getMessage();
                                                                nzUpdate.setCredentialImgurl(r.body().getMessage());
                                                                //显示上传的图片
                                                                ImageLoadUtils.load(getApplicationContext(), resultUrl, binding.ivUpdateImage);
                                                            }

                                                            @Override
                                                            public void onErr(String error) {

                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onError(String source, Throwable e) {
                                                    if (call != null) {
                                                        // A null path reports the failed compression for
                                                        // this image, and no upload happens.
                                                        call.onCallback(source, null);
                                                    }
                                                }
                                            }).launch();
                                        }
                                    }).forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> list) {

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
    protected int getContentViewId() {
        return R.layout.activity_nz_ru_add;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the singleton that both this screen and the selection list share; this runs after
        // super.onDestroy().
        AgriculturalViewModel.getInstance().init();
    }
}
