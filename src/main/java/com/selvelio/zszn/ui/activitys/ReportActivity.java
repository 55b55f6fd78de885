/*
 * Report form: on submit it checks the phone and content fields and, if both are filled, shows a
 * confirmation toast and closes; the back icon closes it directly.
 */
package com.selvelio.zszn.ui.activitys;

import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityReportBinding;

//举报
public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("举报");

        binding.llTitle.ivFin.setOnClickListener(v->{
            finish();
        });
        binding.tvUpdate.setOnClickListener(v->{
            // The phone is checked before the content, so when both are empty only the phone hint
            // is shown; trimmed input made only of spaces counts as empty.
            String phone = binding.etMobile.getText().toString().trim();
            if(StringUtils.isEmpty(phone)){
                ToastUtils.showToastLong(getApplicationContext(), binding.etMobile.getHint().toString());
                return;
            }
            String input = binding.etInput.getText().toString().trim();
            if(StringUtils.isEmpty(input)){
                ToastUtils.showToastLong(getApplicationContext(), binding.etInput.getHint().toString());
                return;
            }

            ToastUtils.showToastLong(getApplicationContext(), "提交成功，我们会认真核实您的反馈内容");
            finish();
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_report;
    }
}
