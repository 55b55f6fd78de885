/*
 * Drop-down list of crops from the shared ZyViewModel crop list, with the chosen crop stored back
 * into ZyViewModel and passed to CallBack. The adapter wraps the singleton's list itself, so
 * filling that list and calling notifyDataSetChanged updates this popup. The list is fetched from
 * the server only when it is empty, so later popups reuse the cached crops. A non-null type adds
 * an idle-plot entry after a fetch.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.ZyViewModel;
import com.selvelio.zszn.ui.dialogs.MapPopupAdapter;

public class MapPopupViewClass extends PartShadowPopupView {

    private RecyclerView recyclerView;
    private MapPopupAdapter mapPopupAdapter;
    /**
     * Public as well as settable through setCallBack; without it a tap only closes the popup.
     */
    public CallBack callBack;
    private boolean isSelect = false;
    /**
     * Only null versus non-null matters: any non-null value adds the idle-plot entry after a
     * fetch.
     */
    private String type;

    public MapPopupViewClass(Context context) {
        super(context);
    }

    public MapPopupViewClass(Context context,String type) {
        super(context);
        this.type=type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Passes the singleton list itself rather than a copy, so the fetch below can fill it and
        // refresh this adapter.
        mapPopupAdapter = new MapPopupAdapter(R.layout.item_dialog_class_type, ZyViewModel.getInstance().getSelectCropList());
        recyclerView = findViewById(R.id.lv_list_type);
        mapPopupAdapter.setOnItemClickListener(new OnItemClickListener() {/*设置选中*/
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before setCropInfoID, so inside it ZyViewModel still holds the
                // previously chosen crop id.
                if (callBack != null) {
                    callBack.onClickDis(mapPopupAdapter.getItem(position));
                    // The selected crop id is stored in the singleton, and the refresh lets the
                    // adapter redraw with the new selection.
                    ZyViewModel.getInstance().setCropInfoID(mapPopupAdapter.getItem(position).getCropId());
                    mapPopupAdapter.notifyDataSetChanged();
                }
                // Outside the null check, so the popup closes on any tap, with or without a
                // callback.
                dismiss();

            }
        });

        recyclerView.setAdapter(mapPopupAdapter);

        // Only an empty cache triggers a request, so the idle-plot entry is added only on that
        // fetch and not when the list is already filled.
        if (ZyViewModel.getInstance().getSelectCropList().size() <= 0) {
            String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
            // Asks for page 1 of the farm's plantings, so the list holds only the records of that
            // first page.
            HttpManager.getInstance().getPlantPage(farmId, String.valueOf(1), new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {
                @Override
                public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                    ZyViewModel.getInstance().getSelectCropList().clear();
                    ZyViewModel.getInstance().getSelectCropList().addAll(response.body().getResult().getRecords());
                    // The idle-plot entry has crop id "0" and is appended after the server
                    // records, so it is the last row.
                    if(type!=null){
                        CropInfo cropInfo = new CropInfo();
                        cropInfo.setCropId("0");
                        cropInfo.setCropName("空闲地块");
                        ZyViewModel.getInstance().getSelectCropList().add(cropInfo);
                    }
                    mapPopupAdapter.notifyDataSetChanged();
                }

                @Override
                public void onErr(String msg) {

                }
            });
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClickDis(CropInfo cropInfo);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_map;
    }

}
