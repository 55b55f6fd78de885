/*
 * Sets a wheel picker and confirms it by searching an activity's shown view tree: pick() asks
 * find() for a visible NumberPicker, sets it, then asks for a visible TextView reading 确定 and
 * clicks it.
 */
package com.selvelio.zszn.stock;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** What a user's finger does on lists, pop-ups and wheel pickers. */
final class Ui {

    private Ui() {
    }



    /** Turns the first wheel of the open picker to the value and confirms. */
    static void pick(Activity activity, int value) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        NumberPicker wheel = find(content, NumberPicker.class, null);
        wheel.setValue(value);
        find(content, TextView.class, "确定").performClick();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // isShown() also needs every ancestor visible, so hidden views are skipped; a null text
        // matches any view of the type.
        if (type.isInstance(view) && view.isShown() && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are scanned last to first, so views added later, such as a pop-up, are
            // found before earlier ones.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
