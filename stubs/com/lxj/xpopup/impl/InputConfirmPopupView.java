/**
 * Stand-in for the XPopup library (com.lxj.xpopup): a confirm dialog with a text field (et_input),
 * prefilled with inputContent; confirm hands the trimmed text to the listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Adds an et_input field to the card and prefills it with the cursor at the end. When
 * autoOpenSoftInput is set, it opens the keyboard on show. On confirm, it hands the trimmed text
 * to the listener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    private final CharSequence inputContent;
    private final CharSequence hint;
    private final OnInputConfirmListener inputConfirmListener;
    private EditText input;

    public InputConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, OnInputConfirmListener inputConfirmListener,
                                 OnCancelListener cancelListener) {
        super(context, bindLayoutId, title, content, null, null, null, cancelListener, false);
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected void addInput(LinearLayout body) {
        EditText field = new EditText(getContext());
        field.setId(idOf("et_input"));
        field.setTextColor(textColor());
        body.addView(field);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        input = find("et_input");
        input.setHint(hint);
        if (inputContent != null) {
            input.setText(inputContent);
            input.setSelection(input.getText().length());
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (popupInfo.autoOpenSoftInput) {
            input.requestFocus();
            input.post(() -> ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT));
        }
    }

    @Override
    protected void onConfirm() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(input.getText().toString().trim());
    }
}
