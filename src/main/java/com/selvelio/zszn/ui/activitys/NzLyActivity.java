/*
 * Shows two fragment pages in a ViewPager under a title bar with two tab labels. Tapping a label
 * jumps to its page. Every page change, by tap or swipe, re-runs ViewUtils.showTitle with the new
 * index so the title bar follows the visible page. The list position of each fragment is its page
 * index and must match the label wired to it.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.netting.baselibrary.base.BaseActivity;
import com.readystatesoftware.chuck.internal.support.SimpleOnPageChangedListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzLyBinding;
import com.selvelio.zszn.http.viewmodels.NzViewModel;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;
import com.selvelio.zszn.ui.fragments.Nz2Fragment;
import com.selvelio.zszn.ui.fragments.NzFragment;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NzLyActivity extends BaseActivity<ActivityNzLyBinding> {
    /**
     * Page order is fixed by insertion below: index 0 is NzFragment, reached by tvTopTitle1, and
     * index 1 is Nz2Fragment, reached by tvTopTitle2.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_ly;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.llLin.setVisibility(View.GONE);

        NzViewModel.getInstance().getSelectListID();

        {
            NzFragment bsFragment = new NzFragment();
            fragmentList.add(bsFragment);
            Nz2Fragment gcFragment = new Nz2Fragment();
            fragmentList.add(gcFragment);
        }

        // The last argument is the selected page index, as the page listener below shows; 0
        // matches the page a new ViewPager shows first.
        ViewUtils.showTitle(getApplicationContext(), binding.llTitle, 2, 0);
        binding.llTitle.tvTopTitle1.setText("已领用的农资");
        binding.llTitle.tvTopTitle2.setText("系统农资");
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(fragmentList);
        binding.vpViewpager.setAdapter(viewPagerAdapter);
        // Without this listener, swiping would change the page but leave the title bar showing the
        // old one.
        binding.vpViewpager.addOnPageChangeListener(new SimpleOnPageChangedListener() {
            @Override
            public void onPageSelected(int position) {
                ViewUtils.showTitle(getApplicationContext(), binding.llTitle, 2, position);
            }
        });
        // setCurrentItem fires onPageSelected when the page actually changes, so taps refresh the
        // title through the same listener as swipes.
        binding.llTitle.tvTopTitle1.setOnClickListener(v -> binding.vpViewpager.setCurrentItem(0));
        binding.llTitle.tvTopTitle2.setOnClickListener(v -> binding.vpViewpager.setCurrentItem(1));
    }
}
