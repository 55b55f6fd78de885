/*
 * Creates a new farm from a name and a region picked in a three-level province, city and town
 * picker. The picker handler stores the three ids and a joined region label. addFarm validates
 * both inputs, posts them as JSON, then requests user info and closes with a toast once that
 * request succeeds.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityFarmNewBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ProvinceInfo;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.viewmodels.AddressViewModel;

import java.util.HashMap;
import java.util.Map;

/*
    新增农场
 */
public class FarmNewActivity extends BaseActivity<ActivityFarmNewBinding> {

    private OptionsPickerView cityPickView;

    /**
     * Set only by the picker handler, so the empty default means no region has been chosen yet; it
     * holds the joined region label, not the street address.
     */
    String farmAddress = "";
    /**
     * Region ids from the latest picker selection, sent unchanged in the add request.
     */
    String provinceId = "";
    String cityId = "";
    String townId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_farm_new;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitleLeft.setText("取消");
        binding.llTitle.tvTitleLeft.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.tvTitle.setText("添加农场");
        binding.llTitle.tvTitleRitht.setText("确定");
        binding.llTitle.tvTitleRitht.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> {
            addFarm();
        });
        binding.tvAddress.setOnClickListener(v -> {
            // The keyboard opened for the name field is hidden first so it does not stay over the
            // picker; etName's window token is used because the keyboard belongs to that field's
            // window.
            InputMethodManager inputMgr = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.hideSoftInputFromWindow(binding.etName.getWindowToken(), 0);
            cityPickView.show();
        });

    }

    @Override
    protected void initData() {
        // Unlike the details screen, the picker is built in initData, and the address tap handler
        // relies on it having been built.
        initPickView();
    }

    public void initPickView() {
        //条件选择器
        int theme = getResources().getColor(R.color.colorTheme);
        cityPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ProvinceInfo provinceInfo = AddressViewModel.getInstance().getProvinceInfoList().get(options1);
                provinceId = provinceInfo.getId();
                ProvinceInfo.CityInfo cInfo = provinceInfo.getChildren().get(options2);
                cityId = cInfo.getId();
                ProvinceInfo.TownInfo tInfo = cInfo.getChildren().get(options3);
                townId = tInfo.getId();
                // For province "A", city "B" and town "C" the label becomes "A-B-C", and it is
                // sent as farmAddress.
                farmAddress = provinceInfo.getAreaName()
                        + "-" + cInfo.getAreaName()
                        + "-" + tInfo.getAreaName();
                binding.tvAddress.setText(farmAddress);
            }
        })
                .setSubmitColor(theme)
                .setCancelColor(theme)
                .build();

        cityPickView.setPicker(AddressViewModel.getInstance().getOptions1Items(), AddressViewModel.getInstance().getOptions2Items(),AddressViewModel.getInstance().getOptions3Items());
    }


    /**
     * Checks the name first, then that a region was picked, and stops at the first failure with a
     * toast.
     */
    public void addFarm() {
        String name = binding.etName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入农场名称");
            return;
        }
        // Because farmAddress is only set in the picker handler, this check requires a region pick
        // before the farm can be created.
        if (StringUtils.isEmpty(farmAddress)) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择农场所在地");
            return;
        }
        // The body serialises to JSON such as
        // {"farmName":"X","provinceId":…,"cityId":…,"townId":…,"farmAddress":"A-B-C"}.
        Map<String, String> sms = new HashMap<>();
        sms.put("farmName", name); //农场名称
        sms.put("provinceId", provinceId); //省级ID
        sms.put("cityId", cityId); //市级ID
        sms.put("townId", townId); //县ID
        sms.put("farmAddress", farmAddress);//详情地址
        HttpManager.getInstance().addFarm(new Gson().toJson(sms), new OkGoCallback<HttpLibResultModel<FarmInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<FarmInfo>> response) {
                // The add result is not checked; any successful response leads to the user-info
                // request, and only its success closes the screen.
                HttpManager.getInstance().getUserInfo(new OkGoCallback() {
                    @Override
                    public void onSur(Response response) {
                        ToastUtils.showToastShort(getApplicationContext(), "创建成功");
                        finish();
                    }

                    // A failed user-info request leaves the screen open with no message.
                    @Override
                    public void onErr(String msg) {

                    }
                });
            }

            // A failed add request shows nothing and keeps the inputs for another try.
            @Override
            public void onErr(String msg) {

            }
        });
    }

}
