/** Stand-in for the base library (com.netting.baselibrary): bottom input bar for a comment or reply. */
package com.netting.baselibrary.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.netting.baselibrary.R;
import com.netting.baselibrary.utils.ToastUtils;

/**
 * An edit field with a send button at the bottom of the screen. Sending a non-blank text hands it
 * to the listener, clears the field and closes the dialog; the listener hears of every close.
 */
public class InputTextMsgDialog extends Dialog {
    private OnTextSendListener mOnTextSendListener;
    private EditText etInput;
    private String hint = "";

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    public InputTextMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_input_text_msg_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        etInput = findViewById(R.id.et_input_message);
        etInput.setHint(hint);
        TextView tvSend = findViewById(R.id.tv_send);
        tvSend.setOnClickListener(v -> send());
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        setOnDismissListener(d -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    private void send() {
        String msg = etInput.getText().toString().trim();
        if (msg.isEmpty()) {
            ToastUtils.showToastShort(getContext(), "请输入内容");
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        etInput.setText("");
        dismiss();
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (etInput != null) {
            etInput.setHint(hint);
        }
    }
}
