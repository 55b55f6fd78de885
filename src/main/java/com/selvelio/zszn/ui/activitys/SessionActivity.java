/*
 * Hosts two TUIKit fragments, the conversation list and then the contact list, as pages of a
 * ViewPager, and opens on the conversation page.
 */
package com.selvelio.zszn.ui.activitys;

import androidx.fragment.app.Fragment;

import com.netting.baselibrary.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivitySessionBinding;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//会话
public class SessionActivity extends BaseActivity<ActivitySessionBinding> {
    private ViewPagerAdapter viewPagerAdapter;
    @Override
    protected void initView() {
        List<Fragment> list = new ArrayList<>();
        list.add(new TUIConversationFragment());
        list.add(new TUIContactFragment());
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(list);
        // With only two pages, a limit of 2 keeps both fragments alive once they are created, so
        // switching pages does not rebuild either one.
        binding.vpViewpager.setOffscreenPageLimit(2);
        binding.vpViewpager.setAdapter(viewPagerAdapter);

        // false skips the scroll animation; index 0 is the conversation fragment, added first.
        binding.vpViewpager.setCurrentItem(0, false);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_session;
    }
}
