/*
 * Shows the user agreement and the privacy policy as two swipeable pages under a two-tab header.
 * Tapping a tab moves the pager. Each page change calls ViewUtils.showTitle again with the new
 * index. An optional "type" intent extra chooses the starting page. Both pages are UserrXyFragment
 * instances set up through a Bundle holding a "url" and a "title".
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netting.baselibrary.base.BaseActivity;
import com.readystatesoftware.chuck.internal.support.SimpleOnPageChangedListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityUserAgreementBinding;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;
import com.selvelio.zszn.ui.fragments.UserrXyFragment;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UserAgreementActivity extends BaseActivity<ActivityUserAgreementBinding> {

    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.ivFin.setOnClickListener(v -> finish());

        binding.llTabLay.tvTopTitle1.setText("用户协议");
        binding.llTabLay.tvTopTitle2.setText("隐私政策");
        binding.llTabLay.llLin.setVisibility(View.GONE);
        // Sets the header for two tabs with index 0, which matches the pager's default first page.
        // The page-change listener below repeats this call with whichever index becomes selected.
        ViewUtils.showTitle(getApplicationContext(), binding.llTabLay, 2, 0);
        binding.llTabLay.ll1.setOnClickListener(v ->
                binding.llVp.setCurrentItem(0));

        binding.llTabLay.ll2.setOnClickListener(v ->
               binding.llVp.setCurrentItem(1));
        // The order in which fragments are added fixes the page indices used by the tab clicks and
        // the "type" check: index 0 is the user agreement and index 1 is the privacy policy.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        fragmentList = new ArrayList<>();

        //用户协议
        UserrXyFragment userAgreementFragment = new UserrXyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url","https://docs.example/#/pages/userAgreement/userAgreement");
        bundle.putString("title","用户协议");
        userAgreementFragment.setArguments(bundle);
        fragmentList.add(userAgreementFragment);

        //隐私政策
        UserrXyFragment privacyFragment = new UserrXyFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("url","https://docs.example/#/pages/agreement/agreement");
        bundle2.putString("title","隐私政策");
        privacyFragment.setArguments(bundle2);
        fragmentList.add(privacyFragment);

        viewPagerAdapter.setFragmentList(fragmentList);
        binding.llVp.setAdapter(viewPagerAdapter);

        // The listener keeps the header in step with swipes as well as with tab taps, since both
        // end up changing the pager's current item.
        binding.llVp.setOnPageChangeListener(new SimpleOnPageChangedListener() {
            @Override
            public void onPageSelected(int i) {
                ViewUtils.showTitle(getApplicationContext(), binding.llTabLay,
                        2, i);
            }
        });
        // The extra is read twice, and this null check guards the contains call. Any value
        // containing the privacy policy text opens page 1. A missing or other value leaves page 0.
        if (getIntent().getStringExtra("type")!=null){
            if( getIntent().getStringExtra("type").contains("隐私政策")){
                binding.llVp.setCurrentItem(1);
            }
        }
    }
}
