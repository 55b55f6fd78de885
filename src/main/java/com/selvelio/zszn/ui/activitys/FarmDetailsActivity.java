/*
 * Lets the user view and edit one existing farm, identified by the "ID" extra. initData fetches
 * the farm, fills the form fields, and turns the stored province, city and town ids into a
 * readable region label using the cached tree in AddressViewModel. The three-level picker built in
 * initPickView overwrites those ids whenever the user picks a region. editSave reads the fields
 * back, validates them, posts the edit as JSON, and on a true result requests user info before
 * closing.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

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
import com.selvelio.zszn.databinding.ActivityFarmDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ProvinceInfo;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.viewmodels.AddressViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmDetailsActivity extends BaseActivity<ActivityFarmDetailsBinding> {

    private OptionsPickerView cityPickView;
    /**
     * Region label shown in the region field, built as province, city and town names joined by
     * "-"; it is only used when the form is filled on load.
     */
    private String address = "";
    /**
     * The three region ids start empty, are set from the loaded farm and replaced by each picker
     * selection; editSave sends them unchanged and refuses to save while provinceId is empty.
     */
    private String provinceId = "";
    private String cityId = "";
    private String townId = "";
    /**
     * Both values are read back from their input fields in editSave, so the values set during
     * loading are not what gets sent.
     */
    private String farmAddress = "";
    private String farmAcre = "";
    /**
     * Null until the detail request succeeds; editSave refuses to save while it is null because
     * its farmId identifies the farm being edited.
     */
    private FarmInfo farmInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_farm_details;
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("农场介绍");
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.tvTitleRitht.setText("保存");
        binding.llTitle.tvTitleRitht.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRitht.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.llTitle.tvTitleRitht.setOnClickListener(v -> {
            editSave();
        });
        // The lambda reads cityPickView only when the field is tapped, so the picker created by
        // initPickView on the next line already exists by then.
        binding.etAddInputAddress.setOnClickListener(v -> cityPickView.show());
        initPickView();
    }

    @Override
    protected void initData() {
        // The key matches the one FarmManagerActivity puts in the bundle when it opens this
        // screen.
        String id = getIntent().getStringExtra("ID");
        HttpManager.getInstance().getFarmDetails(id, new OkGoCallback<HttpLibResultModel<FarmInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<FarmInfo>> response) {
                farmInfo = response.body().getResult();
                binding.etAddInputName.setText(farmInfo.getFarmName());
                binding.etAddInputAddressXs.setText(farmInfo.getFarmAddress());
                binding.etAddInputMj.setText(farmInfo.getFarmAcre());
                binding.etAddInputKh.setText(farmInfo.getSlogan());
                binding.etAddInputNote.setText(farmInfo.getFarmDesc());
                provinceId = farmInfo.getProvinceId();
                cityId = farmInfo.getCityId();
                townId = farmInfo.getTownId();
                farmAddress = farmInfo.getFarmAddress();
                // The lookup walks province, then city, then town, adding a name only at the
                // levels whose id matches: for ids matching "A", "B" and "C" the label is "A-B-C",
                // and if no city matches it stays "A". Any exception thrown inside the try block
                // skips the setText below, so the region field keeps its previous text.
                try {
                    List<ProvinceInfo> provinceInfoList = AddressViewModel.getInstance().getProvinceInfoList();
                    for (ProvinceInfo provinceInfo : provinceInfoList) {
                        if (provinceId.equals(provinceInfo.getId())) {
                            address = provinceInfo.getAreaName();
                            List<ProvinceInfo.CityInfo> cityList = provinceInfo.getChildren();
                            for (ProvinceInfo.CityInfo cityInfo : cityList) {
                                if (cityId.equals(cityInfo.getId())) {
                                    address = address + "-" + cityInfo.getAreaName();
                                    List<ProvinceInfo.TownInfo> townList = cityInfo.getChildren();
                                    for (ProvinceInfo.TownInfo townInfo : townList) {
                                        if (townId.equals(townInfo.getId())) {
                                            address = address + "-" + townInfo.getAreaName();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    binding.etAddInputAddress.setText(address);
                } catch (Exception e) {
                }
            }

            @Override
            public void onErr(String msg) {

            }
        });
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
                // A pick of province "A", city "B" and town "C" shows "A-B-C"; only the ids are
                // sent on save, not this text.
                String tx = provinceInfo.getAreaName()
                        + "-" + cInfo.getAreaName()
                        + "-" + tInfo.getAreaName();
                binding.etAddInputAddress.setText(tx);
            }
        })
                .setSubmitColor(theme)
                .setCancelColor(theme)
                .build();

        // The three option lists must follow the same order as getProvinceInfoList, because the
        // selection handler above uses the positions to index that tree.
        cityPickView.setPicker(AddressViewModel.getInstance().getOptions1Items(), AddressViewModel.getInstance().getOptions2Items(), AddressViewModel.getInstance().getOptions3Items());
    }

    /**
     * Validates in order: farm name, then that the farm is loaded, then that a province is set,
     * stopping with a toast at the first failure. It then posts every field, including the
     * unchanged ids if nothing was re-picked.
     */
    public void editSave() {
        String name = binding.etAddInputName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastShort(getApplicationContext(), "请输入农场名称");
            return;
        }
        farmAcre = binding.etAddInputMj.getText().toString().trim();
        if (farmInfo == null) {
            ToastUtils.showToastShort(getApplicationContext(), "农场信息未加载");
            return;
        }
        if (StringUtils.isEmpty(provinceId)) {
            ToastUtils.showToastShort(getApplicationContext(), "请选择农场所在地");
            return;
        }
        farmAddress = binding.etAddInputAddressXs.getText().toString().trim();
        String kh = binding.etAddInputKh.getText().toString().trim();
        String note = binding.etAddInputNote.getText().toString().trim();

        // The body serialises to JSON such as
        // {"farmId":…,"farmName":"X","provinceId":…,"cityId":…,"townId":…,…}.
        Map<String, Object> sms = new HashMap<>();
        sms.put("farmId", farmInfo.getFarmId());
        sms.put("farmName", name); //农场名称
        sms.put("farmAddress", farmAddress); //详情地址
        sms.put("provinceId", provinceId); //省级ID
        sms.put("cityId", cityId); //市级ID
        sms.put("townId", townId); //县ID
        sms.put("farmAcre", farmAcre);
        sms.put("slogan", kh);
        sms.put("farmDesc", note);
        sms.put("imgs", "111");

        HttpManager.getInstance().editFarm(new Gson().toJson(sms), new OkGoCallback<HttpLibResultModel<Boolean>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                // Only a true result continues to the user-info request; a false result leaves the
                // screen open with no message.
                if (response.body().getResult()) {
                    HttpManager.getInstance().getUserInfo(new OkGoCallback() {
                        @Override
                        public void onSur(Response response) {
                            ToastUtils.showToastShort(getApplicationContext(), "保存成功");
                            finish();
                        }

                        @Override
                        public void onErr(String msg) {
                            // The farm is saved even when the reload fails.
                            ToastUtils.showToastShort(getApplicationContext(), "保存成功");
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onErr(String msg) {
                // A failed edit shows the server's message and keeps the screen open so the user
                // can retry.
                ToastUtils.showToastShort(getApplicationContext(), msg);
            }
        });
    }

}
