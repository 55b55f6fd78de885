/*
 * Shows a yearly statistics screen of four cards: farm supply stock in and out, fertilizer and
 * pesticide use, yield, and planted area. Each card opens its own detail activity. All figures
 * come from one call in getTjInfo, which fills every card at once. It runs on pull-to-refresh, at
 * start-up if a farm is already chosen, and whenever the LiveDataBus delivers a FarmViewModel
 * whose farm id differs from the stored farmInfo. Because the stored snapshot is replaced before
 * reloading, a repeated event for the same farm does not trigger a second request.
 */
package com.selvelio.zszn.ui.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentTjBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.TjInfo;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.ui.activitys.AreaActivity;
import com.selvelio.zszn.ui.activitys.NzClTjActivity;
import com.selvelio.zszn.ui.activitys.NzTjActivity;
import com.selvelio.zszn.ui.activitys.NzYlTjActivity;
import com.selvelio.zszn.utils.ImageLoadUtils;

/**
 * 数据统计
 */
public class TJFragment extends BaseBindFragment<FragmentTjBinding> {

    /**
     * Farm captured in initData and updated on each farm switch. Each bus event is compared against
     * this snapshot to decide whether to reload.
     */
    private FarmInfo farmInfo;

    @Override
    public int getLayout() {
        return R.layout.fragment_tj;
    }

    @Override
    protected void initView() {

        binding.tvFw.setText("数据范围：本年度");
        binding.itemLay.tvLayTitle.setText("农资出入库统计");
        // setCompoundDrawables (unlike setCompoundDrawablesWithIntrinsicBounds) draws with
        // whatever bounds the drawable already has, so the drawable returned here must carry its
        // bounds.
        Drawable drawable = ImageLoadUtils.getDrawable(getContext(), R.mipmap.icon_tj_1);
        binding.itemLay.tvLayTitle.setCompoundDrawables(drawable, null, null, null);
        // The second value row is turned on only for the two cards that show two figures; the
        // yield and area cards show a single figure and leave it at the layout default.
        binding.itemLay.llLay2.setVisibility(View.VISIBLE);
        binding.itemLay.tvTextTs1.setText("累计入库");
        binding.itemLay.tvTextTs2.setText("累计出库");
        binding.itemLay.llLay.setOnClickListener(view -> ActivityUtils.startActivity(getActivity(), NzTjActivity.class));

        binding.itemLayYl.tvLayTitle.setText("农资用量统计");
        Drawable drawable2 = ImageLoadUtils.getDrawable(getContext(), R.mipmap.icon_tj_2);
        binding.itemLayYl.tvLayTitle.setCompoundDrawables(drawable2, null, null, null);
        binding.itemLayYl.llLay2.setVisibility(View.VISIBLE);
        binding.itemLayYl.tvTextTs1.setText("肥料");
        binding.itemLayYl.tvTextTs2.setText("农药");
        binding.itemLayYl.llLay.setOnClickListener(view -> ActivityUtils.startActivity(getActivity(), NzYlTjActivity.class));

        binding.itemLayCl.tvLayTitle.setText("产量统计");
        Drawable drawable3 = ImageLoadUtils.getDrawable(getContext(), R.mipmap.icon_tj_3);
        binding.itemLayCl.tvLayTitle.setCompoundDrawables(drawable3, null, null, null);
        binding.itemLayCl.tvTextTs1.setText("所有产量");
        binding.itemLayCl.llLay.setOnClickListener(view -> ActivityUtils.startActivity(getActivity(), NzClTjActivity.class));

        binding.itemLayMj.tvLayTitle.setText("播种面积统计");
        Drawable drawable4 = ImageLoadUtils.getDrawable(getContext(), R.mipmap.icon_tj_4);
        binding.itemLayMj.tvLayTitle.setCompoundDrawables(drawable4, null, null, null);
        binding.itemLayMj.tvTextTs1.setText("所有作物");
        binding.itemLayMj.llLay.setOnClickListener(view -> ActivityUtils.startActivity(getActivity(), AreaActivity.class));

        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses the same loader, which ends the animation in both
                // callbacks.
                getTjInfo();
            }
        });
    }

    @Override
    protected void initData() {
        // Snapshot taken before the observer is registered, because onChanged compares against it.
        farmInfo = FarmViewModel.getInstance().getFarmInfo();
        // Observing with the fragment as lifecycle owner ties delivery to the fragment's
        // lifecycle, so events stop once it is destroyed.
        LiveDataBus.get().with(FarmViewModel.class.getName(), FarmViewModel.class).observe(this, new Observer<FarmViewModel>() {
            @Override
            public void onChanged(FarmViewModel farmViewModel) {
                // Only a change of farm id counts. Re-posting the same farm leaves the figures as
                // they are.
                if (!farmInfo.getFarmId().equals(farmViewModel.getFarmInfo().getFarmId())) {
                    farmInfo = farmViewModel.getFarmInfo();
                    getTjInfo();
                }
            }
        });

        // With no farm selected yet, nothing is loaded here; the first load then comes from a bus
        // event or a manual refresh.
        if (FarmViewModel.getInstance().isFarmInfo()) {
            getTjInfo();
        }
    }

    private void getTjInfo() {
        HttpManager.getInstance().getTj(new OkGoCallback<HttpLibResultModel<TjInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<TjInfo>> respond) {
                // String concatenation below turns each returned value into its text form; units
                // are fixed as kilograms for the first three cards and mu for the area card.
                TjInfo result = respond.body().getResult();
                binding.itemLay.tvText1.setText(result.getResIn() + "");
                binding.itemLay.tvText1Dw.setText("公斤");
                binding.itemLay.tvText2.setText(result.getResOut() + "");
                binding.itemLay.tvText2Dw.setText("公斤");

                binding.itemLayYl.tvText1.setText(result.getFeiliao() + "");
                binding.itemLayYl.tvText1Dw.setText("公斤");
                binding.itemLayYl.tvText2.setText(result.getNongyao() + "");
                binding.itemLayYl.tvText2Dw.setText("公斤");

                binding.itemLayCl.tvText1.setText(result.getPickOutput() + "");
                binding.itemLayCl.tvText1Dw.setText("公斤");


                binding.itemLayMj.tvText1.setText(result.getPlantAcre() + "");
                binding.itemLayMj.tvText1Dw.setText("亩");
                // The refresh animation is ended only after every card is filled.
                binding.refLay.finishRefresh();
            }

            @Override
            public void onErr(String json) {
                // Passing false marks the refresh as failed; the previously shown figures stay on
                // screen.
                binding.refLay.finishRefresh(false);
            }
        });
    }
}
