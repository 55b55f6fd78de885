/*
 * Declares the stock details screen, which only supplies its layout. Its initData and initView are
 * empty, so it shows only what the layout defines and loads no data.
 */
package com.selvelio.zszn.ui.activitys;

import com.netting.baselibrary.base.BaseActivity;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzKcDetailsListBinding;

/**
 * 农资库存明细
 **/
public class NzKcDetailsListActivity extends BaseActivity<ActivityNzKcDetailsListBinding> {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_kc_details_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
