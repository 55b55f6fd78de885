/*
 * Android screen that starts a harvest/fishing ("采收/捕捞") entry, where the user picks a crop and
 * one or more plots before moving on to NsCsAdd2Activity. The crop and plot choices are held in
 * the singletons CaiShouViewModel and MapViewModel, which this screen reads, writes and resets in
 * onDestroy. The plot label is refreshed by observing MapViewModel through LiveDataBus. initData
 * also asks HttpManager for the first page of the plan list.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Html;

import androidx.lifecycle.Observer;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityAddNsCsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.DataObjectZy;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.dialogs.ClassTypeDialog;

public class NsCsAddActivity extends BaseActivity<ActivityAddNsCsBinding> {

    /**
     * Set either from the crop already held by CaiShouViewModel or from the dialog pick; while
     * null, the next button only shows a toast.
     */
    CropInfo cropInfo;
    /**
     * Created on the first tap and then reused, so its callback is registered only once.
     */
    private ClassTypeDialog classTypeDialog;
    /**
     * Page number sent with the plan-list request; getList(true) resets it to 1.
     */
    private int page = 1;

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("采收/捕捞");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());

        // When the shared view model already holds a crop, that crop is shown and the selector
        // gets no click listener, so the crop cannot be changed here.
        if (CaiShouViewModel.getInstance().getCropInfo() == null) {
            binding.tvAddSelectClass.setOnClickListener(v -> {
                if (classTypeDialog == null) {
                    classTypeDialog = new ClassTypeDialog();
                    classTypeDialog.setCallBack(new ClassTypeDialog.CallBack() {
                        @Override
                        public void onItemClick(CropInfo o) {
                            cropInfo = o;
                            binding.tvAddSelectClass.setText(cropInfo.getCropName());
                            // Writing back to the singleton keeps it in step with the local field.
                            CaiShouViewModel.getInstance().setCropInfo(o);
                        }
                    });
                }
                classTypeDialog.show(getSupportFragmentManager(), "");
            });
        } else {
            cropInfo = CaiShouViewModel.getInstance().getCropInfo();
            binding.tvAddSelectClass.setText(cropInfo.getCropName());
        }

        binding.tvAddSelectDk.setOnClickListener(v -> {
            // Multiple selection is turned on in the shared MapViewModel before the map screen
            // opens, and the chosen plots are read back from that singleton's select list.
            MapViewModel.getInstance().setMultipleSelection(true);
            ActivityUtils.startActivity(NsCsAddActivity.this, MapSelectActivity.class);
        });
        binding.llNext.tvLogin.setOnClickListener(v -> {
            // The crop is checked before the plots, so with neither chosen only the crop toast
            // appears; both checks must pass to open the next step.
            if (cropInfo == null) {
                ToastUtils.showToastShort(getApplicationContext(), "请选择品种");
            } else if (MapViewModel.getInstance().getSelectList().size() <= 0) {
                ToastUtils.showToastShort(getApplicationContext(), "请选择地块");
            } else {
                ActivityUtils.startActivity(NsCsAddActivity.this, NsCsAdd2Activity.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both shared singletons so the next opening of this screen starts with no crop and
        // no plots; the crop check in initView depends on this reset.
        CaiShouViewModel.getInstance().init();
        MapViewModel.getInstance().initCs();
    }

    @Override
    protected void initData() {

        LiveDataBus.get().with(CaiShouViewModel.class.getName(), CaiShouViewModel.class).observe(this, new Observer<CaiShouViewModel>() {
            @Override
            public void onChanged(CaiShouViewModel o) {

            }
        });
        LiveDataBus.get().with(MapViewModel.class.getName(), MapViewModel.class).observe(this, new Observer<MapViewModel>() {
            @Override
            public void onChanged(MapViewModel o) {
                // With 3 plots selected, "3" and the model's total are passed to
                // StringUtils.getBigStringYello and the result is rendered as HTML in the theme
                // colour; at zero the text is cleared and the normal colour is restored.
                if (o.getSelectList().size() > 0) {
                    binding.tvAddSelectDk.setText(Html.fromHtml(StringUtils.getBigStringYello(String.valueOf(o.getSelectList().size()), o.getTotal())));
                    binding.tvAddSelectDk.setTextColor(getResources().getColor(R.color.colorTheme));
                } else {
                    binding.tvAddSelectDk.setText("");
                    binding.tvAddSelectDk.setTextColor(getResources().getColor(R.color.colorText1));
                }
            }
        });
        // The first load uses refresh = true, so the request asks for page 1.
        getList(true);

    }

    /**
     * 获取计划列表
     */
    public void getList(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        String year = "";
        // Requires FarmViewModel to already hold farm info; a null farm info throws here.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        String type = "1";

        // The page is sent as a string, along with the farm id, the empty year and type "1".
        HttpManager.getInstance().getPlanList(farmId, year, String.valueOf(page), type, new OkGoCallback<HttpLibResultModel<DataObjectZy>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DataObjectZy>> response) {

            }

            @Override
            public void onErr(String error) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_ns_cs;
    }
}
