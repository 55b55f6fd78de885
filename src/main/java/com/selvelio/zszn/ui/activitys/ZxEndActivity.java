/*
 * Lets the user rate a finished consultation. initData reads the "zxid" extra and fills in the
 * expert's name, avatar, order number and start and end times from the order details request.
 * initView wires a star rating, three solve-status choices and a submit button. On submit, the id,
 * trimmed comment, whole-number score and status are posted, and the screen closes on success. The
 * score and status live in fields that start at 4 and "1", so submitting untouched sends those
 * values.
 */
package com.selvelio.zszn.ui.activitys;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityZxEndBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ZxOrdersInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

public class ZxEndActivity extends BaseActivity<ActivityZxEndBinding> {
    /**
     * Filled from the ZXID extra in initData and sent both by the details request and by the score
     * submission.
     */
    public String zxid = "";
    public static final String ZXID = "zxid";
    private String comment = "";
    /**
     * Kept as a float from the rating bar but cast to int on submit, so a rating of 3.5 is sent as
     * 3.
     */
    private float score = 4;
    /**
     * Takes "1", "2" or "3" from the three choice views. showZt highlights the matching one.
     */
    private String solveStatus = "1";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zx_end;
    }

    @Override
    protected void initView() {
        binding.describeScore.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                // A rating of zero is raised to 1 on both the bar and v, so the stored score and
                // the label never go below 1.
                if (v == 0) {
                    binding.describeScore.setRating(1);
                    v = 1;
                }
                score = v;
                binding.tvFs.setText(String.valueOf(score));

            }
        });
        binding.tvDf1.setOnClickListener(v -> {
            solveStatus = "1";
            showZt();
        });
        binding.tvDf2.setOnClickListener(v -> {
            solveStatus = "2";
            showZt();
        });
        binding.tvDf3.setOnClickListener(v -> {
            solveStatus = "3";
            showZt();
        });
        binding.tvUpdate.setOnClickListener(v -> {
            // The comment is trimmed and may be an empty string; it is not checked before sending.
            comment = binding.etComment.getText().toString().trim();
            HttpManager.getInstance().score(zxid, comment, (int) score, solveStatus, new OkGoCallback<HttpLibResultModel<String>>() {
                @Override
                public void onSur(Response<HttpLibResultModel<String>> response) {
                    // The screen closes only on success. On failure it stays open and nothing is
                    // shown.
                    finish();
                }

                @Override
                public void onErr(String errorMsg) {

                }
            });

        });
    }

    //显示状态
    private void showZt() {
        // All three choices are first set to their unselected icon and colour, then the one
        // matching solveStatus is highlighted. A value other than "1", "2" or "3" would leave none
        // highlighted.
        binding.tvDf1.setCompoundDrawablesRelative(null, ImageLoadUtils.getDrawable(getApplicationContext(), R.mipmap.icon_pf_1_no), null, null);
        binding.tvDf1.setTextColor(getResources().getColor(R.color.colorText2));
        binding.tvDf2.setCompoundDrawablesRelative(null, ImageLoadUtils.getDrawable(getApplicationContext(), R.mipmap.icon_pf_2_no), null, null);
        binding.tvDf2.setTextColor(getResources().getColor(R.color.colorText2));
        binding.tvDf3.setCompoundDrawablesRelative(null, ImageLoadUtils.getDrawable(getApplicationContext(), R.mipmap.icon_pf_3_no), null, null);
        binding.tvDf3.setTextColor(getResources().getColor(R.color.colorText2));
        switch (solveStatus) {
            case "1":
                binding.tvDf1.setCompoundDrawablesRelative(null, ImageLoadUtils.getDrawable(getApplicationContext(), R.mipmap.icon_pf_1_yes), null, null);
                binding.tvDf1.setTextColor(getResources().getColor(R.color.colorPfYes));
                break;
            case "2":
                binding.tvDf2.setCompoundDrawablesRelative(null, ImageLoadUtils.getDrawable(getApplicationContext(), R.mipmap.icon_pf_2_yes), null, null);
                binding.tvDf2.setTextColor(getResources().getColor(R.color.colorPfYes));
                break;
            case "3":
                binding.tvDf3.setCompoundDrawablesRelative(null, ImageLoadUtils.getDrawable(getApplicationContext(), R.mipmap.icon_pf_3_yes), null, null);
                binding.tvDf3.setTextColor(getResources().getColor(R.color.colorPfYes));
                break;
        }
    }

    @Override
    protected void initData() {
        zxid = getIntent().getStringExtra(ZXID);
        //请求数据
        HttpManager.getInstance().getQueryOrderDetails(zxid, new OkGoCallback<HttpLibResultModel<ZxOrdersInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<ZxOrdersInfo>> response) {
                ZxOrdersInfo ordersInfo = response.body().getResult();
                binding.zjName.setText(ordersInfo.getAnserExpert_dictText());
                // The avatar field is a path appended to the staticUrl() base before loading.
                ImageLoadUtils.load(getApplicationContext(), HttpManager.getInstance().staticUrl() + ordersInfo.getAnserExpertAvatar(), binding.ivImageAskUserAvatar);
                binding.tvOrderCode.setText("咨询单号：" + ordersInfo.getOrderNo());
                binding.tvOrderStartTimer.setText("开始时间：" + ordersInfo.getBeginTime());
                binding.tvOrderEndTimer.setText("结束时间：" + ordersInfo.getEndTime());
            }

            @Override
            public void onErr(String errorMsg) {

            }
        });
    }
}
