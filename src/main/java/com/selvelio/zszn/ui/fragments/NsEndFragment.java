/*
 * Fragment with no view setup, no data loading and layout id 0.
 */
package com.selvelio.zszn.ui.fragments;

import com.netting.baselibrary.base.BaseBindFragment;

public class NsEndFragment extends BaseBindFragment {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayout() {
        return 0;
    }
}
