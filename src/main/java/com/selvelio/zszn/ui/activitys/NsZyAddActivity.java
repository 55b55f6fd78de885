/*
 * First step of adding a planting record: the user picks a crop category in NsSelectClassActivity
 * and may type a breed. The chosen name, its id and the breed are then passed as Intent extras to
 * NsZyAdd2Activity.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.Intent;
import android.os.Bundle;

import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityAddZyBinding;

public class NsZyAddActivity extends BaseActivity<ActivityAddZyBinding> {
    /**
     * Crop id returned by the category picker; it stays "" until a result arrives.
     */
    private String id = "";

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v-> finish());

        binding.llTitle.tvTitle.setText("添加种养品种");

        // Request code 101 must match the check in onActivityResult.
        binding.tvAddSelectClass.setOnClickListener(v-> ActivityUtils.startActivityForResult(this,NsSelectClassActivity.class,101));

        binding.llNext.tvLogin.setText("下一步");
        binding.llNext.tvLogin.setOnClickListener(v->{
            String zl = binding.tvAddSelectClass.getText().toString().trim();
            String pz = binding.etAddInputClass.getText().toString().trim();
            // Only the category is required; the breed may be blank and is forwarded as an empty
            // string.
            if(zl == null || zl.length() <= 0){
                ToastUtils.showToastShort(getApplicationContext(), "请选择种类");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(NsZyAdd2Activity.ZL,zl);
            bundle.putString(NsZyAdd2Activity.ZL_ID,id);
            bundle.putString(NsZyAdd2Activity.PZ, pz);
            ActivityUtils.startActivityForBundleData(this, NsZyAdd2Activity.class, bundle);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("resultCode"+requestCode+"----"+resultCode);
        // The result is accepted only when both the request code and the result code are 101 and
        // the "Select" extra is present.
        if(101 == requestCode && 101 == resultCode){
            if(data != null && data.getStringExtra("Select") != null){
                String zl = data.getStringExtra("Select");
                id = data.getStringExtra("ID");

                binding.tvAddSelectClass.setText(zl);

                // Enables Next once a category has been chosen.
                binding.llNext.tvLogin.setEnabled(true);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_zy;
    }

    @Override
    protected void initData() {

    }
}
