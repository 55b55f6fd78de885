/** Stand-in for the EZVIZ camera SDK (com.videogo.widget): a text button that toggles checked on each click. */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CheckTextButton extends CompoundButton {
    public CheckTextButton(Context context) {
        super(context);
    }

    public CheckTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
