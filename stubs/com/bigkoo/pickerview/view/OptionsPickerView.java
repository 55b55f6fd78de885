/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): one to three linked wheels over the
 * given lists (each item shown by its toString()); the second and third wheels follow the first's
 * and second's choice. Submit reports the three positions (0 for wheels not in use).
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configuration.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int select1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel3.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> fill2(newValue));
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) -> fill3(wheel1.getValue(), newValue));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, options1Items);
        wheel1.setValue(Math.min(select1, wheel1.getMaxValue()));
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        fill2(wheel1.getValue());
    }

    public void setSelectOptions(int option1) {
        select1 = option1;
        if (option1 <= wheel1.getMaxValue()) {
            wheel1.setValue(option1);
            fill2(option1);
        }
    }

    private void fill2(int index1) {
        if (items2 == null) return;
        fill(wheel2, index1 < items2.size() ? items2.get(index1) : null);
        fill3(index1, 0);
    }

    private void fill3(int index1, int index2) {
        if (items3 == null) return;
        List<List<T>> lists = index1 < items3.size() ? items3.get(index1) : null;
        fill(wheel3, lists != null && index2 < lists.size() ? lists.get(index2) : null);
    }

    private static <T> void fill(NumberPicker wheel, List<T> items) {
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, size)];
        names[0] = "";
        for (int i = 0; i < size; i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    @Override
    public void returnData() {
        // The listener gets null for its view here, whereas the library passes the view that was
        // clicked to confirm.
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), null);
    }
}
