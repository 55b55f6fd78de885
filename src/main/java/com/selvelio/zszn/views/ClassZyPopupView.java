/*
 * A dropdown panel that lists TypeInfo entries and reports the one tapped. The caller may preset
 * the chosen entry with setSelectType, which onShow pushes into the adapter each time the panel
 * opens. A tap stores the entry, highlights it, passes it to the registered NsPopupView.CallBack
 * and closes the panel.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.TypeInfo;
import com.selvelio.zszn.ui.adapters.ClassTypeTextAdapter;

public class ClassZyPopupView extends PartShadowPopupView {
    private NsPopupView.CallBack callBack;
    private RecyclerView lv_list_type;
    private ClassTypeTextAdapter typeTextAdapter;
    /**
     * Last chosen entry, written by setSelectType or by a tap and reapplied to the adapter in
     * onShow.
     */
    private TypeInfo selectType;

    public ClassZyPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lv_list_type = (RecyclerView) findViewById(R.id.lv_list_type);
        typeTextAdapter = new ClassTypeTextAdapter(R.layout.item_dialog_class_type);
        lv_list_type.setAdapter(typeTextAdapter);
        typeTextAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TypeInfo item = typeTextAdapter.getItem(position);
                selectType = item;
                typeTextAdapter.setSelectType(item);
                // The callback is optional; without one the tap still updates the highlight and
                // closes the panel.
                if (callBack != null) {
                    callBack.onClick(item);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The adapter exists only after onCreate, so a show before creation skips this;
        // notifyDataSetChanged redraws the rows so the highlight matches selectType.
        if (typeTextAdapter != null) {
            typeTextAdapter.setSelectType(selectType);
            typeTextAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectType(TypeInfo selectType) {
        this.selectType = selectType;
    }

    public void setCallBack(NsPopupView.CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(TypeInfo type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ns_select_lay;
    }

}
