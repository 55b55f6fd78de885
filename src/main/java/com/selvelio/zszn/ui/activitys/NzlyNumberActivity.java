/*
 * Collects a total usage amount for one farm input and stores the item in NzViewModel's selected
 * list. The "type" extra picks the source: "0" takes the item from the full list and marks it as
 * picked, "1" edits an entry already in the selected list, and any other value copies a claimed
 * map entry into a new NzAllInfo marked as map-sourced. setDetails then chooses one of two detail
 * cards by that source mark. save writes the amount, adds the item unless it is being edited,
 * broadcasts NzViewModel on LiveDataBus and closes the screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzLyNumberBinding;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.viewmodels.NzViewModel;

public class NzlyNumberActivity extends BaseActivity<ActivityNzLyNumberBinding> {
    /**
     * Intent keys: an index into the list named by TYPE, and the source type "0", "1" or other.
     */
    public static final String Et_TEXT_INDEX = "et_index";
    public static final String TYPE = "type";
    private String ActivityType = "0";
    private int index = -1;
    private NzAllInfo nzTypeInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_ly_number;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing index defaults to 0, so without the extra the first entry of the chosen list
        // is used.
        index = getIntent().getIntExtra(Et_TEXT_INDEX, 0);
        ActivityType = getIntent().getStringExtra(TYPE);
        // Any exception in this block leaves nzTypeInfo null, for example a missing "type" extra
        // or an out-of-range index, and the screen then closes.
        try {
            if (ActivityType.equals("0")) {
                //新增
                nzTypeInfo = NzViewModel.getInstance().getAllList().get(index);
                // Source code 2 means picked from a list, per the legend in setDetails.
                nzTypeInfo.setFromTypeId(2);
                binding.rlLay.setVisibility(View.VISIBLE);
            } else {
                if (ActivityType.equals("1")) {
                    //二级页面
                    nzTypeInfo = NzViewModel.getInstance().getSelectNzList().get(index);
                } else {
                    //地图
                    AgriculturalInfo agriculturalInfo = NzViewModel.getInstance().getClaimedList().get(index);
                    // A new object is built from the claimed entry, so setting the amount later
                    // does not change the claimed list itself.
                    nzTypeInfo = new NzAllInfo();
                    nzTypeInfo.setAgriResName(agriculturalInfo.getAgriResName());
                    nzTypeInfo.setProductor(agriculturalInfo.getProductor());
                    // Only the first category's name is kept, and only when the list is non-empty.
                    if (agriculturalInfo.getCategoriesInfo() != null && agriculturalInfo.getCategoriesInfo().size() > 0) {
                        nzTypeInfo.setFirstAgriResCategoryName(agriculturalInfo.getCategoriesInfo().get(0).getAgriCategoryName());
                    }
                    nzTypeInfo.setUnitId(agriculturalInfo.getAgriResUnitId());
                    nzTypeInfo.setUnitName(agriculturalInfo.getAgriResUnitName());
                    //   <!--    农资台账格式化返回所需 -->
                    nzTypeInfo.setSkuName(agriculturalInfo.getSkuName());
                    nzTypeInfo.setCategoriesInfo(agriculturalInfo.getCategoriesInfo());
                    nzTypeInfo.setRealStockValueInPack(agriculturalInfo.getRealStockValueInPack());
                    nzTypeInfo.setAgriResPackUnitName(agriculturalInfo.getAgriResPackUnitName());
                    nzTypeInfo.setStockValueInMeter(agriculturalInfo.getStockValueInMeter());
                    nzTypeInfo.setAgriResUnitName(agriculturalInfo.getAgriResUnitName());
                    nzTypeInfo.setAgriResId(agriculturalInfo.getAgriResId());
                    // Source code 1 makes setDetails show the stock card.
                    nzTypeInfo.setFromTypeId(1);
                }
            }
        } catch (Exception ignored) {

        }
        if (nzTypeInfo == null) {
            finish();
            return;
        }
        if (index >= 0) {
            //修改
            binding.tvSaveJx.setVisibility(View.GONE);
        } else {
            binding.tvSaveJx.setVisibility(View.VISIBLE);
        }
        setDetails();
        binding.llLay.rlLay.setBackgroundResource(R.drawable.bg_item_nz);
        binding.llTitle.ivFin.setVisibility(View.GONE);
        binding.llTitle.tvTitleLeft.setText("取消");
        binding.llTitle.tvTitle.setText("填写用量");
        binding.inputMc.tvDw.setText(nzTypeInfo.getUnitName());
        binding.inputMc.etInput.setHint("请输入总用量");
        // "1" saves and moves on to NsClassSelect2Activity; "2" saves and only closes this screen.
        binding.tvSave.setOnClickListener(view -> save("1"));
        binding.tvSaveJx.setOnClickListener(view -> save("2"));
    }

    /**
     * Map-sourced items show SKU and stock; for example 3 packs of unit "箱" holding 30 "kg" show
     * "3箱（共30kg）". Other items show the plain card.
     */
    private void setDetails() {
        //<!--    来源 1地图 2选择  3， 台账导入 -->
        if (nzTypeInfo.getFromTypeId() == 1) {
            binding.llNzLay.llItemLay.setVisibility(View.VISIBLE);
            binding.rlLay.setVisibility(View.GONE);
            binding.llNzLay.tvSkuName.setText(nzTypeInfo.getSkuName());
            binding.llNzLay.tvAgriResName.setText(nzTypeInfo.getAgriResName());
            binding.llNzLay.tvProductor.setText(nzTypeInfo.getProductor());
            if (nzTypeInfo.getCategoriesInfo() != null && nzTypeInfo.getCategoriesInfo().size() > 0) {
                binding.llNzLay.tvAgriCategoryName.setText(nzTypeInfo.getCategoriesInfo().get(0).getAgriCategoryName());
            } else {
                binding.llNzLay.tvAgriCategoryName.setText("");
            }

            binding.llNzLay.tvRealStockValueInPack.setText(nzTypeInfo.getRealStockValueInPack()+nzTypeInfo.getAgriResPackUnitName()
                    +"（共" + nzTypeInfo.getStockValueInMeter() +nzTypeInfo.getAgriResUnitName() + "）");
        } else {
            binding.llNzLay.llItemLay.setVisibility(View.GONE);
            binding.rlLay.setVisibility(View.VISIBLE);
            binding.llLay.tvItemLayNzName.setText(nzTypeInfo.getAgriResName());
            binding.llLay.tvItemLayNzGs.setText(nzTypeInfo.getProductor());
            // The category falls back from the first entry in the list, to the stored first
            // category name, then to blank.
            if (nzTypeInfo.getCategoriesInfo() != null && nzTypeInfo.getCategoriesInfo().size() > 0) {
                binding.llLay.tvType.setText(nzTypeInfo.getCategoriesInfo().get(0).getAgriCategoryName());
            } else if (nzTypeInfo.getFirstAgriResCategoryName() != null) {
                binding.llLay.tvType.setText(nzTypeInfo.getFirstAgriResCategoryName());
            } else {
                binding.llLay.tvType.setText("");
            }
        }


    }

    private void save(String type) {
        // The amount is trimmed and stored as text; only blank input is rejected, and it is not
        // parsed as a number.
        String number = binding.inputMc.etInput.getText().toString().trim();
        if (number == null || StringUtils.isEmpty(number)) {
            ToastUtils.showToastShort(getApplicationContext(), "请填写正确的农资用量");
            return;
        }
        nzTypeInfo.setNumber(number);
        // In type "1" the object already came from the selected list, so it is edited in place and
        // not added a second time.
        if (!ActivityType.equals("1")) {
            NzViewModel.getInstance().getSelectNzList().add(nzTypeInfo);
        }
        // Posts the shared singleton so observers keyed by NzViewModel's class name reload the
        // selected list.
        LiveDataBus.get().with(NzViewModel.class.getName()).postValue(NzViewModel.getInstance());
        if (type.equals("1")) {
            ActivityUtils.startActivity(this, NsClassSelect2Activity.class);
        }
        finish();
    }
}
