/*
 * A share sheet with a cancel button and two WeChat share targets, chat and pyq. The four share
 * values start as defaults and are replaced only through setUrl. Each share button hands the
 * current values to the WeChat singleton and then dismisses, so setUrl has to be called before a
 * button is tapped for its values to be sent.
 */
package com.selvelio.zszn.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.netting.baselibrary.base.BaseDialog;
import com.selvelio.zszn.R;
import com.selvelio.zszn.wxapi.WeChat;

public class FxDialog extends BaseDialog {
    private String url = "";
    private String title = "分享标题";
    /**
     * This String field holds the share text. The lambdas in initView use it, while each
     * constructor's Context parameter of the same name is a separate value.
     */
    private String context = "分享内容";
    private String imageUrl = "";
    private TextView tv_dialog_dis;
    private TextView tv_dialog_wx;
    private TextView tv_dialog_pyq;
    private Activity activity;


    /**
     * All four values are overwritten at once, so a partial update must pass the current values
     * again.
     */
    public void setUrl(String url, String title, String context, String imageUrl) {
        this.url = url;
        this.title = title;
        this.context = context;
        this.imageUrl = imageUrl;

    }

    public FxDialog(Context context) {
        super(context, R.style.dialogBlackBack, R.style.dialogAnimation__down__center);

    }

    public FxDialog(Context context, int themeResId, int animResId) {
        super(context, themeResId, animResId);
    }

    public FxDialog(Context context, int themeResId, int animResId, boolean canceledOnTouchOutside) {
        super(context, themeResId, animResId, canceledOnTouchOutside);
    }

    @Override
    protected void initView() {
        tv_dialog_dis = findViewById(R.id.tv_dialog_dis);
        tv_dialog_dis.setOnClickListener(view -> {
            dismiss();
        });
        tv_dialog_wx = findViewById(R.id.tv_dialog_wx);
        tv_dialog_wx.setOnClickListener(view -> {
            // The values are read when the button is tapped, so a setUrl call made after initView
            // still takes effect.
            WeChat.getInstance().shareToChat(url, title, context, imageUrl);
            dismiss();
        });
        tv_dialog_pyq = findViewById(R.id.tv_dialog_pyq);
        tv_dialog_pyq.setOnClickListener(view -> {
            WeChat.getInstance().shareToChatPyq(url, title, context, imageUrl);
            dismiss();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_fx;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }


}
