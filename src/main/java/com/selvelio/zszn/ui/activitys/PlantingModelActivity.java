/*
 * Screen that fills in its title bar text and names its layout resource; its initData hook is
 * empty, so no data is loaded.
 */
package com.selvelio.zszn.ui.activitys;

import com.netting.baselibrary.base.BaseActivity;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityPlantingModelBinding;

//种植模型
public class PlantingModelActivity extends BaseActivity<ActivityPlantingModelBinding> {
    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("种植模型");

        binding.llTitle.ivFin.setOnClickListener(v->{

        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_planting_model;
    }
}
