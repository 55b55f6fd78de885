/*
 * Drives the home screen: it wires taps that open other screens, most of which first require a
 * current farm from FarmViewModel, and it fills the header and statistics card for that farm.
 * initData shows the cached farm and loads its figures, then subscribes to farm-change events on
 * LiveDataBus and reloads when the farm differs. It also fetches the newest system message once.
 * The farmInfo field holds the farm last shown, so the bus observer can tell whether an event
 * means a real switch.
 */
package com.selvelio.zszn.ui.fragments;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentHomeBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.HomeCardInfo;
import com.selvelio.zszn.http.entitys.HomeTjinfo;
import com.selvelio.zszn.http.entitys.SystemInfo;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.MainActivity;
import com.selvelio.zszn.ui.StartUtils;
import com.selvelio.zszn.ui.activitys.CardTraceabilityActivity;
import com.selvelio.zszn.ui.activitys.CertificateActivity;
import com.selvelio.zszn.ui.activitys.DiseaseListActivityy;
import com.selvelio.zszn.ui.activitys.ImHomeActivity;
import com.selvelio.zszn.ui.activitys.KcListActivity;
import com.selvelio.zszn.ui.activitys.NsClassSelectActivity;
import com.selvelio.zszn.ui.activitys.NzKcListActivity;
import com.selvelio.zszn.ui.activitys.SystemMsgListActivity;
import com.selvelio.zszn.ui.activitys.WlwListActivity;
import com.selvelio.zszn.views.PagerDrawerPopup;

public class HomeFragment extends BaseBindFragment<FragmentHomeBinding> {

