/*
 * Asks for a date and returns it as text. initData builds a time picker and fills the date label
 * with today's date. A tap on the label opens the picker, and the confirm button passes the
 * label's trimmed text to the callback before closing. The label is the only state, so the
 * callback gets either today or the last picked date, in yyyy-MM-dd form.
 */
package com.selvelio.zszn.ui.dialogs;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.utils.TimerUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.DialogEndZyBinding;

import java.util.Date;

public class EndZyDialog extends BaseDialogFragment<DialogEndZyBinding> {
    private CallBack callBack;
    private TimePickerView pickerView;

    @Override
    protected void initView() {
        binding.tvDialogDmCancel.setOnClickListener(view -> dismiss());
        // pickerView is created in initData, so this listener relies on initData having run before
        // the label is tapped.
        binding.tvTimer.setOnClickListener(view -> pickerView.show());
        // Cancel and confirm both dismiss. Only confirm reports the date, and only when a callback
        // is set.
        binding.tvDialogDmNext.setOnClickListener(view -> {
            if (callBack != null) {
                String time = binding.tvTimer.getText().toString().trim();
                callBack.next(time);
            }
            dismiss();
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_end_zy;
    }

    @Override
    protected void initData() {
        initPickView();
    }

    public void initPickView() {
        int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date uses the same pattern as the initial value, so the label always
                // keeps one format.
                String s = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd");
                binding.tvTimer.setText(s);
            }
        }).setDecorView(binding.rlLay).setSubmitColor(color).setCancelColor(color).build();
        String s = TimerUtils.stampToDateS(System.currentTimeMillis(), "yyyy-MM-dd");
        binding.tvTimer.setText(s);
    }

    public interface CallBack {
        void next(String date);
    }
}
