/*
 * Lists the current farm's farm-work records page by page, with filters for work category and date
 * range, and opens a record's details on tap. Every reload goes through getList, which sends farm
 * id, category id, start and end time and page, then clears or extends nsJlInfoList and ends the
 * refresh and load-more indicators. The category comes from a popup built on first use; the range
 * comes from two chained pickers built in initPick, which runs from initData. LiveDataBus posts
 * reload page 1 when the farm changes or an NsMsgViewModel is posted.
 */
package com.selvelio.zszn.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentNsBinding;
import com.selvelio.zszn.databinding.NullLayBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.NsJlInfo;
import com.selvelio.zszn.http.entitys.TypeInfo;
import com.selvelio.zszn.http.user.FarmInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.NsMsgViewModel;
import com.selvelio.zszn.ui.activitys.NsDetailsActivity;
import com.selvelio.zszn.ui.adapters.NsListAdapter;
import com.selvelio.zszn.ui.dialogs.AddTypeDialog;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.NsPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 农事
public class NsFragment extends BaseBindFragment<FragmentNsBinding> {

    /**
     * Backing list handed to the adapter; getList changes it in place and then notifies.
     */
    private List<NsJlInfo> nsJlInfoList = new ArrayList<>();
    private NsListAdapter nsListAdapter;

    // 顶部
    private NsPopupView popupView;
    /**
     * First step of the range: its confirmation only stages the start and opens the second picker.
     */
    private TimePickerView pickerView;
    /**
     * Second step: its confirmation supplies the end time and commits both bounds.
     */
    private TimePickerView startTimerPickView;
    /**
     * Range sent to getMissionList as yyyy-MM-dd HH:mm:ss strings; both stay empty until a
     * second-step confirmation and are emptied again by the delete icon.
     */
    private String startTime = "";
    private String endTime = "";
    // Start bound chosen in the first picker, held until the end picker is confirmed.
    private String pendingStartTime = "";
    private NullLayBinding nullLayBinding;

    /**
     * Category id from the type popup; empty until a category is picked.
     */
    private String missionId = "";
    /**
     * Next page to request; reset to 1 on a fresh load and advanced only after a response with
     * records.
     */
    private int page = 1;
    /**
     * Label for the chosen range, built in two steps: the start date from the first picker, then "
     * ~ " and the end date from the second.
     */
    private String textTimer = "";

    /**
     * Last farm seen, compared with posted farms so a repost of the same farm does not trigger
     * another reload.
     */
    private FarmInfo farmInfo;

    private AddTypeDialog addTypeDialog;

