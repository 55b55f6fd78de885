/*
 * Ends a planting plan. The crop name and plantPlanId arrive as intent extras, the user picks an
 * end time with a date-time picker that defaults to now, and confirming sends both as JSON through
 * closePlant. A positive result posts the ZyFragmentMsgViewModel singleton on LiveDataBus and
 * closes the screen. initData builds the picker that initView's click handler shows, so the
 * end-time field relies on initData having run first.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.TimerUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityFinishNsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.msg.ZyFragmentMsgViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 结束种植
 */
public class FinishNsActivity extends BaseActivity<ActivityFinishNsBinding> {

    private TimePickerView pickerView;
    /**
     * Plan id taken from the "plantPlanId" extra and sent unchanged in the close request.
     */
    private String plantPlanId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_finish_ns;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("种植结束");
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });

        String name = getIntent().getStringExtra("name");
        plantPlanId = getIntent().getStringExtra("plantPlanId");

        binding.tvCropName.setText(name);
        binding.tvEndTimer.setOnClickListener(v -> pickerView.show());
        binding.tvQd.setOnClickListener(v -> {
            // Sends whatever text the field holds: the default time or the picker's choice, both
            // written as yyyy-MM-dd HH:mm:ss.
            String CloseDate = binding.tvEndTimer.getText().toString().trim();
            Map<String, Object> map = new HashMap<>();
            map.put("plantPlanId", plantPlanId);
            map.put("closeDate", CloseDate);
            // Gson turns the map into a JSON object with two string fields, plantPlanId and
            // closeDate.
            String jsonStr = new Gson().toJson(map);
            HttpManager.getInstance().closePlant(jsonStr, new OkGoCallback<HttpLibResultModel<Integer>>() {
                @Override
                public void onErr(String err) {
                    Toast.makeText(FinishNsActivity.this, err, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSur(Response<HttpLibResultModel<Integer>> response) {
                    // Only a result above zero counts as success; zero or less leaves the screen
                    // open with no message.
                    if (response.body().getResult() > 0) {
                        // Posted under the class name as key, so observers registered on that key
                        // learn that a plan was closed.
                        LiveDataBus.get().with(ZyFragmentMsgViewModel.class.getName())
                                .postValue(ZyFragmentMsgViewModel.getInstance());

                        finish();
                    }
                }
            });

        });

    }


    @Override
    protected void initData() {

        int colorId = getResources().getColor(R.color.colorTheme);

        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked date to the second and replaces the default text in the
                // field.
                String value = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvEndTimer.setText(value);

            }
        }).setSubmitColor(colorId) //确定按钮文字颜色
                .setCancelColor(colorId)//取消按钮文字颜色
                .build();

        // The default is the current moment, so confirming without opening the picker closes the
        // plan as of now.
        long systemTime = System.currentTimeMillis();
        String TIME = TimerUtils.stampToDateS(systemTime, "yyyy-MM-dd HH:mm:ss");
        binding.tvEndTimer.setText(TIME);
    }
}
