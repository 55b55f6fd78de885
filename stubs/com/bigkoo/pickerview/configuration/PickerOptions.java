/** Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a builder gives its picker. */
package com.bigkoo.pickerview.configuration;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Which of year, month, day, hour, minute, second a TimePickerView shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] label = {"年", "月", "日", "时", "分", "秒"};
    public String submitText = "确定";
    public String cancelText = "取消";
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    /** Where the picker is shown; the activity's content view when null. */
    public ViewGroup decorView;
}
