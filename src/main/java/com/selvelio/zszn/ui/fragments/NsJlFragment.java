/*
 * Shows a paged list of mission records for the current farm and the land held in MapViewModel,
 * optionally narrowed to a start and end time. initView sets up the adapter, the refresh and
 * load-more handlers, a crop dialog and the time filter. It then calls initPick before the first
 * getList(true), so pickerView exists before the timer button can be tapped. getList resets page
 * on refresh and sends startTime and endTime with the request. On success it clears or extends
 * nsJlInfoList, which the adapter reads directly.
 */
package com.selvelio.zszn.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentNsjlBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.NsJlInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.NsClassSelectActivity;
import com.selvelio.zszn.ui.activitys.NsDetailsActivity;
import com.selvelio.zszn.ui.adapters.NsJlAdapter;
import com.selvelio.zszn.ui.dialogs.ClassTypeMapDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NsJlFragment extends BaseBindFragment<FragmentNsjlBinding> {
    private NullLay2Binding nullLay2Binding;
    /**
     * Re-read from the MapViewModel singleton in initView and on each tap of the record button, so
     * it holds the land selected at that moment.
     */
    MapInfo mapInfo;
    private NsJlAdapter nsJlAdapter;
    /**
     * The adapter is built over this same list instance, so getList changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<NsJlInfo> nsJlInfoList = new ArrayList<>();
    private TimePickerView pickerView;
    private TimePickerView startTimerPickView;
    /**
     * Label for the chosen range: the first picker sets it to the start date, and the second
     * appends " ~ " and the end date.
     */
    private String textTimer = "";
    /**
     * Both bounds are sent with every request and are empty strings until a range is confirmed,
     * and again after the delete icon is pressed.
     */
    private String startTime="";
    private String endTime="";
    // Start bound chosen in the first picker, held until the end picker is confirmed.
    private String pendingStartTime="";
    /**
     * Next page to request, counted from 1; reset on refresh and advanced only when a page returns
     * at least one record, so a load-more after an empty page asks for the same page again.
     */
    private int page=1;

    @Override
    protected void initView() {
        mapInfo = MapViewModel.getInstance().getMapInfo();
        nsJlAdapter = new NsJlAdapter(R.layout.item_nsjl_lay,nsJlInfoList,getActivity());
        nullLay2Binding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.null_lay_2,null,false);
        binding.lvList.setAdapter(nsJlAdapter);
        nsJlAdapter.setEmptyView(nullLay2Binding.getRoot());
        nsJlAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Only the item's mission id is passed to the details screen, under the key "id".
                bundle.putString("id",nsJlAdapter.getItem(position).getMissionId());
                ActivityUtils.startActivityForBundleData(activity, NsDetailsActivity.class, bundle);
            }
        });

        binding.llTop.tvJl.setOnClickListener(view -> {
            mapInfo = MapViewModel.getInstance().getMapInfo();
            // Proceeds only when a map is selected and it has a saveCrops list; otherwise the tap
            // does nothing.
            if (mapInfo != null && mapInfo.getSaveCrops() != null) {
                // saveCrops is refilled from getCrops on each open, so the dialog starts from the
                // current crops rather than from whatever saveCrops held before.
                mapInfo.getSaveCrops().clear();
                mapInfo.getSaveCrops().addAll(mapInfo.getCrops());
                ClassTypeMapDialog dialog = new ClassTypeMapDialog();
                dialog.show(getChildFragmentManager(), "");
                dialog.setZyInfoList(mapInfo.getSaveCrops());
                dialog.setCallBack(new ClassTypeMapDialog.CallBack() {
                    @Override
                    public void onQdClick() {
                        // Confirming stores this map in the shared selection under its land id
                        // before opening the class-select screen.
                        MapViewModel.getInstance().getSelectList().put(mapInfo.getLandId(), mapInfo);
                        ActivityUtils.startActivity(getActivity(), NsClassSelectActivity.class);
                    }
                });
            }
        });
        binding.rlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.rlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        binding.llTop.tvTimer.setOnClickListener(view -> {
            pickerView.show();
        });
        binding.llTop.ivDelete.setOnClickListener(view -> {
            // Hides the range chip, shows the timer button again, clears all three time fields
            // together and reloads from page 1.
            binding.llTop.tvTimer.setVisibility(View.VISIBLE);
            binding.llTop.llTimerLay.setVisibility(View.GONE);
            binding.llTop.tvTimerContent.setText("");
            startTime="";
            endTime="";
            textTimer="";
            getList(true);
        });
        initPick();
        getList(true);
    }
    /**
     * Two pickers in sequence: the first picks the start and opens the second, and the second sets
     * both bounds, shows the range and reloads.
     */
    private void initPick(){
        final int green = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The full date-time format is used for the request value, while stampToDateMMDD
                // produces the shorter label.
                String time = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Held in pendingStartTime rather than startTime, so cancelling the second picker
                // leaves the active filter unchanged.
                pendingStartTime=time;
                textTimer= TimerUtils.stampToDateMMDD(date.getTime());
                startTimerPickView.show();
            }
        }).setSubmitColor(green)
                .setSubmitText("下一步")
                .setCancelColor(green)
                .build();
        startTimerPickView=new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Both bounds are committed only here, together, and the list is reloaded from
                // page 1 with them.
                startTime=pendingStartTime;
                endTime=time;
                textTimer=textTimer+" ~ "+TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTop.tvTimerContent.setText(textTimer);
                binding.llTop.tvTimer.setVisibility(View.GONE);
                binding.llTop.llTimerLay.setVisibility(View.VISIBLE);
                getList(true);
            }
        }).setSubmitColor(green)
                .setCancelColor(green)
                .build();
    }

    @Override
    protected void initData() {

    }
    public void getList(boolean refresh) {
        // Without farm info the method returns before touching page or the refresh layout.
        if(!FarmViewModel.getInstance().isFarmInfo())return;
        if (refresh) page = 1;
        String farmId=FarmViewModel.getInstance().getFarmInfo().getFarmId();
        MapInfo currentMap=MapViewModel.getInstance().getMapInfo();
        // With no map selected, the spinners are stopped and no request is made; page has already
        // been reset if refresh was true.
        if(currentMap==null){
            binding.rlRefresh.finishRefresh();
            binding.rlRefresh.finishLoadMore();
            return;
        }
        String landId=currentMap.getLandId();
        HttpManager.getInstance().getMissionList(farmId, landId,
                "", startTime, endTime, String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<NsJlInfo>>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Data<NsJlInfo>>> response) {
                        binding.rlRefresh.finishRefresh();
                        binding.rlRefresh.finishLoadMore();
                       // An exception while reading the body is caught and ignored; the spinners
                       // have already been stopped above.
                       try {
                           if(refresh){
                               nsJlInfoList.clear();
                           }
                           // Only a non-empty page advances the counter, so the next load-more
                           // asks for the following page.
                           if(response.body().getResult().getRecords().size()>0){

                               page++;
                           }
                           nsJlInfoList.addAll(response.body().getResult().getRecords());
                           nsJlAdapter.notifyDataSetChanged();
                       }catch (Exception e){

                       }
                    }

                    @Override
                    public void onErr(String body) {
                        // Passing false ends the refresh and load-more states as failed rather
                        // than successful.
                        binding.rlRefresh.finishRefresh(false);
                        binding.rlRefresh.finishLoadMore(false);
                    }
                });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_nsjl;
    }
}
