/*
 * Shows the fragment_map layout through BaseBindFragment, with no view setup or data loading of
 * its own.
 */
package com.selvelio.zszn.ui.fragments;

import com.netting.baselibrary.base.BaseBindFragment;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentMapBinding;

public class MapDtFragment extends BaseBindFragment<FragmentMapBinding> {
    @Override
    public int getLayout() {
        return R.layout.fragment_map;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
