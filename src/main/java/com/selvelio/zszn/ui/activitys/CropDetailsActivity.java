/*
 * Screen for editing one existing planting record. initView takes the record from the ZyViewModel
 * singleton, fills each field, and hooks every field to an input dialog, option picker or date
 * picker; these only rewrite the text views. save then builds the request from those texts plus
 * the ids kept on cropInfo, turns the standard's name back into its id, and posts it as JSON.
 * Delete goes through a confirm dialog. After a successful save or delete, the screen posts the
 * ZyFragmentMsgViewModel singleton on LiveDataBus and finishes.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityCropDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.LandInfo;
import com.selvelio.zszn.http.entitys.PlantBz;
import com.selvelio.zszn.http.msg.ZyFragmentMsgViewModel;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.http.viewmodels.ZyViewModel;
import com.selvelio.zszn.ui.dialogs.DmDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CropDetailsActivity extends BaseActivity<ActivityCropDetailsBinding> {

    /**
     * Record being edited, set in initView. save sends its cropId, landId, plantId and plantMethod
     * unchanged; the other values come from the text views.
     */
    CropInfo cropInfo;
    //选择标准
    private List<String> plantStandard = new ArrayList<>();
    /**
     * Built in initPickView over the plantStandard list object. initData clears and refills that
     * same list in place rather than assigning a new one.
     */
    private OptionsPickerView pickPlantStandard;

    private OptionsPickerView pickOperationMode;
    /**
     * Labels for the operation mode picker. save maps "人工" to code "1" and any other label to "2",
     * the inverse of the mapping used when the screen loads.
     */
    private List<String> list_zy = new ArrayList<>();

    private TimePickerView plantStartDatePickerView;
    private TimePickerView csPickerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_crop_details;
    }

    @Override
    protected void initView() {
        // This must come before initPickView, which reads the record's standard id, plant method
        // and operation mode.
        cropInfo = ZyViewModel.getInstance().getCropInfo();
        initPickView();

        binding.llTitle.ivFin.setOnClickListener(view -> {
            finish();
        });
        binding.llTitle.tvTitle.setText("编辑种养品种");
        binding.tvCropName.setText(cropInfo.getCropName());

        binding.llTitle.ivRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivRight.setImageResource(R.mipmap.icon_delete_2);
        binding.llTitle.ivRight.setOnClickListener(view -> {
            new DmDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("确定删除”" + cropInfo.getCropName() + "“吗？")
                    .setCallBack(new DmDialog.CallBack() {
                        @Override
                        public void next() {
                            // Deletes by plantId. On success it shows a toast, notifies through
                            // the bus and closes the screen. On error nothing happens and the
                            // screen stays open.
                            HttpManager.getInstance().plantDelete(cropInfo.getPlantId(), new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                @Override
                                public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                                    ToastUtils.showToastLong(getApplicationContext(), "删除成功");

                                    // The bus key is the class name, and the value posted is the
                                    // shared singleton rather than a new instance.
                                    LiveDataBus.get().with(ZyFragmentMsgViewModel.class.getName()).postValue(ZyFragmentMsgViewModel.getInstance());
                                    finish();
                                }

                                @Override
                                public void onErr(String msg) {

                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    }).getDmDialog().show();
        });

        binding.tvCropAliasName.setText(cropInfo.getCropBreed());
        // The confirmed text only replaces the view's text; nothing reaches the server until save.
        binding.tvCropAliasName.setOnClickListener(view -> {
            new XPopup.Builder(CropDetailsActivity.this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                    .asInputConfirm("品种", null, binding.tvCropAliasName.getText(), "请输入",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    binding.tvCropAliasName.setText(text);
                                }
                            }, null, R.layout.input_dialog)
                    .show();
        });

        binding.tvPlantAcreDw.setText("种植面积（" + cropInfo.getPlantAcreUnit_dictText() + "）");
        binding.tvPlantAcre.setText(cropInfo.getPlantAcre());
        binding.tvPlantAcre.setOnClickListener(view -> {
            // The land's surplus acreage is fetched on every tap, and the dialog opens only if
            // that request succeeds. For example, a surplus of 3 with unit text "亩" gives the
            // subtitle "剩余3亩".
            HttpManager.getInstance().getPlantMj(cropInfo.getLandId(), new OkGoCallback<HttpLibResultModel<LandInfo>>() {
                @Override
                public void onSur(Response<HttpLibResultModel<LandInfo>> response) {
                    String sy = "剩余" + BigDecimal.valueOf(response.body().getResult().getSurplusAcre()) + cropInfo.getPlantAcreUnit_dictText();
                    new XPopup.Builder(CropDetailsActivity.this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                            .asInputConfirm("种植面积", sy, binding.tvPlantAcre.getText(),
                                    "请输入", new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            // The confirmed text is stored as typed, and save
                                            // sends it as a trimmed string.
                                            binding.tvPlantAcre.setText(text);
                                        }
                                    }, null, R.layout.input_dialog_number)
                            .show();
                }

                @Override
                public void onErr(String msg) {

                }
            });
        });

        // Shows the stored start date as it comes from the record; after a pick it is replaced by
        // the picker's "yyyy-MM-dd HH:mm:ss" text.
        binding.tvPlantStart.setText(cropInfo.getPlantStartDate());
        binding.tvPlantStart.setOnClickListener(view -> {
            plantStartDatePickerView.show();
        });

        binding.tvCsTimer.setText(cropInfo.getPickStartDate());
        binding.tvCsTimer.setOnClickListener(view -> {
            csPickerView.show();
        });
        binding.tvForecastTotalOutput.setText(cropInfo.getForecastTotalOutput());
        // Uses the number input layout. save parses this field with Double.parseDouble and sends
        // it as a number, with empty text sent as 0.
        binding.tvForecastTotalOutput.setOnClickListener(view -> {
            //输入确认对话框
            new XPopup.Builder(this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                    .asInputConfirm("预计亩产（公斤）", null, binding.tvForecastTotalOutput.getText(), "请输入",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    binding.tvForecastTotalOutput.setText(text);
                                }
                            }, null, R.layout.input_dialog_number)
                    .show();
        });
        binding.tvNumber.setText(cropInfo.getPlantNum());
        // Plant count, sent by save as a trimmed string rather than a number.
        binding.tvNumber.setOnClickListener(view -> {
            //输入确认对话框
            new XPopup.Builder(this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                    .asInputConfirm("移栽数量（株）", null, binding.tvNumber.getText(), "请输入",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    binding.tvNumber.setText(text);
                                }
                            }, null, R.layout.input_dialog_number)
                    .show();
        });
        binding.tvPlantSpacingRow.setText(cropInfo.getPlantSpacingRow());
        // Row spacing, in the same form as the column spacing below. Both are sent as strings.
        binding.tvPlantSpacingRow.setOnClickListener(view -> {
            //输入确认对话框
            new XPopup.Builder(this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                    .asInputConfirm("株间距（厘米）", null, binding.tvPlantSpacingRow.getText(), "请输入",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    binding.tvPlantSpacingRow.setText(text);
                                }
                            }, null, R.layout.input_dialog_number)
                    .show();
        });
        binding.tvPlantSpacingCol.setText(cropInfo.getPlantSpacingCol());
        binding.tvPlantSpacingCol.setOnClickListener(view -> {
            //输入确认对话框
            new XPopup.Builder(this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                    .asInputConfirm("株列距（厘米）", null, binding.tvPlantSpacingCol.getText(), "请输入",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    binding.tvPlantSpacingCol.setText(text);
                                }
                            }, null, R.layout.input_dialog_number)
                    .show();
        });

        // Saving happens only here; closing the screen any other way drops every edit made in the
        // views.
        binding.llSave.tvSave.setText("保存");
        binding.llSave.tvSave.setOnClickListener(view -> {
            save();
        });
    }

    @Override
    protected void initData() {
        // Observed with this activity as lifecycle owner. The names are refilled only when the
        // posted list is non-empty, so an empty update keeps the previous names.
        LiveDataBus.get().with(FinalViewModel.class.getName(), FinalViewModel.class).observe(this, new Observer<FinalViewModel>() {
            @Override
            public void onChanged(FinalViewModel finalViewModel) {
                if (finalViewModel.getPlantStandard().size() > 0) {
                    plantStandard.clear();
                    for (PlantBz info : finalViewModel.getPlantStandard()) {
                        plantStandard.add(info.getPlantStandardName());
                    }
                }
            }
        });
    }

    /**
     * Must run exactly once, after cropInfo is set. Each call appends the two labels to list_zy
     * again. The click listeners registered in initView reach these pickers only when tapped, by
     * which time the pickers are built.
     */
    private void initPickView() {
        int colorTheme = getResources().getColor(R.color.colorTheme);

        list_zy.add("人工");
        list_zy.add("机械");

        // Seeds the names from the singleton's current value, using the same non-empty rule as
        // initData.
        if (FinalViewModel.getInstance().getPlantStandard().size() > 0) {
            plantStandard.clear();
            for (PlantBz info : FinalViewModel.getInstance().getPlantStandard()) {
                plantStandard.add(info.getPlantStandardName());
            }
        }
        // The record holds a standard id, and this map turns it into the name shown. save reverses
        // it with getPlantNameMap, so the shown name must be one that map knows.
        binding.tvPlantStandard.setText(FinalViewModel.getInstance().getPlantStandardHaseMap().get(cropInfo.getPlantStandardId()).getPlantStandardName());
        binding.tvPlantStandard.setOnClickListener(view -> {
            pickPlantStandard.show();
        });

        pickPlantStandard = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected index into plantStandard.
                String s = plantStandard.get(options1);
                binding.tvPlantStandard.setText(s);
            }
        }).setSubmitColor(colorTheme).setCancelColor(colorTheme).build();
        pickPlantStandard.setPicker(plantStandard);


        // A plant method of "1" shows 移栽 and any other value shows 直播. The method cannot be edited
        // here, and save sends the record's original code.
        binding.tvPlantMethod.setText(cropInfo.getPlantMethod().equals("1") ? "移栽" : "直播");
        // An operation mode of "1" shows 人工 and anything else shows 机械, matching the order of
        // list_zy.
        binding.tvOperationMode.setText(cropInfo.getOperationMode().equals("1") ? "人工" : "机械");
        pickOperationMode = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = list_zy.get(options1);
                binding.tvOperationMode.setText(s);
            }
        }).setSubmitColor(colorTheme).setCancelColor(colorTheme).build();
        pickOperationMode.setPicker(list_zy);
        binding.tvOperationMode.setOnClickListener(view -> {
            pickOperationMode.show();
        });

        //时间选择器
        plantStartDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker's Date is turned into epoch milliseconds and formatted. Both date
                // pickers write the same format, which save sends unchanged.
                String s = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvPlantStart.setText(s);
            }
        }).setSubmitColor(colorTheme).setCancelColor(colorTheme).build();

        csPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvCsTimer.setText(s);
            }
        }).setSubmitColor(colorTheme).setCancelColor(colorTheme).build();
    }

    /**
     * Collects every field into a map and serializes it with Gson. Of the fields read from the
     * views, only forecastTotalOutput is sent as a number; the rest are trimmed strings.
     */
    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("cropId", cropInfo.getCropId());
        // Only this field is sent as a number; parseDouble throws on empty or non-numeric text, so
        // an empty field is sent as 0, as when a planting is added without it. The other numeric
        // fields are sent as trimmed strings.
        String forecastTotalOutput = binding.tvForecastTotalOutput.getText().toString().trim();
        params.put("forecastTotalOutput", forecastTotalOutput.isEmpty() ? 0d : Double.parseDouble(forecastTotalOutput));
        params.put("landId", cropInfo.getLandId());
        // The label is turned back into the code used on load: "人工" gives "1", and any other text
        // gives "2".
        params.put("operationMode", binding.tvOperationMode.getText().equals("人工") ? "1" : "2");
        params.put("pickStartDate", binding.tvCsTimer.getText().toString().trim());
        params.put("plantAcre", binding.tvPlantAcre.getText().toString().trim());
        params.put("plantId", cropInfo.getPlantId());
        params.put("plantMethod", cropInfo.getPlantMethod());
        params.put("plantNum", binding.tvNumber.getText().toString().trim());
        params.put("plantSpacingCol", binding.tvPlantSpacingCol.getText().toString().trim());
        params.put("plantSpacingRow", binding.tvPlantSpacingRow.getText().toString().trim());
        String standard = binding.tvPlantStandard.getText().toString().trim();
        // Turns the displayed standard name back into its id, the inverse of the lookup made in
        // initPickView.
        params.put("plantStandardId", FinalViewModel.getInstance().getPlantNameMap().get(standard).getPlantStandardId());
        params.put("plantStartDate", binding.tvPlantStart.getText().toString().trim());
        params.put("cropBreed", binding.tvCropAliasName.getText().toString().trim());

        // Gson writes the map as a JSON object, and Double values come out as JSON numbers. For
        // example, an empty forecast becomes 0.0.
        String json = new Gson().toJson(params);
        // On error the screen stays open and keeps its edits. On success it notifies through the
        // bus exactly as delete does, then finishes.
        HttpManager.getInstance().plantEdit(json, new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                ToastUtils.showToastLong(getApplicationContext(), "保存成功");
                LiveDataBus.get().with(ZyFragmentMsgViewModel.class.getName()).postValue(ZyFragmentMsgViewModel.getInstance());
                finish();
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }
}
