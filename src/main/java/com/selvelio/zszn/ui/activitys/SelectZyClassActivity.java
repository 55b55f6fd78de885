/*
 * Screen that only supplies its layout resource; both setup hooks are empty, so it shows the
 * inflated layout with no listeners or data.
 */
package com.selvelio.zszn.ui.activitys;

import com.netting.baselibrary.base.BaseActivity;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivitySelectZyBinding;

public class SelectZyClassActivity extends BaseActivity<ActivitySelectZyBinding> {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_zy;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
