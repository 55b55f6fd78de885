/*
 * Shows the detail screen for one item, identified by the ID extra, as three swipeable pages:
 * video, environment readings and remote switches. Each page is a fragment that gets the id under
 * the key "code". The switch page also gets the title. The three header tabs and the ViewPager are
 * kept in step both ways: a tapped tab selects its page, and a swipe re-highlights the header
 * through ViewUtils.showTitle. The public setTitle1 to setTitle3 methods add a count to each tab's
 * fixed label.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.netting.baselibrary.base.BaseActivity;
import com.readystatesoftware.chuck.internal.support.SimpleOnPageChangedListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.WlwActivityDetailsBinding;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;
import com.selvelio.zszn.ui.fragments.VideoFragment;
import com.selvelio.zszn.ui.fragments.WlwDetailsFragment;
import com.selvelio.zszn.ui.fragments.WlwSwitchFragment;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WlwDetailsActivity extends BaseActivity<WlwActivityDetailsBinding> {

    /**
     * Intent extra keys for the item id and the screen title.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";
    /**
     * List order is page order: index 0 is video, 1 is details, 2 is switches. The tab listeners,
     * the showTitle indexes and setTitle1 to setTitle3 all depend on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    private String title = "";
    private String id = "";
    @Override
    protected int getContentViewId() {
        return R.layout.wlw_activity_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra(ID);
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle1 = new Bundle();
        // Every fragment gets the same id under the key "code".
        bundle1.putString("code", id);
        videoFragment.setArguments(bundle1);
        fragmentList.add(videoFragment);

        WlwDetailsFragment wlwDetails = new WlwDetailsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("code", id);
        wlwDetails.setArguments(bundle2);
        fragmentList.add(wlwDetails);

        WlwSwitchFragment wlwSwitch = new WlwSwitchFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("code", id);
        // Only the switch fragment also receives the title.
        bundle3.putString("title", getIntent().getStringExtra(TITLE));
        wlwSwitch.setArguments(bundle3);
        fragmentList.add(wlwSwitch);

        binding.llTop.tvTopTitle1.setText("视频监控");
        binding.llTop.tvTopTitle2.setText("环境监控");
        binding.llTop.tvTopTitle3.setText("远程控制");
        // Highlights tab 0 of 3 to match the page the ViewPager shows first.
        ViewUtils.showTitle(getApplicationContext(), binding.llTop, 3, 0);
        binding.llTop.ll1.setOnClickListener((view) -> {
            binding.vpViewpager.setCurrentItem(0);
        });
        binding.llTop.ll2.setOnClickListener((view) -> {
            binding.vpViewpager.setCurrentItem(1);
        });
        // For the third tab, the listener is on the title text view rather than on a container
        // layout.
        binding.llTop.tvTopTitle3.setOnClickListener((view) -> {
            binding.vpViewpager.setCurrentItem(2);
        });
        title = getIntent().getStringExtra(TITLE);
        binding.llTitle.tvTitle.setText(title);
        binding.llTitle.ivFin.setOnClickListener((view) -> {
           finish();
        });
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(fragmentList);
        binding.vpViewpager.setAdapter(viewPagerAdapter);
        // A limit of 4 is more than the two neighbours any page can have among three pages, so all
        // three fragments stay alive once created.
        binding.vpViewpager.setOffscreenPageLimit(4);
        binding.vpViewpager.addOnPageChangeListener(new SimpleOnPageChangedListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the header highlight in step when the page changes by swiping as well as
                // by tapping a tab.
                ViewUtils.showTitle(getApplicationContext(), binding.llTop, 3, position);
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Adds count to the fixed label. For example, "(3)" gives "视频监控(3)". Each call rebuilds the
     * label from the constant, so counts do not pile up.
     */
    public void setTitle1(String  count) {
        binding.llTop.tvTopTitle1.setText("视频监控" + count);
    }
    public void setTitle2(String  count) {
        binding.llTop.tvTopTitle2.setText("环境监控" + count);
    }
    public void setTitle3(String  count) {
        binding.llTop.tvTopTitle3.setText("远程控制" + count);
    }
}
