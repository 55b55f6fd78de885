/*
 * Lists plant records for one crop in harvested and not-harvested tabs, narrowed by crop and
 * plot-group filters, and lets the user pick records and close them on a chosen date. Loaded rows
 * and the picked set live in the EndViewModel singleton. getList fills its list, while row taps
 * and the select-all box fill its map keyed by plant id. setBottomText mirrors that map in the
 * footer text and the box. Every tab or filter change empties the pick and calls getList(true),
 * and confirming the dialog sends the picked ids through HttpManager.closePlant, then reloads on
 * success. The crop from the intent is also set on ZyViewModel and reset in onDestroy.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNsEndBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.MapPickInfo;
import com.selvelio.zszn.http.viewmodels.EndViewModel;
import com.selvelio.zszn.http.viewmodels.ZyViewModel;
import com.selvelio.zszn.ui.adapters.MapPickListAdapter;
import com.selvelio.zszn.ui.dialogs.EndZyDialog;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.GrouPopupView;
import com.selvelio.zszn.views.MapPopupViewClass;

import java.util.HashMap;
import java.util.Map;

public class NsEndActivity extends BaseActivity<ActivityNsEndBinding> {

    private MapPickListAdapter mapListAdapter;
    private NullLay2Binding nullLayBinding;
    /**
     * Next page number to request; getList(true) resets it to 1 and each non-empty reply advances
     * it by one.
     */
    private int page = 1;

    private String cropName = "";
    private String cropId = "";

    /**
     * True selects the harvested tab and false the not-harvested tab; the flag is sent with every
     * list request.
     */
    private boolean haspick = true;
    /**
     * These three filters stay empty strings in this class and are sent as-is with every list
     * request.
     */
    private String landId = "";
    private String plantStartDateStart = "";
    private String plantStartDateEnd = "";
    /**
     * Plot group filter, set from the group popup's callback and sent with every list request.
     */
    private String groupId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ns_end;
    }

    @Override
    protected void initView() {
        // The empty-state view is inflated with no parent because the adapter attaches it itself
        // when the list has no rows.
        nullLayBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        nullLayBinding.tvMullMsg.setText("暂无数据");

        binding.llTitle.tvTitle.setText("结束种养");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());

        ViewUtils.showTitle(getApplicationContext(),binding.llTopLay,2,0);
        binding.llTopLay.tvTopTitle1.setText("已采收");
        binding.llTopLay.tvTopTitle2.setText("未采收");
        binding.llSx.tvTop1.setText("种类");
        binding.llSx.tvTop2.setText("地块分组");

        //已采收
        binding.llTopLay.tvTopTitle1.setOnClickListener(v -> {
            // Acts only when switching from the other tab, so tapping the current tab sends no
            // request; the pick is emptied first because its ids belong to the old tab's rows.
            if (!haspick) {
                EndViewModel.getInstance().getSelectList().clear();
                setBottomText();
                haspick = true;
                ViewUtils.showTitle(getApplicationContext(), binding.llTopLay, 2, 0);
                getList(true);
            }
        });

        //未采收
        binding.llTopLay.tvTopTitle2.setOnClickListener(view -> {
            if (haspick) {
                EndViewModel.getInstance().getSelectList().clear();
                setBottomText();
                haspick = false;
                ViewUtils.showTitle(getApplicationContext(), binding.llTopLay, 2, 1);
                getList(true);
            }
        });
        binding.llTopLay.llLin.setVisibility(View.GONE);

        //种类筛选，地块分组
        ViewUtils.showClickTitle(getApplicationContext(), binding.llSx, new ViewUtils.CallBack() {
            @Override
            public void onClick(int position) {
                // Position 0 is the crop filter tab, 1 the plot group filter tab.
                switch (position) {
                    case 0:
                        showPartShadow(binding.llSx.tvTop1);
                        break;
                    case 1:
                        showGroupPartShadow(binding.llSx.tvTop2);
                        break;
                }
            }
        });

        //列表
        mapListAdapter = new MapPickListAdapter(R.layout.item_lay_map, EndViewModel.getInstance().getEndMapInfoList());
        mapListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row toggles it: an absent plant id is added with its record, a present
                // one is removed; the footer and the list are then refreshed.
                String plantId = mapListAdapter.getItem(position).getPlantId();
                if (!EndViewModel.getInstance().getSelectList().containsKey(plantId)) {
                    EndViewModel.getInstance().getSelectList().put(plantId, mapListAdapter.getItem(position));
                } else {
                    EndViewModel.getInstance().getSelectList().remove(plantId);
                }
                setBottomText();
                mapListAdapter.notifyDataSetChanged();
            }
        });
        binding.lvList.setAdapter(mapListAdapter);
        mapListAdapter.setEmptyView(nullLayBinding.getRoot());

        binding.tvQd.setOnClickListener(v -> {
            // The dialog is built once and reused; its callback reads the pick map only when a
            // date is confirmed, so it always sends the current selection rather than the one
            // present when the dialog was created.
            if(dialog == null){
                dialog = new EndZyDialog();
                dialog.setCallBack(date -> {
                    Map<String, Object> map = new HashMap<>();
                    // Picked plant ids are joined with commas, e.g. keys p1 and p2 give "p1,p2";
                    // the order follows HashMap iteration, which is not fixed.
                    map.put("plantPlanId", String.join(",", EndViewModel.getInstance().getSelectList().keySet()));
                    // The dialog hands back a day only; midnight is appended to form a full
                    // date-time value.
                    map.put("closeDate", date + " 00:00:00");
                    HttpManager.getInstance().closePlant(new Gson().toJson(map), new OkGoCallback<HttpLibResultModel<Integer>>() {
                        @Override
                        public void onSur(Response<HttpLibResultModel<Integer>> response) {
                            // A successful close reloads from page 1, which also empties the pick
                            // map.
                            getList(true);
                        }

                        @Override
                        public void onErr(String msg) {
                            Toast.makeText(NsEndActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                });
            }
            dialog.show(getSupportFragmentManager(),"");
        }); //弹框提示框

        // The starting crop comes from the extras "CropName" and "ID"; it is shown on the crop tab
        // and handed to ZyViewModel, which onDestroy sets back to an empty string.
        cropName = getIntent().getStringExtra("CropName");
        cropId = getIntent().getStringExtra("ID");

        binding.llSx.tvTop1.setText(cropName);
        ZyViewModel.getInstance().setCropInfoID(cropId);

        getList(true);

        binding.boxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // setBottomText calls setChecked itself; reacting only to real presses keeps that
                // programmatic change from selecting everything or clearing the pick again.
                if (!compoundButton.isPressed()){
                    return;
                }

                if (b) {
                    // Select-all puts every loaded row into the map; rows already picked are
                    // overwritten under the same id, so none is counted twice.
                    for (MapPickInfo mapPickInfo:EndViewModel.getInstance().getEndMapInfoList()){
                        EndViewModel.getInstance().getSelectList().put( mapPickInfo.getPlantId(),mapPickInfo);
                    }
                } else {
                    EndViewModel.getInstance().getSelectList().clear();
                }
                setBottomText();
                mapListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the pick count and keeps the select-all box in step: it is checked only when the map
     * holds as many entries as the loaded list, so with both empty it is checked too.
     */
    public void setBottomText(){
        binding.tvTsNote.setText("已选择"+ EndViewModel.getInstance().getSelectList().size()+"个种养档案");
        if (EndViewModel.getInstance().getSelectList().size()== EndViewModel.getInstance().getEndMapInfoList().size()){
            binding.boxAll.setChecked(true);
        }else {
            binding.boxAll.setChecked(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZyViewModel.getInstance().setCropInfoID("");
    }

    @Override
    protected void initData() {

    }
    
    /**
     * isRefresh true starts again from page 1 and replaces the rows; false appends the next page
     * to the rows already loaded.
     */
    private void getList(boolean isRefresh) { //地块
        if (isRefresh) {
            page = 1;
        }
        HttpManager.getInstance().getCsList(cropId,haspick,landId, String.valueOf(page),plantStartDateStart,plantStartDateEnd,groupId
                , new OkGoCallback<HttpLibResultModel<Data<MapPickInfo>>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Data<MapPickInfo>>> response) {
                        // The old list and the selection are cleared only once the new page has
                        // arrived, so the previous rows stay visible while the request runs. A
                        // failed refresh clears them too, as they belong to the old tab or filter.
                        if (isRefresh) {
                            EndViewModel.getInstance().getEndMapInfoList().clear();
                            EndViewModel.getInstance().getSelectList().clear();
                        }
                        // page advances only when rows came back, so after an empty page the same
                        // page number is asked for again.
                        if (response.body().getResult().getRecords().size() > 0) {
                            page++;
                        }
                        EndViewModel.getInstance().getEndMapInfoList().addAll(response.body().getResult().getRecords());
                        mapListAdapter.notifyDataSetChanged();

                        // After each successful load the EndViewModel singleton is posted on the
                        // bus under its class name as key.
                        LiveDataBus.get().with(EndViewModel.class.getName()).postValue(EndViewModel.getInstance());

                    }

                    @Override
                    public void onErr(String msg) {
                        // A failed next-page load (isRefresh false) leaves the rows and the pick
                        // already shown untouched.
                        if (isRefresh) {
                            EndViewModel.getInstance().getEndMapInfoList().clear();
                            EndViewModel.getInstance().getSelectList().clear();
                            mapListAdapter.notifyDataSetChanged();
                            setBottomText();
                        }
                    }
                });
    }

    /**
     * Both filter popups are created on first use and kept, so later taps reopen the same
     * instance.
     */
    private MapPopupViewClass popupView;//种类筛选
    private GrouPopupView group;//分组筛选
    private EndZyDialog dialog;

    /**
     * Crop filter popup anchored to the tapped tab; picking a crop replaces cropId and cropName,
     * relabels the tab and reloads from page 1.
     */
    private void showPartShadow(View atView) {
        if (popupView == null) {
            MapPopupViewClass mapView = new MapPopupViewClass(this);
            popupView = (MapPopupViewClass) new XPopup.Builder(this)
                    .atView(atView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ViewUtils.showClickTitleInit(NsEndActivity.this.getApplicationContext(), binding.llSx, 0);
                        }
                    })
                    .asCustom(mapView);
            mapView.setCallBack(new MapPopupViewClass.CallBack() {
                @Override
                public void onClickDis(CropInfo info) {
                    cropId = info.getCropId();
                    cropName = info.getCropName();
                    binding.llSx.tvTop1.setText(cropName);
                    getList(true);
                }
            });
        }
        popupView.show();
    }

    /**
     * Group filter popup anchored to the tapped tab; picking a group sets groupId and reloads from
     * page 1, and its new-group entry opens AddMapGroupActivity without closing this screen.
     */
    private void showGroupPartShadow(View atView) {
        if (group == null) {
            GrouPopupView groupView = new GrouPopupView(this);
            group = (GrouPopupView) new XPopup.Builder(this)
                    .atView(atView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ViewUtils.showClickTitleInitfalse(NsEndActivity.this.getApplicationContext(), binding.llSx, 1);
                        }
                    })
                    .asCustom(groupView);
            groupView.setCallBack(new GrouPopupView.CallBack() {
                @Override
                public void onClick(String id, String name) {
                    String menuName = "地块分组";
                    // An empty name keeps the default label so the tab never shows blank text,
                    // though groupId still takes the given id.
                    if (!name.equals("")) {
                        menuName = name;
                    }
                    binding.llSx.tvTop2.setText(menuName);
                    groupId = id;
                    getList(true);

                }

                @Override
                public void onNewMap() {
                    ActivityUtils.startActivity(NsEndActivity.this,AddMapGroupActivity.class);
                }
            });
        }
        group.show();
    }
}
