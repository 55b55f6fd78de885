/*
 * Shows the conversation list, titled "消息列表", by placing the TUIKit conversation fragment
 * container in fm_lay; the back icon closes the screen.
 */
package com.selvelio.zszn.ui.activitys;

import androidx.fragment.app.FragmentTransaction;

import com.netting.baselibrary.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityMsgImBinding;

public class ImMsgActivity extends BaseActivity<ActivityMsgImBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_msg_im;
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.tvTitle.setText("消息列表");

        // replace removes any fragment already in fm_lay, so the container holds only this one.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fm_lay, new TUIConversationFragmentContainer());
        beginTransaction.commit();
    }

    @Override
    protected void initData() {

    }
}
