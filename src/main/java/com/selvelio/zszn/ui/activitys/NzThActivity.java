/*
 * Shows a form for returning an agricultural supply that was already issued, filled from the
 * AgriculturalInfo held by the NzViewModel singleton. initView sets a title bar whose left "取消"
 * text closes the screen, hides the add section, and fills the name, category and stock fields. It
 * then makes two checkboxes act as a single choice of the unit used for the quantity. The view
 * model must already hold an item before this screen starts, because its fields are read without a
 * null check.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.netting.baselibrary.base.BaseActivity;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzThBinding;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.viewmodels.NzViewModel;

/**
 * 描述：农资退回
 */
public class NzThActivity extends BaseActivity<ActivityNzThBinding> {

    private AgriculturalInfo agriculturalInfo;

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("退回已领用的农资");
        binding.llTitle.tvTitleLeft.setText("取消");
        binding.llTitle.tvTitleLeft.setVisibility(View.VISIBLE);
        binding.llTitle.ivFin.setVisibility(View.GONE);
        binding.llTitle.tvTitleLeft.setOnClickListener(view -> finish());

        binding.llNzLay.llAddLay.setVisibility(View.GONE);
        agriculturalInfo = NzViewModel.getInstance().getAgriculturalInfo();

        // The item is read once into the field, so the click listeners below use this same object
        // for their unit names.
        binding.llNzLay.tvSkuName.setText(agriculturalInfo.getSkuName());//种类
        binding.llNzLay.tvAgriResName.setText(agriculturalInfo.getAgriResName());//物质名称
        binding.llNzLay.tvProductor.setText(agriculturalInfo.getProductor());//生产商
        // Only the first category entry is shown; a null or empty list blanks the text so no stale
        // value stays in the reused layout.
        if (agriculturalInfo.getCategoriesInfo()!=null&&agriculturalInfo.getCategoriesInfo().size()>0) {
            binding.llNzLay.tvAgriCategoryName.setText(agriculturalInfo.getCategoriesInfo().get(0).getAgriCategoryName());//物质分级
        }else{
            binding.llNzLay.tvAgriCategoryName.setText("");//物质分级
        }
        // Builds "pack count + pack unit（共 total + base unit）"; for example, 3, "袋", 75 and "kg"
        // give "3袋（共75kg）".
        binding.llNzLay.tvRealStockValueInPack.setText(agriculturalInfo.getRealStockValueInPack()+agriculturalInfo.getAgriResPackUnitName()+"（共"+agriculturalInfo.getStockValueInMeter()+agriculturalInfo.getAgriResUnitName()+"）");//库存件数

        // box1 starts checked, so returning by the base unit is the default choice.
        binding.box1.setChecked(true);
        binding.box1.setText("按“"+agriculturalInfo.getAgriResUnitName()+"”退回");
        // Each box unchecks the other and switches the unit label beside the quantity, which makes
        // the pair behave like radio buttons.
        binding.box1.setOnClickListener(view -> {
            binding.box2.setChecked(false);
            binding.tvNumberDw.setText(agriculturalInfo.getAgriResUnitName());
        });

        binding.box2.setText("按“"+agriculturalInfo.getAgriResPackUnitName()+"”退回");
        binding.box2.setOnClickListener(view -> {
            binding.box1.setChecked(false);
            binding.tvNumberDw.setText(agriculturalInfo.getAgriResPackUnitName());
        });



        binding.tvSave.setOnClickListener(view ->{

        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_th;
    }
}
