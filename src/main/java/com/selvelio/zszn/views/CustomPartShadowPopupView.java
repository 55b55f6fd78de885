/*
 * A dropdown of NzTypeInfo categories, loaded from the server when the panel is created, with a
 * "全部类型" (all types) entry first. Tapping a row reports the entry to the callback, records its
 * category id as the adapter's selection and closes the panel. The rows come from the
 * nzTypeInfoList field, which the request refills before asking the adapter to redraw.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NzTypeInfo;
import com.selvelio.zszn.ui.adapters.NzTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    /**
     * Passed to the adapter in onCreate; the load callback clears and refills this list in place
     * instead of assigning a new one.
     */
    private List<NzTypeInfo> nzTypeInfoList = new ArrayList<>();
    private RecyclerView lv_select_list;
    private NzTypeAdapter nzTypeAdapter;
    private CallBack callBack;

    public CustomPartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        nzTypeAdapter = new NzTypeAdapter(R.layout.item_select_type, nzTypeInfoList);
        nzTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (callBack != null) {
                    callBack.onClick(nzTypeAdapter.getItem(position));
                }
                // The selection is keyed by category id, so choosing the leading entry marks the
                // empty id.
                nzTypeAdapter.setSelectId(nzTypeAdapter.getItem(position).getAgriResCategoryId());
                dismiss();


            }
        });
        lv_select_list = findViewById(R.id.lv_select_list);
        lv_select_list.setAdapter(nzTypeAdapter);
        HttpManager.getInstance().getNzTypeList(new OkGoCallback<HttpLibResultModel<List<NzTypeInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<NzTypeInfo>>> response) {
                nzTypeInfoList.clear();
                // The leading entry has an empty category id and is added at index 0 of the
                // cleared list, before the server rows, so it is always first.
                NzTypeInfo info = new NzTypeInfo();
                info.setAgriCategoryName("全部类型");
                info.setAgriResCategoryId("");
nzTypeInfoList.add(0, info);
                nzTypeInfoList.addAll(response.body().getResult());
                nzTypeAdapter.notifyDataSetChanged();

            }

            // A failed load leaves the list unchanged and shows nothing to the user.
            @Override
            public void onErr(String message) {

            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Lifecycle logging only, at error level under the tag "tag"; removing it changes no
        // behavior.
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_nz_type;
    }

    public interface CallBack {
        void onClick(NzTypeInfo info);
    }
}
