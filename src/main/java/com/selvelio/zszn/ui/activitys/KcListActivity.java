/*
 * Hosts two KcFragment pages in a ViewPager: harvest stock with stockType "1" at index 0, and
 * purchased stock with stockType "2" at index 1. The header tabs switch pages, and each page
 * change calls ViewUtils.showTitle with the tab count 2 and the new index to update the header.
 * The right title icon opens NcpListActivity with a stockSource matching the current page.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityKcListBinding;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;
import com.selvelio.zszn.ui.fragments.KcFragment;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class KcListActivity extends BaseActivity<ActivityKcListBinding> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_kc_list;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("农产品库存");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.ivRight.setImageResource(R.mipmap.icon_kc_list);
        binding.llTitle.ivRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivRight.setOnClickListener(v -> {
            // The current page picks stockSource. Index 0 gives "1", and any other index gives
            // "2".
            int type = binding.vpViewpager.getCurrentItem();
            Bundle bundle = new Bundle();
            if (type == 0) {
                bundle.putString("stockSource", "1");//采收
            } else {
                bundle.putString("stockSource", "2");//外采
            }
            ActivityUtils.startActivityForBundleData(this, NcpListActivity.class, bundle);
        });
        binding.layTop.tvTopTitle1.setText("采收库存");
        binding.layTop.tvTopTitle2.setText("外采库存");
        // Index 0 matches the page the ViewPager shows first, before any page change is reported.
        ViewUtils.showTitle(getApplicationContext(), binding.layTop, 2, 0);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        //添加进去fragment的list里面
        KcFragment kcFragment = new KcFragment();//常规的list
        Bundle bundle = new Bundle();//给碎片传值
        bundle.putString("stockType", "1");//采收库存
        // Each page receives its stockType as a fragment argument instead of through a
        // constructor.
        kcFragment.setArguments(bundle);
        fragmentList.add(kcFragment);
        KcFragment kcFragment1 = new KcFragment();//常规的list
        Bundle bundle1 = new Bundle();//给碎片传值
        bundle1.putString("stockType", "2");//外采库存
        kcFragment1.setArguments(bundle1);
        fragmentList.add(kcFragment1);
        // The order of fragmentList fixes the page indexes. The tab clicks below and the
        // stockSource mapping above both assume harvest is 0 and purchased is 1.
        viewPagerAdapter.setFragmentList(fragmentList);
        binding.vpViewpager.setAdapter(viewPagerAdapter);
        binding.vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for tab clicks, since setCurrentItem also reports the page
                // change.
                ViewUtils.showTitle(getApplicationContext(), binding.layTop, 2, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.layTop.ll1.setOnClickListener(v -> binding.vpViewpager.setCurrentItem(0));
        binding.layTop.ll2.setOnClickListener(v -> binding.vpViewpager.setCurrentItem(1));
    }

    @Override
    protected void initData() {

    }
}