    /**
     * Farm whose name and figures are currently displayed; the bus observer compares its id with
     * the incoming farm to decide whether to reload.
     */
    private FarmInfo farmInfo;
    private RxPermissions rxPermissions;
    /**
     * Page sent as a string to getCamList; getList(true) resets it to 1.
     */
    private int pageNo = 1;


    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(getActivity());
        // A user who is not logged in gets no popup; otherwise a new PagerDrawerPopup is built and
        // shown on each tap.
        binding.ivMyDetails.setOnClickListener(v -> {
            if (!UserModel.getInstance().isLogin(getActivity())) {
                return;
            }
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(false)
                    .isViewMode(true)
                    .asCustom(new PagerDrawerPopup(getContext()))
                    .show();
        });
        // The message icon is hidden unconditionally; messages reach the user through the
        // tvHomeMsgContext text instead.
        binding.ivHomeMsg.setVisibility(View.GONE);
        // Without a farm, the indicator must be finished here, because getHomeInfo would return
        // early and none of its callbacks would end the refresh.
        binding.refLay.setOnRefreshListener(refreshLayout -> {
            if (!FarmViewModel.getInstance().isFarmInfo()) {
                binding.refLay.finishRefresh();
                return;
            }
            getHomeInfo();
        });
        // Like the other launch buttons that call isFarmInfo(getContext()), nothing opens unless a
        // farm is selected.
        binding.ivHomeNz.setOnClickListener(v -> {
            if (!FarmViewModel.getInstance().isFarmInfo(getContext())) {
                return;
            }
            ActivityUtils.startActivity(getActivity(), NzKcListActivity.class);
        });
        binding.tvHomeMsgContext.setOnClickListener(v -> {
            ActivityUtils.startActivity(getActivity(), SystemMsgListActivity.class);
        });
        // The cast and the call sit in a try/catch, so if the host is not a MainActivity (or is
        // null) the tap does nothing instead of crashing.
        binding.ivHomeQd.setOnClickListener(v -> {
            try {
                ((MainActivity) getActivity()).showIndex(2);
            } catch (Exception e) {

            }
        });
        binding.tvHomeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is opened through StartUtils with this fragment's child FragmentManager,
                // not the activity's.
                StartUtils.startShowMap(getActivity(), getChildFragmentManager());
            }
        });
        binding.ivHomeNcpkc.setOnClickListener(v -> {
            if (!FarmViewModel.getInstance().isFarmInfo(getContext())) {
                return;
            }
            ActivityUtils.startActivity(getActivity(), KcListActivity.class);
        });
        binding.ivHomeWlw.setOnClickListener(v -> {
            if (!FarmViewModel.getInstance().isFarmInfo(getContext())) {
                return;
            }
            ActivityUtils.startActivity(getActivity(), WlwListActivity.class);
        });
        // The disease and IM screens open without any farm or login check.
        binding.rlDisease.setOnClickListener(v -> {
            ActivityUtils.startActivity(getActivity(), DiseaseListActivityy.class);
        });
        binding.rlIm.setOnClickListener(v -> {
            ActivityUtils.startActivity(getActivity(), ImHomeActivity.class);
        });
        // The two tab taps pass exactly the literal keys that setCardLay's switch matches.
        binding.layCard.tvTabHgz.setOnClickListener(v -> {
            setCardLay("合格证");
        });
        binding.layCard.rlHgzLay.setOnClickListener(v -> {
            if (!FarmViewModel.getInstance().isFarmInfo(getContext())) {
                return;
            }
            ActivityUtils.startActivity(getActivity(), CertificateActivity.class);
        });
        binding.layCard.tvTabSym.setOnClickListener(v -> {
            setCardLay("溯源码");
        });
        binding.layCard.rlSymLay.setOnClickListener(v -> {
            if (!FarmViewModel.getInstance().isFarmInfo(getContext())) {
                return;
            }
            ActivityUtils.startActivity(getActivity(), CardTraceabilityActivity.class);
        });
        binding.ivHomeNs.setOnClickListener(v -> {
            if (!FarmViewModel.getInstance().isFarmInfo(getContext())) {
                return;
            }
            ActivityUtils.startActivity(getActivity(), NsClassSelectActivity.class);
        });
    }

    /**
     * Switches the card between its two panels. The selected tab gets a colorWhit background and
     * colorTheme text; the other tab gets colorTabNo and colorText2. The matching panel is shown
     * and the other is gone. For example, setCardLay("合格证") highlights tvTabHgz and shows
     * rlHgzLay. Any other string matches no case and leaves every view unchanged.
     */
    public void setCardLay(String type) {
        int oneColor = getResources().getColor(R.color.colorWhit);
        int twoColor = getResources().getColor(R.color.colorTabNo);
        int threeColor = getResources().getColor(R.color.colorTheme);
        int fourColor = getResources().getColor(R.color.colorText2);
        switch (type) {
            case "溯源码":
                binding.layCard.tvTabSym.setBackgroundColor(oneColor);
                binding.layCard.tvTabHgz.setBackgroundColor(twoColor);
                binding.layCard.rlSymLay.setVisibility(View.VISIBLE);
                binding.layCard.rlHgzLay.setVisibility(View.GONE);
                binding.layCard.tvTabHgz.setTextColor(fourColor);
                binding.layCard.tvTabSym.setTextColor(threeColor);
                break;
            case "合格证":
                binding.layCard.tvTabSym.setBackgroundColor(twoColor);
                binding.layCard.tvTabSym.setTextColor(fourColor);
                binding.layCard.tvTabHgz.setBackgroundColor(oneColor);
                binding.layCard.tvTabHgz.setTextColor(threeColor);
                binding.layCard.rlSymLay.setVisibility(View.GONE);
                binding.layCard.rlHgzLay.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initData() {
        // With no farm yet, the title keeps its layout default and no statistics are requested;
        // the bus observer below loads them once a farm arrives.
        farmInfo = FarmViewModel.getInstance().getFarmInfo();
        if (farmInfo != null) {
            binding.tvTitleHome.setText(farmInfo.getFarmName());
            LogUtils.i("切换了农场" + farmInfo.getFarmName());
            getHomeInfo();
        }
        // The observer is bound to this fragment's lifecycle. It reloads when no farm was cached,
        // when the incoming farm id differs, or when the cached id is "-1". For example, cached
        // "7" and event "7" do nothing, while event "9" reloads. The new farm is read from the
        // FarmViewModel singleton, not from the event object.
        LiveDataBus.get()
                .with(FarmViewModel.class.getName(), FarmViewModel.class)
                .observe(this, new Observer<FarmViewModel>() {
                    @Override
                    public void onChanged(FarmViewModel s) {
                        if (farmInfo == null ||
                                !farmInfo.getFarmId().equals(s.getFarmInfo().getFarmId()) ||
                                farmInfo.getFarmId().equals("-1")

                        ) {
                            farmInfo = FarmViewModel.getInstance().getFarmInfo();
                            binding.tvTitleHome.setText(farmInfo.getFarmName());
                            LogUtils.i("切换了农场" + farmInfo.getFarmName());
                            getHomeInfo();
                        }
                    }
                });
        // The system message is requested whether or not a farm is selected.
        getList(true);
    }

    /**
     * Passing true restarts at page 1. On success, the first record's title is rendered as HTML
     * into tvHomeMsgContext. An empty page leaves the previous text, and errors are ignored.
     */
    public void getList(boolean isrh) {
        if (isrh)
            pageNo = 1;
        HttpManager.getInstance().getCamList(String.valueOf(pageNo),new OkGoCallback<HttpLibResultModel<Data<SystemInfo>>>() {
            @Override
            public void onErr(String errMsg) {

            }
            @Override
            public void onSur(Response<HttpLibResultModel<Data<SystemInfo>>> data) {
                if (data.body().getResult().getRecords().size()>0) {
                    SystemInfo systemInfo = data.body().getResult().getRecords().get(0);
                    binding.tvHomeMsgContext.setText(Html.fromHtml(systemInfo.getTitile()));
                }
            }
        });
    }

    /**
     * Sends two independent requests for the current farm. getHomeDetails fills the area and
     * category header. getHomeTj fills the six counters on the card. Only the first request ends
     * the pull-to-refresh, so the indicator can stop before the card counters arrive.
     */
    public void getHomeInfo() {
        if (!FarmViewModel.getInstance().isFarmInfo()) {
            return;
        }
        HttpManager.getInstance().getHomeDetails(new OkGoCallback<HttpLibResultModel<HomeTjinfo>>() {
            @Override
            public void onErr(String errMsg) {
                // The refresh is finished on both the error and the success paths, so a failed
                // request never leaves the spinner running.
                binding.refLay.finishRefresh();
            }

            @Override
            public void onSur(Response<HttpLibResultModel<HomeTjinfo>> homeTjinfoHttpLibResultModel) {
                binding.refLay.finishRefresh();
                HomeTjinfo result = homeTjinfoHttpLibResultModel.body().getResult();
                binding.tvHomeZon.setText(result.getLandArea());
                binding.tvZyMj.setText(result.getPlantArea());
                binding.tvZyZl.setText(result.getPlantCate());
            }
        });
        // The farm id is read only after the isFarmInfo() check above has passed.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        HttpManager.getInstance().getHomeTj(farmId, new OkGoCallback<HttpLibResultModel<HomeCardInfo>>() {
            @Override
            public void onErr(String errMsg) {
            }

            @Override
            public void onSur(Response<HttpLibResultModel<HomeCardInfo>> homeCardInfoHttpLibResultModel) {
                // Total, today and yesterday counts for each of the two card panels are written
                // together, whichever panel is visible.
                HomeCardInfo result = homeCardInfoHttpLibResultModel.body().getResult();
                binding.layCard.tvNumber.setText(result.getTraceScanCount());
                binding.layCard.tvSymTodayNumber.setText(result.getTodayTraceScanCount());
                binding.layCard.tvSymYesterNumber.setText(result.getYesterTraceScanCount());
                binding.layCard.tvHgzNumber.setText(result.getCertInvoiceCount());
                binding.layCard.tvHgzTodayNumber.setText(result.getTodayCertInvoiceCount());
                binding.layCard.tvHgzYesterNumber.setText(result.getYesterCertInvoiceCount());
            }
        });
    }

}
