/*
 * Single-field editor for a farm note. It receives the starting text under the extra "text". Save
 * returns the trimmed text under "TEXT" with result code 102. Cancel finishes without setResult,
 * so the caller gets the default result and no text.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.Intent;
import android.view.View;

import com.netting.baselibrary.base.BaseActivity;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityEdtextBinding;

public class EdtextActivity extends BaseActivity<ActivityEdtextBinding> {


    @Override
    protected void initView() {
        int color = getResources().getColor(R.color.white);
        binding.llTitle.tvTitleLeft.setText("取消");
        binding.llTitle.tvTitleLeft.setTextColor(color);
        binding.llTitle.tvTitleLeft.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleLeft.setTextColor(getResources().getColor(R.color.colorText3));
        binding.llTitle.tvTitle.setText("农事备注");
        binding.llTitle.ivFin.setVisibility(View.GONE);
        binding.llTitle.tvTitleLeft.setOnClickListener(view -> finish());

        binding.llTitle.tvTitleRitht.setText("保存");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setBackgroundResource(R.drawable.bg_whit_4);
        // The caller must check for result code 102 and read the key "TEXT", which is upper-case,
        // unlike the incoming "text".
        binding.llTitle.tvTitleRitht.setOnClickListener(view -> {

            String msg = binding.etLiveNewTitle.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("TEXT", msg);
            setResult(102, intent);
            finish();
        });

        // When the extra is absent, setText(null) leaves the field empty.
        String text = getIntent().getStringExtra("text");
        binding.etLiveNewTitle.setText(text);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edtext;
    }
}
