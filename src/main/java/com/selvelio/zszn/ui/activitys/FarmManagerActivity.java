/*
 * Hub screen for the current farm, which it reads from FarmViewModel. It shows that farm's name
 * and opens the add, switch and details screens, passing the farm id to FarmDetailsActivity as
 * "ID". Delete goes through a confirmation dialog, then a delete request, then a user-info request
 * before the screen closes. A LiveDataBus observer keyed on FarmViewModel's class name re-reads
 * the current farm and refreshes the name shown.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityFarmManagerBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.ui.dialogs.DeleteDialog;

public class FarmManagerActivity extends BaseActivity<ActivityFarmManagerBinding> {

    /**
     * Created on the first delete tap and reused after that, so its callback is registered only
     * once.
     */
    DeleteDialog deleteDialog = null;
    FarmInfo farmInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_farm_manager;
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.tvTitle.setText("农场管理");
        binding.llTitle.tvTitleRitht.setText("新增农场");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> {
            ActivityUtils.startActivity(this, FarmNewActivity.class);
        });
        binding.tvDelete.setOnClickListener(v -> {
            if (deleteDialog == null) {
                deleteDialog = new DeleteDialog();
                deleteDialog.setCallBack(() -> {
                    // The confirm callback reads the current farm when the user confirms instead
                    // of using the field, so it deletes whichever farm is current at that moment;
                    // with no current farm it does nothing.
                    FarmInfo farmInfo = FarmViewModel.getInstance().getFarmInfo();
                    if (farmInfo == null) {
                        return;
                    }
                    HttpManager.getInstance().deleteFarm(farmInfo.getFarmId(), new OkGoCallback<HttpLibResultModel<Boolean>>() {
                        @Override
                        public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                            // Only a true result goes on to the user-info request; a false result
                            // shows nothing and the screen stays open.
                            if (response.body().getResult()) {
                                HttpManager.getInstance().getUserInfo(new OkGoCallback() {
                                    @Override
                                    public void onSur(Response response) {
                                        ToastUtils.showToastShort(getApplicationContext(), "删除成功");
                                        finish();
                                    }

                                    @Override
                                    public void onErr(String msg) {
                                        // The farm is deleted even when the reload fails.
                                        ToastUtils.showToastShort(getApplicationContext(), "删除成功");
                                        finish();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onErr(String msg) {
                            ToastUtils.showToastShort(getApplicationContext(), "删除失败");
                        }
                    });
                });
            }
            // The same dialog instance is shown again on every tap; the tag passed to show is
            // empty.
            deleteDialog.show(getSupportFragmentManager(), "");
        });
        // Shows the farm that is current when the screen is created; later changes arrive through
        // the bus observer below.
        farmInfo = FarmViewModel.getInstance().getFarmInfo();
        if (farmInfo != null) {
            binding.tvFarmName.setText(farmInfo.getFarmName());
        }
        binding.tvSelect.setOnClickListener(v -> {
            ActivityUtils.startActivity(this, FarmSwitchActivity.class);
        });
        binding.tvFarmJs.setOnClickListener(v -> {
            // Without a loaded farm the tap is ignored, since FarmDetailsActivity needs its id to
            // load anything.
            if (farmInfo != null) {
                String fid = farmInfo.getFarmId();
                Bundle bd = new Bundle();
                bd.putString("ID", fid);
                ActivityUtils.startActivityForBundleData(this, FarmDetailsActivity.class, bd);
            }
        });
    }

    @Override
    protected void initData() {
        // The observer is tied to this activity's lifecycle, so updates to the farm name stop once
        // the screen is destroyed.
        LiveDataBus.get().with(FarmViewModel.class.getName(), FarmViewModel.class)
                .observe(this, new Observer<FarmViewModel>() {
                    @Override
                    public void onChanged(FarmViewModel farmViewModel) {
                        farmInfo = FarmViewModel.getInstance().getFarmInfo();
                        if (farmInfo != null) {
                            binding.tvFarmName.setText(farmInfo.getFarmName());
                        }
                    }
                });
    }
}
