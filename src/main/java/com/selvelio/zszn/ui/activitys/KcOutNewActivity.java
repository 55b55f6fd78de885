/*
 * Records a sale that takes a farm product out of stock, following the same flow as the loss
 * screen without a reason picker. The screen starts on the crop in the shared FarmKcViewModel, can
 * switch crops through SxDialog, and keeps a date and a responsible user. On save it fills one
 * UpdateNcp, sends it as JSON through HttpManager.ncpAdd, and on success posts NcpMsgViewModel on
 * LiveDataBus and finishes.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityKcOutnewBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.FarmKcInfo;
import com.selvelio.zszn.http.entitys.UpdateNcp;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.FarmKcViewModel;
import com.selvelio.zszn.http.viewmodels.NcpMsgViewModel;
import com.selvelio.zszn.http.viewmodels.UserSelectViewModel;
import com.selvelio.zszn.ui.dialogs.SxDialog;

import java.util.Date;

public class KcOutNewActivity extends BaseActivity<ActivityKcOutnewBinding> {

    private TimePickerView pickerView;
    private SxDialog sxDialog;
    /**
     * A single request object is reused across saves, and each save resets the fields it sends.
     */
    private UpdateNcp updateNcp = new UpdateNcp();
    /**
     * Starts as the logged-in user's id and is replaced by a user selection received on the bus.
     */
    private String chargeUserId;
    /**
     * First taken from FarmKcViewModel, then replaced by any crop picked in SxDialog.
     */
    FarmKcInfo farmKcInfo;
    private String stockType;
    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("农产品销售出库");
        binding.llTitle.ivFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSave.setOnClickListener(v -> updateSave());
        // Intent extra passed to SxDialog; it is null when the launcher does not supply it.
        stockType = getIntent().getStringExtra("stockType");
        binding.tvAddSelectClass.setOnClickListener(
                v -> {
                    // The dialog is built once on the first tap and shown again on later taps.
                    if (sxDialog == null) {
                        sxDialog = new SxDialog();
                        sxDialog.setCallBack(new SxDialog.CallBack() {
                            @Override
                            public void onItemClick(FarmKcInfo dataBean) {
                                farmKcInfo = dataBean;
                                binding.tvAddSelectClass.setText(farmKcInfo.getCropName());
                                binding.tvStock.setText("库存量" + farmKcInfo.getStock() + "公斤");
                            }
                        });
                        sxDialog.setStockType(stockType);
                    }
                    sxDialog.show(getSupportFragmentManager(), "");
                }
        );
        // pickerView is assigned by initPickView below; taps are handled only after initView
        // returns.
        binding.tvAddSelectTimer.setOnClickListener(v -> pickerView.show());
        // The logged-in user is used directly, so one must exist when this screen opens.
        UserInfo userInfo = UserModel.getInstance().getUserInfo();
        chargeUserId = userInfo.getId();
        binding.tvAddSelectUser.setText(userInfo.getRealname());
        initPickView();
        // Used without a null check, so the launching screen must set this crop first.
        farmKcInfo = FarmKcViewModel.getInstance().getFarmKcInfo();
        binding.tvAddSelectClass.setText(farmKcInfo.getCropName());
        binding.tvStock.setText("库存量" + farmKcInfo.getStock() + "公斤");
        binding.tvAddSelectUser.setOnClickListener(v -> {
                ActivityUtils.startActivity(KcOutNewActivity.this, UserSelectActivity.class);
        });
    }

    @Override
    protected void initData() {
        // A null selection is ignored, keeping the current responsible user; the observation is
        // bound to this activity's lifecycle.
        LiveDataBus.get().with(UserSelectViewModel.class.getName(), UserSelectViewModel.class).observe(this, new Observer<UserSelectViewModel>() {
            @Override
            public void onChanged(UserSelectViewModel userSelectViewModel) {
                UserInfo userInfo = userSelectViewModel.getSelect();
                if (userInfo != null) {
                    chargeUserId = userInfo.getId();
                    binding.tvAddSelectUser.setText(userInfo.getRealname());
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_kc_outnew;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls init on the shared instance this screen took its starting crop from, once the
        // screen ends.
        FarmKcViewModel.getInstance().init();
    }
    public void updateSave(){
        // Date is checked before quantity; either failure shows a toast and returns without
        // sending anything.
        String time = binding.tvAddSelectTimer.getText().toString().trim();
        if (StringUtils.isEmpty(time))
        {
            ToastUtils.showToastShort(getApplicationContext(),"请选择出库日期");
            return;
        }
        updateNcp.setInOutTime(time);
        String num = binding.tvAddSelectNumber.getText().toString().trim();
        if (StringUtils.isEmpty(num))
        {
            ToastUtils.showToastShort(getApplicationContext(),"请输入出库数量");
            return;
        }
        updateNcp.setCropId(farmKcInfo.getCropId());
        updateNcp.setCropName(farmKcInfo.getCropName());
        // The trimmed quantity text is parsed as a double, so "12.5" is stored as 12.5.
        updateNcp.setStock(Double.parseDouble(num));
        // Flag 2 with stock type "4" marks a sale out; the loss screen sends flag 2 with type "5".
        // No spoilage type is set here.
        updateNcp.setInOutFlag(2);
        updateNcp.setInStockType("4");
        updateNcp.setCreateBy(chargeUserId);
        updateNcp.setFarmId(FarmViewModel.getInstance().getFarmInfo().getFarmId());
        updateNcp.setStockCropId(farmKcInfo.getStockCropId());
        updateNcp.setStockType(farmKcInfo.getStockType());
        String note = binding.etNote.getText().toString().trim();
        updateNcp.setInOutNote(note);
        // Only onSur acts; after an error the screen stays open and keeps its input.
        HttpManager.getInstance().ncpAdd(new Gson().toJson(updateNcp), new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onErr(String msg) {

            }

            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                ToastUtils.showToastLong(getApplicationContext(),"提交成功");
                // Notifies observers of the NcpMsgViewModel key before closing.
                LiveDataBus.get().with(NcpMsgViewModel.class.getName()).postValue(NcpMsgViewModel.getInstance());
                finish();
            }
        });
    }
    private void initPickView() {
        // Theme colour int used for the picker's submit and cancel buttons.
        int textsize = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(KcOutNewActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is stored as "yyyy-MM-dd HH:mm:ss" text and sent unchanged by
                // updateSave.
                String time = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvAddSelectTimer.setText(time);
            }
        })
                .setSubmitColor(textsize)
                .setCancelColor(textsize)
                .build();

        // The date field is pre-filled with the current time, so saving without opening the picker
        // passes the date check.
        String time = TimerUtils.stampToDateS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        binding.tvAddSelectTimer.setText(time);
    }
}
