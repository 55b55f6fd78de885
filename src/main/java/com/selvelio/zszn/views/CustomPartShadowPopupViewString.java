/*
 * A dropdown that shows a caller-supplied list of SelectType entries, using the same layout as the
 * category dropdown. The list must be set with setStringList before the panel is first created,
 * because onCreate hands the current list to the adapter. A tap reports the entry, marks its id
 * selected and closes the panel.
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
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.SelectType;
import com.selvelio.zszn.ui.adapters.StringAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomPartShadowPopupViewString extends PartShadowPopupView {
    private List<SelectType> stringList = new ArrayList<>();
    private RecyclerView lv_select_list;
    private StringAdapter stringAdapter;
    private CallBack callBack;

    public CustomPartShadowPopupViewString(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lv_select_list = findViewById(R.id.lv_select_list);

        stringAdapter = new StringAdapter(R.layout.item_select_type, stringList);
        lv_select_list.setAdapter(stringAdapter);
        stringAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id is marked selected even when no callback is registered.
                if (callBack != null) {
                    callBack.onClick(stringAdapter.getItem(position));
                }
                stringAdapter.setSelectId(stringAdapter.getItem(position).getId());
                dismiss();
            }
        });
    }

    /**
     * Replaces the field only; once onCreate has built the adapter, a list assigned here is not
     * the one the adapter was given.
     */
    public void setStringList(List<SelectType> stringList) {
        this.stringList = stringList;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Logging only; the messages name the other dropdown class.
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
        void onClick(SelectType info);
    }
}
