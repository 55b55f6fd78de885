/*
 * A dropdown listing the crops of the current farm, fetched when the panel is created, with a
 * leading "全部" (all) entry. Tapping a row passes that CropInfo to the registered callback, marks
 * it as selected and closes the panel. The request runs once per onCreate, so the list reflects
 * the farm at that moment.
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
import com.selvelio.zszn.ui.adapters.CropAdapter;

public class CropInfoPopupView extends PartShadowPopupView {
    private CallBack callBack;
    private RecyclerView recyclerView;
    private CropAdapter cropAdapter;

    public CropInfoPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cropAdapter = new CropAdapter(R.layout.item_dialog_class_type);
        recyclerView = (RecyclerView) findViewById(R.id.lv_list_type);
        recyclerView.setAdapter(cropAdapter);
        cropAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selection mark is only set when a callback is registered; the panel closes
                // either way.
                if (callBack != null) {
                    callBack.onClick(cropAdapter.getItem(position));
                    cropAdapter.setSelectType(cropAdapter.getItem(position));

                }
                dismiss();
            }
        });

        // The farm id comes from the shared FarmViewModel, so farm info must be set there before
        // this panel is created.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        // Only page 1 is requested, and its records are the whole list shown.
        HttpManager.getInstance().getPlantPage(farmId, String.valueOf(1), new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                cropAdapter.getData().clear();
                cropAdapter.getData().addAll(response.body().getResult().getRecords());
                // The synthetic entry has an empty crop id and is inserted at index 0 after the
                // page's records are added, so it sits first and reaches the callback like any
                // other row.
                CropInfo info = new CropInfo();
                info.setCropId("");
                info.setCropName("全部");
                cropAdapter.getData().add(0, info);
                cropAdapter.notifyDataSetChanged();

            }

            // On failure the list is left as it was and no message is shown.
            @Override
            public void onErr(String message) {

            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(CropInfo type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lay_crop_info;
    }

}
