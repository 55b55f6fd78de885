package com.selvelio.zszn.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view that shows a sensor reading in the alert list.
 */
public class DigitalTextView extends AppCompatTextView {

    public DigitalTextView(Context context) {
        super(context);
    }

    public DigitalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
