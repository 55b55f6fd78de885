/*
 * Drop-down list of mission types loaded from the server, topped by an all-types entry, with the
 * tapped type passed to CallBack. onCreate builds ClassTypeTextAdapter over typeInfoList and
 * starts loadTypeList, whose success handler refills that list. A failed load sets loadFailed, and
 * the next onShow retries. The selected type can be set before or after the views exist, because
 * setSelectType keeps it in selectType for onCreate to apply.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.TypeInfo;
import com.selvelio.zszn.ui.adapters.ClassTypeTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class NsPopupView extends PartShadowPopupView {
    private RecyclerView lv_list_type;
    private ClassTypeTextAdapter typeTextAdapter;
    private CallBack callBack;
    private List<TypeInfo> typeInfoList = new ArrayList<>();
    /**
     * Holds a selection made before onCreate, when typeTextAdapter is still null.
     */
    private TypeInfo selectType;
    /**
     * Set by a failed load and cleared in onShow just before the retry, so each failure leads to
     * one retry per show.
     */
    private boolean loadFailed;

    public NsPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        lv_list_type = findViewById(R.id.lv_list_type);
        typeTextAdapter = new ClassTypeTextAdapter(R.layout.item_dialog_class_type, typeInfoList);
        lv_list_type.setAdapter(typeTextAdapter);
        // Applies a selection that arrived through setSelectType before the adapter existed.
        if (selectType != null) typeTextAdapter.setSelectType(selectType);

        typeTextAdapter.setOnItemClickListener(new OnItemClickListener() {/*设置选中*/
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypeInfo selectData = typeTextAdapter.getItem(position);
                // Marks the tapped type in the adapter, so the highlight is already right when the
                // popup is shown again.
                typeTextAdapter.setSelectType(selectData);
                if (callBack != null) callBack.onClick(selectData);
                dismiss();
            }
        });

        // Started after the adapter is attached, because the success handler refreshes that
        // adapter.
        loadTypeList();
    }

    private void loadTypeList() {
        HttpManager.getInstance().getMissionTypeList("", new OkGoCallback<HttpLibResultModel<List<TypeInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<TypeInfo>>> response) {
                // Clearing first stops a retry or second load from adding duplicate entries.
                typeInfoList.clear();

                // The all-types entry has an empty category id and always sits at position 0,
                // above the server's types.
                TypeInfo all = new TypeInfo();
                all.setMissionName("全部类型");
                all.setMissionCategoryId("");
                typeInfoList.add(all);

                typeInfoList.addAll(response.body().getResult());
                typeTextAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String msg) {
                // No retry here; it waits for the next onShow, so a failing server is not called
                // in a loop.
                loadFailed = true;
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Null only if onShow could run before onCreate; the refresh redraws the current selection
        // each time the popup opens.
        if (typeTextAdapter != null) {
            typeTextAdapter.notifyDataSetChanged();
        }
        // With a failed load, the popup opens on the list left from before the failure, or an
        // empty one, until this retry succeeds.
        if (loadFailed) {
            loadFailed = false;
            loadTypeList();
        }
    }

    /**
     * Safe to call at any time: the value is stored for onCreate and also pushed to the adapter if
     * it already exists.
     */
    public void setSelectType(TypeInfo selectType) {
        this.selectType = selectType;
        if (typeTextAdapter != null) typeTextAdapter.setSelectType(selectType);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick(TypeInfo typeInfo);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ns_select_lay;
    }

}
