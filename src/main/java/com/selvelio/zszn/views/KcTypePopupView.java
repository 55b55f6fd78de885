/*
 * Shows a drop-down list of fixed stock in/out type filters and reports the tapped entry's id and
 * name through CallBack. The list is built in onCreate from six hard-coded KcTypeInfo entries and
 * handed to KcTypeAdapter, and the click listener reads the tapped item back from that adapter.
 * Register a CallBack before the user taps, or taps are ignored.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.KcTypeInfo;
import com.selvelio.zszn.ui.adapters.KcTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class KcTypePopupView extends PartShadowPopupView {

    private RecyclerView lv_list_type;
    private KcTypeAdapter kcTypeAdapter;
    private CallBack callBack;
    /**
     * Backing list shared by reference with kcTypeAdapter, so it is filled before the adapter is
     * built.
     */
    private List<KcTypeInfo> kcTypeInfoList = new ArrayList<>();

    public KcTypePopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Clearing first keeps the list at exactly six entries even if onCreate runs more than
        // once.
        kcTypeInfoList.clear();
        // The first entry has an empty id and a label covering all types, so the caller receives
        // "" when no type filter is chosen.
        kcTypeInfoList.add(new KcTypeInfo().setId("").setName("全部出入库类型"));
        kcTypeInfoList.add(new KcTypeInfo().setId("1").setName("采收入库"));
        kcTypeInfoList.add(new KcTypeInfo().setId("2").setName("外采入库_自我种植"));
        kcTypeInfoList.add(new KcTypeInfo().setId("3").setName("外采入库_外部采购"));
        kcTypeInfoList.add(new KcTypeInfo().setId("4").setName("销售出库"));
        kcTypeInfoList.add(new KcTypeInfo().setId("5").setName("损耗出库"));

        lv_list_type = findViewById(R.id.lv_list_type);
        kcTypeAdapter = new KcTypeAdapter(R.layout.item_kc_type, kcTypeInfoList);
        lv_list_type.setAdapter(kcTypeAdapter);
        kcTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a callback, a tap neither dismisses the popup nor reports anything.
                if (callBack != null) {
                    // The popup is dismissed before the callback runs, so the callback may open
                    // another popup without overlapping this one.
                    dismiss();
                    callBack.onItemClick(kcTypeAdapter.getItem(position).getId(),kcTypeAdapter.getItem(position).getName());
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onItemClick(String typeId,String misName);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ns_select_lay;
    }

}
