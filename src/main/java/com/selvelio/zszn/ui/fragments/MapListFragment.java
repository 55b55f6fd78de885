/*
 * Shows a searchable, paged list of land plots and lets the user pick plots into the shared
 * selection held by MapViewModel. initData loads page 1, and search and searchGroupId change one
 * filter and reload page 1. Each response clears or extends mapInfoList, which the adapter
 * displays directly. Tapping a row toggles that plot in the selection map keyed by land id. When
 * the activity was opened with type "1", the tap also opens a crop-picking dialog. Both a tap and
 * a finished load post the MapViewModel singleton on LiveDataBus.
 */
package com.selvelio.zszn.ui.fragments;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentListMapBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DataObject;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.adapters.MapListAdapter;
import com.selvelio.zszn.ui.dialogs.ClassTypeMapDialog;

import java.util.ArrayList;
import java.util.List;

// 地块列表
public class MapListFragment extends BaseBindFragment<FragmentListMapBinding> {
    /**
     * Backing list the adapter was built on, so it is changed in place and each change is followed
     * by a notify call.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();
    private MapListAdapter mapListAdapter;
    private NullLay2Binding nullLay2Binding;

    private String type = "0";// 为"1"时选中地块后弹出品种选择
    /**
     * Filters sent with every request; each keeps its value until changed, so a group search still
     * carries the last land name.
     */
    private  String landName = "";
    /**
     * Next page to request; reset to 1 on a fresh load and advanced only when a response carries
     * records.
     */
    private int page  = 1;
    private String cropName = "";
    private String cropId = "";
    private String groupId = "";

    @Override
    protected void initView() {
        // The intent extra replaces the default only when present, so an activity started without
        // it keeps "0".
        if (getActivity().getIntent().getStringExtra("type")!=null){
            type = getActivity().getIntent().getStringExtra("type");
        }
        // Inflated without a parent so the view can be handed to the adapter as its empty view.
        nullLay2Binding =(NullLay2Binding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2,null,false);
        mapListAdapter = new MapListAdapter(R.layout.item_lay_map,mapInfoList);
        mapListAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(mapListAdapter);
        mapListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MapInfo info = mapListAdapter.getItem(position);
                // 是否包含当前地块
                if (MapViewModel.getInstance().getSelectList().containsKey(info.getLandId())){
                    MapViewModel.getInstance().getSelectList().remove(info.getLandId());
                }else {
                    // 非多选时先清空已选
                    if (!MapViewModel.getInstance().isMultipleSelection()){
                        MapViewModel.getInstance().getSelectList().clear();
                    }
                    // The plot's editable crop list is reset to a copy of its crops each time it
                    // is selected, so choices left from an earlier selection are dropped.
                    info.getSaveCrops().clear();
                    info.getSaveCrops().addAll(info.getCrops());
                    MapViewModel.getInstance().getSelectList().put(info.getLandId(),info);
                }
                if (type.equals("1")){
                    // Looked up after the toggle: a tap that removed the plot finds null here, so
                    // the dialog opens only when the plot is being selected.
                    MapInfo info1 = MapViewModel.getInstance().getSelectList().get(info.getLandId());
                    if ( info1!=null && info1.getSaveCrops()!=null){
                        ClassTypeMapDialog classTypeMapDialog = new ClassTypeMapDialog();
                        classTypeMapDialog.show(getChildFragmentManager(),"");
                        classTypeMapDialog.setZyInfoList(info1.getSaveCrops());
                    }
                }
                mapListAdapter.notifyDataSetChanged();
                // Broadcasts the changed selection to observers of the MapViewModel channel.
                LiveDataBus.get().with(MapViewModel.class.getName()).postValue(MapViewModel.getInstance());
            }
        });

    }

    /**
     * Returns the adapter's own list, so callers that change it should call notifyData afterwards.
     */
    public List<MapInfo> getMapInfoList() {
        return mapInfoList;
    }

    public void notifyData(){
        mapListAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the name filter and reloads from page 1; the group filter stays as last set.
     */
    public void search(String landName) {
        this.landName = landName;
        getList(true);
    }

    public void searchGroupId(String groupId){
        this.groupId = groupId;
        getList(true);
    }

    @Override
    protected void initData() {
        getList(true);
    }

    /**
     * When is is true the page counter resets, but the list is cleared only when the response
     * arrives, so old rows stay visible during the request. The crop id comes from the
     * CaiShouViewModel crop when one is set, otherwise the previous value is kept.
     */
    private void getList(boolean is){
        if (CaiShouViewModel.getInstance().getCropInfo()!=null){
            cropName = CaiShouViewModel.getInstance().getCropInfo().getCropName();
            cropId = CaiShouViewModel.getInstance().getCropInfo().getCropId();
        }
        if (is){
            page = 1;
        }
        HttpManager.getInstance().getMapSearchList(String.valueOf(page), landName, cropId, groupId, new OkGoCallback<HttpLibResultModel<DataObject>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DataObject>> response) {
                if (is){
                    mapInfoList.clear();
                }
                if (response.body().getResult().getRecords().size()>0){
                    // An empty page leaves the counter unchanged, so a later non-reset call asks
                    // for the same page again.
                    page++;
                }
                mapInfoList.addAll(response.body().getResult().getRecords());
                mapListAdapter.notifyDataSetChanged();
                LiveDataBus.get().with(MapViewModel.class.getName()).postValue(MapViewModel.getInstance());
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_list_map;
    }
}
