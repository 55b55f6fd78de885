/*
 * Shows one harvest (pick) record taken from CaiShouViewModel and lets the user delete it.
 * Deleting asks for confirmation in a DmDialog, then calls HttpManager.pickDelete with the
 * record's id. On success it shows a toast, posts PickmsgViewModel on LiveDataBus so observers can
 * refresh, and closes the screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityPickDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.PickInfo;
import com.selvelio.zszn.http.msg.PickmsgViewModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.ui.dialogs.DmDialog;

import java.math.BigDecimal;

public class PickDetailsActivity extends BaseActivity<ActivityPickDetailsBinding> {
    PickInfo pickInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pick_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText("采收详情");
        // The record is read from the shared singleton, so it must be stored there before this
        // screen opens; a null value throws at the first getter below.
        pickInfo = CaiShouViewModel.getInstance().getPickInfo();
        binding.llTitle.ivRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivRight.setImageResource(R.mipmap.icon_delete_2);
        binding.llTitle.ivRight.setOnClickListener(v -> {
            new DmDialog.Builder(this)
                    .setTitle("确定要删除该条记录吗？")
                    .setContent("Tips：删除后，已生成的农产品溯源也会被删除。")
                    .setCallBack(new DmDialog.CallBack() {

                        @Override
                        public void next() {
                            HttpManager.getInstance().pickDelete(pickInfo.getPickId(), new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                @Override
                                public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                                    ToastUtils.showToastLong(getApplicationContext(), "删除成功");
                                    LiveDataBus.get()
                                            .with(PickmsgViewModel.class.getName())
                                            .postValue(PickmsgViewModel.getInstance());
                                    finish();
                                }

                                // A failed delete shows no message and leaves the screen open.
                                @Override
                                public void onErr(String s) {

                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    }).getDmDialog().show();
        });
        binding.tvCropName.setText(pickInfo.getCropName());
        binding.tvPickOutput.setText(BigDecimal.valueOf(pickInfo.getPickOutput()).toString());
        //  <!--    操作类型 1人工 0机械 -->
        binding.tvOperationMode.setText(pickInfo.getOperationMode() == 1 ? "人工" : "机械");
        // goodLevel is stored as 1..5 (NsCsAdd2Activity); FinalViewModel's level list is 0-based.
        binding.tvGoodLevel.setText(FinalViewModel.getInstance().getGoodLevel().get(pickInfo.getGoodLevel() - 1));
        // The type field is always blanked; the record supplies no value for it here.
        binding.tvType.setText("");
        binding.tvPickUserName.setText(pickInfo.getPickUserName());
        binding.tvRemark.setText(pickInfo.getRemark());
    }
}
