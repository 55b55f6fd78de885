/*
 * Shows a success screen after one of several add flows. The calling screen puts its case string
 * in the intent extra under TYPE, and initView uses it to pick the labels, visibility and button
 * targets. The "continue" buttons reopen the matching add screen and close this one. The home
 * button opens the main screen in every case.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityFinishBinding;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.ui.MainActivity;

/**
 * 完成
 */
public class FinishActivity extends BaseActivity<ActivityFinishBinding> {

    /**
     * Intent extra key for the case string; the values matched below are "NsCsAdd2Activity",
     * "NsZyAdd2Activity", "NsClassSelect2Activity" and "DkAddActivity".
     */
    public static final String TYPE = "activityType";
    private String type;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_finish;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).navigationBarDarkIcon(true).init();
        // The switch compares this exact string; any other value keeps the layout's default labels
        // and wires only the home button.
        type = getIntent().getStringExtra(TYPE);
        switch (type) {
            case "NsCsAdd2Activity":
                //增加采收
                binding.tvTjZy.setText("继续采收");
                binding.tvWc.setText("操作成功");
                // Calls init() on the shared CaiShouViewModel singleton as soon as the harvest
                // case is shown, before the user picks the next step.
                CaiShouViewModel.getInstance().init();
                binding.tvTjZy.setOnClickListener(v -> {
                    // Opens the harvest add screen again so another harvest can be recorded, then
                    // closes this screen.
                    ActivityUtils.startActivityAndFinish(FinishActivity.this, NsCsAddActivity.class);
                    finish();
                });
                binding.tvTjNs.setOnClickListener(v -> {

                });
                break;
            case "NsZyAdd2Activity":
                //增加种养品种
                binding.tvTjZy.setText("继续添加种养品种");
                // Only this case sets the second button to visible explicitly; it leads on to
                // choosing a farm operation.
                binding.tvTjNs.setVisibility(View.VISIBLE);
                binding.tvTjNs.setText("添加农事操作");
                binding.tvWc.setText("操作成功");

                binding.tvTjZy.setOnClickListener(v -> {
                    ActivityUtils.startActivityAndFinish(FinishActivity.this, NsZyAddActivity.class);
                    finish();
                });
                binding.tvTjNs.setOnClickListener(v -> {
                    ActivityUtils.startActivityAndFinish(FinishActivity.this, NsClassSelectActivity.class);
                    finish();
                });
                break;
            case "NsClassSelect2Activity":
                //选择农事操作
                binding.tvTjZy.setText("添加农事操作");
                // Here the "continue" button is hidden, so only the second button, which opens
                // operation selection, is usable, though both listeners are still attached.
                binding.tvTjZy.setVisibility(View.GONE);
                binding.tvTjNs.setText("添加农事操作");
                binding.tvWc.setText("操作成功");

                binding.tvTjZy.setOnClickListener(v -> {
                    ActivityUtils.startActivityAndFinish(FinishActivity.this, NsZyAddActivity.class);
                    finish();
                });
                binding.tvTjNs.setOnClickListener(v -> {
                    ActivityUtils.startActivityAndFinish(FinishActivity.this, NsClassSelectActivity.class);
                    finish();
                });
                break;
            case "DkAddActivity":
                //地块添加
                binding.tvTjZy.setText("继续创建地块");
                binding.tvWc.setText("地块创建成功");
                binding.tvTjZy.setOnClickListener(v -> {
                    ActivityUtils.startActivityAndFinish(FinishActivity.this, DkAddActivity.class);
                    finish();
                });
                binding.tvTjNs.setOnClickListener(v -> {

                });
                break;
        }
        // Set after the switch so it applies to every case: opens MainActivity and closes this
        // screen.
        binding.tvHome.setOnClickListener(v -> {
            ActivityUtils.startActivity(FinishActivity.this, MainActivity.class);
            finish();
        });
    }

    @Override
    protected void initData() {

    }
}
