/*
 * Shows one expert's details and starts a paid consultation chat with them. The id and name come
 * from the intent. getData fetches the details by id and fills the views. The consult button calls
 * newOrder, which creates an order through the callback registered on AppManager, stores the
 * returned order id, and then opens a chat using the expert's id and name.
 */
package com.selvelio.zszn.ui.activitys;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.tencent.qcloud.tuicore.AppManager;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityExpertDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ExpertInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

public class ExpertDetailsActivity extends BaseActivity<ActivityExpertDetailsBinding> {
    public static final String ID = "id";
    public static final String NAME = "name";
    public String id = "";
    public String name = "";
    /**
     * Last loaded details, kept from the success callback.
     */
    private ExpertInfo imZjInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_expert_details;
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        id = getIntent().getStringExtra(ID);
        name = getIntent().getStringExtra(NAME);
        binding.llTitle.tvTitle.setText("专家详情");
        binding.tvZx.setOnClickListener(v -> {
            // Ordering needs both the id and the display name, because the chat screen is opened
            // with both.
            if (!id.equals("") && !name.equals("")) {
                newOrder();
            }
        });

    }


    public void getData() {
        HttpManager.getInstance().getZjDetails(id, new OkGoCallback<HttpLibResultModel<ExpertInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<ExpertInfo>> response) {
                // The result is read without a null check, so a success response must carry the
                // expert.
                imZjInfo = response.body().getResult();
                ImageLoadUtils.load(getApplicationContext(), HttpManager.getInstance().staticUrl() + imZjInfo.getImg(), binding.ivUserHead);
                binding.tvZjName.setText(imZjInfo.getZjName());
                binding.tvScLyIdDictText.setText(imZjInfo.getScLyId_dictText());
                // The count is shown with a "次" suffix, so 5 displays as "5次".
                binding.tvFuNumber.setText(imZjInfo.getOneToOne() + "次");
                binding.tvZjTimer.setText(imZjInfo.getServerTime());
                // The level arrives as a string: "4" gives four stars, while a non-numeric value
                // or null falls back to zero stars.
                try {
                    binding.describeScore.setRating(Integer.parseInt(imZjInfo.getLevel()));
                } catch (Exception e) {
                    binding.describeScore.setRating(0);
                }
            }

            @Override
            public void onErr(String errStr) {

            }
        });
    }

    public void newOrder() {
        if (StringUtils.isEmpty(id)) {
            ToastUtils.showToastShort(getApplicationContext(), "未获取到专家信息");
            return;
        }
        // The order is created by whatever callback is registered on AppManager; on success, res
        // is the new order id.
        AppManager.getInstance().getCallBack().onNewOrder(id, new AppManager.CallBackRes() {
            @Override
            public void success(String res) {
                // The order id is stored on AppManager before the chat screen opens.
                AppManager.getInstance().setOrderId(res);
                ContactStartChatUtils.startChatActivity(ExpertDetailsActivity.this.id, 1, ExpertDetailsActivity.this.name, "");
            }

            @Override
            public void onErr() {

            }
        });
    }

}
