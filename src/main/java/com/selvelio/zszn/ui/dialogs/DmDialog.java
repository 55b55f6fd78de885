/*
 * A two-button confirm dialog on BaseDialog, usually created through its Builder, which supplies
 * default title, content and button texts. The text-taking constructor stores the texts and the
 * callback. initView then finds the views, applies the texts and picks a button layout: cancel and
 * next for ordinary texts, only next when the left text is empty, and a single button when both
 * texts are empty. Each button dismisses first and then calls the matching callback method if one
 * is set.
 */
package com.selvelio.zszn.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netting.baselibrary.base.BaseDialog;
import com.selvelio.zszn.R;

public class DmDialog extends BaseDialog {
    private TextView tv_dialog_dm_cancel;
    private TextView tv_one_button;
    private String title;
    private String rightText;
    private String content;
    private String leftText;
    private CallBack callBack;
    private TextView titleView;
    private TextView tv_dialog_dm_content;
    private TextView tv_dialog_dm_next;

    /**
     * These getters return null until initView has looked the views up. After that, callers can
     * restyle the views directly.
     */
    public TextView getTv_dialog_dm_next() {
        return tv_dialog_dm_next;
    }

    public TextView getTv_dialog_dm_content() {
        return tv_dialog_dm_content;
    }

    public interface CallBack {
        void cancel();

        void next();
    }

    /**
     * With these two constructors all texts and the callback stay null. The title, content and
     * next texts are then set to null, the cancel button keeps the layout's own text, and the
     * buttons only dismiss.
     */
    public DmDialog(Context context, int themeResId, int animResId) {
        super(context, themeResId, animResId);
    }

    public DmDialog(Context context, int themeResId, int animResId, boolean canceledOnTouchOutside) {
        super(context, themeResId, animResId, canceledOnTouchOutside);
    }

    public DmDialog(Context context, String title, String content, String leftText, String rightText, CallBack callBack) {
        // The theme and animation styles are fixed for this constructor.
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__min__max);
        this.callBack = callBack;
        this.title = title;
        this.rightText = rightText;
        this.content = content;
        this.leftText = leftText;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_dm_dialog_title);
        tv_dialog_dm_content = findViewById(R.id.tv_dialog_dm_content);
        tv_dialog_dm_cancel = findViewById(R.id.tv_dialog_dm_cancel);
        tv_one_button = findViewById(R.id.tv_one_button);
        tv_dialog_dm_next = findViewById(R.id.tv_dialog_dm_next);
        tv_dialog_dm_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes first, so the dialog closes whether or not a callback is set.
                dismiss();
                if (DmDialog.this.callBack != null) {
                    DmDialog.this.callBack.cancel();
                }
            }
        });
        tv_dialog_dm_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (DmDialog.this.callBack != null) {
                    DmDialog.this.callBack.next();
                }
            }
        });
        // findViewById returns null when the layout lacks an id, and these checks skip such views.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (tv_dialog_dm_content != null) {
            tv_dialog_dm_content.setText(content);
        }
        if (tv_dialog_dm_next != null) {
            tv_dialog_dm_next.setText(rightText);
        }
        // A null leftText keeps the layout's cancel text. An empty one hides the cancel button and
        // the lin view, and switches the next button to the bg_dialog_bottom background.
        if (leftText != null) {
            tv_dialog_dm_cancel.setText(leftText);
            if (leftText.equals("")) {
                tv_dialog_dm_cancel.setVisibility(View.GONE);
                findViewById(R.id.lin).setVisibility(View.GONE);
                tv_dialog_dm_next.setBackgroundResource(R.drawable.bg_dialog_bottom);
            }
        }
        // A null leftText or rightText counts as non-empty here. Builder defaults keep
        // them non-null. When both are empty, one 确定 button replaces the bottom row and calls
        // cancel(), not next().
        if ("".equals(leftText) && "".equals(rightText)) {
            tv_one_button.setText("确定");
            tv_one_button.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_lay_bottom).setVisibility(View.GONE);
            findViewById(R.id.ll_lin_dm).setVisibility(View.GONE);
            tv_one_button.setOnClickListener(view -> {
                dismiss();
                if (callBack != null) {
                    callBack.cancel();
                }
            });


        } else {
            // In this branch the single button is hidden and ll_lay_bottom and ll_lin_dm are
            // shown. The view state is set explicitly whatever the layout defaults are.
            tv_one_button.setVisibility(View.GONE);
            findViewById(R.id.ll_lay_bottom).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_lin_dm).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_dm;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }


    /**
     * Collects texts and a callback for DmDialog. Only title, content, both button texts and the
     * callback reach the dialog.
     */
    public static class Builder {
        private DmDialog dmDialog;
        private Context context;
        /**
         * Example of how these defaults play out: as they are, the dialog shows both buttons.
         * setLeftText("") alone hides cancel. Setting both left and right texts to "" gives the
         * single 确定 button.
         */
        private String title = "提示";
        private String rightText = "确定";
        private String leftText = "取消";
        private String content = "提示内容";
        private CallBack callBack;
        private String oneButtonText = "";

        public void setOneButtonText(String oneButtonText) {
            this.oneButtonText = oneButtonText;
        }

        public String getOneButtonText() {
            return oneButtonText;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getRightText() {
            return rightText;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public String getLeftText() {
            return leftText;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * The dialog is built lazily on the first call, and the same instance is returned
         * afterwards. Setters called after that first call therefore do not change it.
         */
        public DmDialog getDmDialog() {
            if (dmDialog == null) {
                dmDialog = new DmDialog(context,
                        title,
                        content,
                        leftText,
                        rightText,
                        callBack);
            }
            return dmDialog;
        }
    }
}
