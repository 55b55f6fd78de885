/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): wheels for year (1900-2100), month, day,
 * hour, minute and second, those of the builder's type shown, each with its label; they start at
 * the current time, and hidden ones keep it. Submit reports the date they make.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configuration.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = addWheel();
            String label = options.label[i] == null ? "" : options.label[i];
            boolean pad = i > 0;
            wheel.setFormatter(value -> (pad && value < 10 ? "0" + value : String.valueOf(value)) + label);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        wheels[0].setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
        wheels[1].setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
        fitDays();
    }

    /** The day wheel ends at the chosen month's last day. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        options.timeSelectListener.onTimeSelect(date.getTime(), null);
    }
}
