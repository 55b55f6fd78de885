/*
 * Records a loss of a stored farm product. The screen starts on the crop held by the shared
 * FarmKcViewModel, and the user can swap it through SxDialog. The user then picks a time, a loss
 * reason and a responsible user. On save, these values are copied into one UpdateNcp that is sent
 * as JSON through HttpManager.ncpAdd. The responsible user starts as the logged-in user and may be
 * replaced by a selection posted on LiveDataBus after UserSelectActivity is opened. A successful
 * submit posts NcpMsgViewModel on the bus and closes the screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.selvelio.zszn.databinding.ActivityKcLossBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.FarmKcInfo;
import com.selvelio.zszn.http.entitys.RkType;
import com.selvelio.zszn.http.entitys.UpdateNcp;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.FarmKcViewModel;
import com.selvelio.zszn.http.viewmodels.NcpMsgViewModel;
import com.selvelio.zszn.http.viewmodels.UserSelectViewModel;
import com.selvelio.zszn.ui.dialogs.SxDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KcLossActivity extends BaseActivity<ActivityKcLossBinding> {

    private TimePickerView pickerView;
    private OptionsPickerView pvOptions;
    private SxDialog sxDialog;
    /**
     * One request object is reused by every save; each save sets its fields again before sending,
     * so values from an earlier failed attempt are overwritten.
     */
    private UpdateNcp updateNcp = new UpdateNcp();
    /**
     * Labels shown by the reason picker; updateSave later matches the chosen label's text back to
     * a spoilage code.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<RkType> rkTypeList = new ArrayList<>();
    /**
     * Starts as the logged-in user's id and is replaced whenever a user selection arrives on the
     * bus.
     */
    private String chargeUserId;/*责任人*/
    /**
     * Crop the loss applies to: first taken from FarmKcViewModel, then replaced by any item picked
     * in SxDialog.
     */
    FarmKcInfo farmKcInfo;
    /**
     * Read from the launching intent and passed to SxDialog so the dialog lists matching stock; it
     * is null when the extra is absent.
     */
    private String stockType;

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText("农产品库存损耗");
        stockType = getIntent().getStringExtra("stockType");
        // The dialog is created on the first tap and reused afterwards, so its callback and stock
        // type are set only once.
        binding.tvAddSelectClass.setOnClickListener(
                v -> {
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
        binding.tvSave.setOnClickListener(v -> updateSave());
        binding.tvAddSelectTimer.setOnClickListener(v -> {
            // pickerView is built by initPickView further down this method; clicks are handled
            // only after initView returns, so it is set by then.
            pickerView.show();
        });
        binding.tvAddSelectYuanyin.setOnClickListener(v -> {
            pvOptions.show();
        });
        // The result is used without a null check, so a logged-in user must exist when this screen
        // opens.
        UserInfo userInfo = UserModel.getInstance().getUserInfo();
        chargeUserId = userInfo.getId();
        binding.tvAddSelectUser.setText(userInfo.getRealname());
        binding.tvAddSelectUser.setOnClickListener(v -> {
            ActivityUtils.startActivity(this, UserSelectActivity.class);
        });
        // Besides building the pickers, this fills the time field with the current time and the
        // reason field with the first reason, so a save without touching either picker still
        // passes those checks.
        initPickView();

        // Read without a null check, so the caller must store a crop here before starting this
        // screen.
        farmKcInfo = FarmKcViewModel.getInstance().getFarmKcInfo();
        binding.tvAddSelectClass.setText(farmKcInfo.getCropName());
        binding.tvStock.setText("库存量" + farmKcInfo.getStock() + "公斤");
    }

    @Override
    protected void initData() {
        // The bus is keyed by the class name, and observing with this activity as owner ties the
        // subscription to its lifecycle; a null selection is ignored and the previous user is
        // kept.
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
        return R.layout.activity_kc_loss;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls init on the shared instance this screen read its starting crop from, once the
        // screen is torn down.
        FarmKcViewModel.getInstance().init();
    }

    /**
     * 保存
     */
    private void updateSave() {
        // The checks run in the order time, quantity, reason. The first failure shows a toast and
        // returns before any request is sent.
        String time = binding.tvAddSelectTimer.getText().toString().trim();
        if (StringUtils.isEmpty(time)) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择损耗时间");
            return;
        }
        updateNcp.setInOutTime(time);
        String num = binding.tvAddSelectNumber.getText().toString().trim();
        if (StringUtils.isEmpty(num)) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入损耗数量");
            return;
        }
        updateNcp.setCropId(farmKcInfo.getCropId());
        updateNcp.setCropName(farmKcInfo.getCropName());
        // Text that is not a number is rejected with the same prompt as an empty quantity.
        try {
            updateNcp.setStock(Double.parseDouble(num));
        } catch (NumberFormatException e) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入损耗数量");
            return;
        }
        // These two values are fixed for every loss record; the sale screen sends the same flag
        // but a type of "4".
        updateNcp.setInOutFlag(2);
        updateNcp.setInStockType("5");
        String type = binding.tvAddSelectYuanyin.getText().toString();
        if (StringUtils.isEmpty(type)) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择损耗原因");
            return;
        }
        // Each code equals the label's picker index plus one: "留作自用" sits at index 2 and maps to
        // "3". Text matching none of the cases leaves the spoilage type as it was.
        switch (type) {
            case "运输损耗":
                updateNcp.setSpoilageType("2");
                break;
            case "库存损耗":
                updateNcp.setSpoilageType("1");
                break;
            case "留作自用":
                updateNcp.setSpoilageType("3");
                break;
            case "其他":
                updateNcp.setSpoilageType("4");
                break;
        }
        updateNcp.setCreateBy(chargeUserId);
        // The farm info must already be loaded, since it is dereferenced directly.
        updateNcp.setFarmId(FarmViewModel.getInstance().getFarmInfo().getFarmId());
        updateNcp.setStockCropId(farmKcInfo.getStockCropId());
        updateNcp.setStockType(farmKcInfo.getStockType());
        String note = binding.etNote.getText().toString().trim();
        updateNcp.setInOutNote(note);
        // Only onSur reacts; after an error the screen stays open with its input unchanged.
        HttpManager.getInstance().ncpAdd(new Gson().toJson(updateNcp), new OkGoCallback<HttpLibResultModel<String>>() {
            @Override
            public void onErr(String msg) {

            }

            @Override
            public void onSur(Response<HttpLibResultModel<String>> response) {
                ToastUtils.showToastLong(getApplicationContext(), "提交成功");
                // Posts the NcpMsgViewModel singleton under its class-name key so observers of
                // that key are notified before this screen closes.
                LiveDataBus.get().with(NcpMsgViewModel.class.getName()).postValue(NcpMsgViewModel.getInstance());
                finish();
            }
        });
    }

    private void initPickView() {
        // Theme colour int applied below to the submit and cancel buttons of both pickers.
        int textsize = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(KcLossActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date becomes "yyyy-MM-dd HH:mm:ss" text, and updateSave sends that
                // text unchanged as the in/out time.
                String time = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                binding.tvAddSelectTimer.setText(time);
            }
        })
                .setSubmitColor(textsize)
                .setCancelColor(textsize)
                .build();

        String time = TimerUtils.stampToDateS(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        binding.tvAddSelectTimer.setText(time);
        options1Items.add("库存损耗");
        options1Items.add("运输损耗");
        options1Items.add("留作自用");
        options1Items.add("其他");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                // Only the first-level index is used because setPicker is given a single list.
                binding.tvAddSelectYuanyin.setText(tx);
            }
        })
                .setSubmitColor(textsize)
                .setCancelColor(textsize)
                .build();
        pvOptions.setPicker(options1Items);
        // Index 0 is "库存损耗", which updateSave maps to spoilage code "1".
        binding.tvAddSelectYuanyin.setText(options1Items.get(0));
    }
}