    @Override
    protected void initView() {
        // Tab 0 opens the category popup and tab 1 the start-date picker; pickerView is assigned
        // only in initPick, so tab 1 relies on initData having run before a tap.
        ViewUtils.showClickTitle(getContext(), binding.llTopLay, new ViewUtils.CallBack() {
            @Override
            public void onClick(int position) {
                switch (position){
                    case 0:
                        showPartShadow(binding.llTopLay.llTop1);
                        break;
                    case 1:
                        pickerView.show();
                        break;
                }
            }
        });
        binding.llTitle.ivFin.setVisibility(View.GONE);
        binding.llTitle.tvTitle.setText("农事记录");
        binding.llTitle.tvTitle.setTextColor(getResources().getColor(R.color.colorTheme));
        binding.llTopLay.tvTop1.setText("全部类型");
        binding.llTopLay.tvTop2.setText("全部时间");

        nullLayBinding =(NullLayBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay,null,false);
        nsListAdapter = new NsListAdapter(R.layout.fragment_ns_item_lay,nsJlInfoList,getActivity());
        nsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The record's mission id goes to the details screen under the key "id".
                bundle.putString("id",nsListAdapter.getData().get(position).getMissionId());
                ActivityUtils.startActivityForBundleData(getActivity(),NsDetailsActivity.class,bundle);
            }
        });
        nsListAdapter.setEmptyView(nullLayBinding.getRoot());
        binding.lvListNs.setAdapter(nsListAdapter);

        binding.ivAdd.setOnClickListener(view -> {
            // Created once and shared with the empty-view text below, so both open the same dialog
            // instance with tag "ns".
            if (addTypeDialog == null){
                addTypeDialog = new AddTypeDialog();
            }
            addTypeDialog.show(getChildFragmentManager(),"ns");
        });
        nullLayBinding.tvNullText.setOnClickListener(view -> {
            if (addTypeDialog == null){
                addTypeDialog = new AddTypeDialog();
            }
            addTypeDialog.show(getChildFragmentManager(),"ns");
        });

        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1 and replaces the rows on success.
                getList(true);
            }
        });

        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the current page value and appends; if the previous page came
                // back empty the counter did not move, so the same page is requested again.
                getList(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load waits until a farm is known; otherwise only a farm post seen by the
        // observer below starts it.
        farmInfo = FarmViewModel.getInstance().getFarmInfo();
        if (farmInfo!=null){
            getList(true);
        }
        LiveDataBus.get().with(FarmViewModel.class.getName(),FarmViewModel.class).observe(this, new Observer<FarmViewModel>() {
            @Override
            public void onChanged(FarmViewModel farmViewModel) {
                // Reloads only when no farm was known yet or the posted farm id differs, so a
                // repost of the same farm is ignored.
                if (farmInfo == null || !farmInfo.getFarmId().equals(farmViewModel.getFarmInfo().getFarmId())){
                    farmInfo = FarmViewModel.getInstance().getFarmInfo();
                    getList(true);
                }
            }
        });

        LiveDataBus.get().with(NsMsgViewModel.class.getName(),NsMsgViewModel.class).observe(this, new Observer<NsMsgViewModel>() {
            @Override
            public void onChanged(NsMsgViewModel nsMsgViewModel) {
                // Any post on this channel reloads from page 1 with the current filters kept.
                getList(true);
            }
        });
        initPick();
    }

    /**
     * Callable from outside the fragment. When is is true the page counter resets, yet rows are
     * cleared only inside the success callback, so old rows stay until the response arrives.
     */
    public void getList(boolean is){
        if (is){
            page = 1;
        }
        // Read from the view model at call time, not from the farmInfo field.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        LogUtils.i("开始时间"+startTime);
        LogUtils.i("结束时间"+endTime);
        HttpManager.getInstance().getMissionList(farmId,"",missionId, startTime, endTime, String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<NsJlInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<NsJlInfo>>> response) {
                // Both indicators are finished whichever one started the request, on success and
                // on error alike.
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();
                // If reading the body throws, rows already changed stay as they are and the
                // adapter is still notified below.
                try {
                    if (is){
                        nsJlInfoList.clear();
                    }
                    if (response.body().getResult().getRecords().size()>0){
                        page++;
                    }
                    nsJlInfoList.addAll(response.body().getResult().getRecords());
                }catch (Exception e){}
                nsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String msg) {
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();
            }
        });
    }

    private void initPick(){
        // Tapping the shown range reopens the first picker, so a new range always starts again
        // from the start date.
        binding.llTopLay.tvTopTimerText.setOnClickListener(v -> pickerView.show());

        // Clears the range and its label, brings back the plain time tab and reloads page 1
        // without a date filter.
        binding.llTopLay.ivTopTimerDelete.setOnClickListener(v -> {
            binding.llTopLay.llTop2.setVisibility(View.VISIBLE);
            binding.llTopLay.llTopTimer.setVisibility(View.GONE);
            startTime = "";
            endTime = "";
            textTimer = "";
            binding.llTopLay.tvTopTimerText.setText(textTimer);
            ViewUtils.showClickTitleInit(getContext(), binding.llTopLay, 1);
            getList(true);
        });

        int colors = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The start is only staged in pendingStartTime; startTime keeps its old value
                // until an end is confirmed.
                String text = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                pendingStartTime = text;
                // The label is overwritten with the start date now and extended only when the end
                // is confirmed.
                textTimer = TimerUtils.stampToDateMMDD(date.getTime());
                startTimerPickView.show();
            }
        })
                .setSubmitColor(colors)
                .setSubmitText("下一步")
                .setCancelColor(colors)
                .build();

        startTimerPickView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String text = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Both bounds are committed together here: the first picker's staged stamp becomes
                // startTime and this picker's stamp becomes endTime, so a start picked and an end
                // picked give a filter spanning exactly those two moments.
                startTime = pendingStartTime;
                endTime = text;
                // The label joins both dates with " ~ ". Cancelling the second picker leaves
                // the filter as it was.
                textTimer = textTimer + " ~ " +TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTopLay.tvTopTimerText.setText(textTimer);
                binding.llTopLay.llTop2.setVisibility(View.GONE);
                binding.llTopLay.llTopTimer.setVisibility(View.VISIBLE);
                ViewUtils.showClickTitleInitfalse(getContext(), binding.llTopLay, 1);
                getList(true);
            }
        }).setSubmitColor(colors)
                .setCancelColor(colors)
                .build();
    }

    // 显示农事类型筛选弹窗
    private void showPartShadow(View view) {
        // Built once on first use and reused; the selection callback is attached only at build
        // time.
        if (popupView == null){
            NsPopupView popup = new NsPopupView(getActivity());
            XPopup.Builder map = new XPopup.Builder(getContext())
                    .atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Resets the category tab's look whenever the popup closes, whether or
                            // not a category was picked.
                            ViewUtils.showClickTitleInitfalse(getContext(), binding.llTopLay, 0);
                        }
                    });
            popupView = (NsPopupView) map.asCustom(popup);
            popup.setCallBack(new NsPopupView.CallBack() {
                @Override
                public void onClick(TypeInfo info) {
                    // Picking a category sets the filter, shows its name on the tab and reloads
                    // page 1; the date range is kept.
                    missionId = info.getMissionCategoryId();
                    binding.llTopLay.tvTop1.setText(info.getMissionName());
                    getList(true);
                }
            });
        }
        popupView.show();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ns;
    }


}
