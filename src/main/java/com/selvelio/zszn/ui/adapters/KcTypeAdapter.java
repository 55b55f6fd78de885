/*
 * Lists stock type entries by name only, one text view per row in tv_kc_name. It registers no
 * child clicks, so any click handling comes from the library's item listeners.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.KcTypeInfo;

import java.util.List;

public class KcTypeAdapter extends BaseQuickAdapter<KcTypeInfo, BaseViewHolder> {
    public KcTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public KcTypeAdapter(int layoutResId, List<KcTypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KcTypeInfo item) {
        holder.setText(R.id.tv_kc_name, item.getName());
    }
}
