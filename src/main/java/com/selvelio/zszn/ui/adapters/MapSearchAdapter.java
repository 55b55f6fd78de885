/*
 * Binds AMap input tips into rows of name and district. Each name is run through
 * StringUtils.getSearchText together with the current search text held by the adapter, so changing
 * that text rebinds every row.
 */
package com.selvelio.zszn.ui.adapters;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;

import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public MapSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MapSearchAdapter(int layoutResId, List<Tip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        // The stored search text starts as an empty string until setSearText is called.
        helper.setText(R.id.tv_address_name, StringUtils.getSearchText(item.getName(),searText));
        helper.setText(R.id.tv_address_info, item.getDistrict());
    }

    /**
     * 搜索高亮的关键字
     */
    private String searText = "";

    /**
     * notifyDataSetChanged rebinds all visible rows, so each name is reprocessed with the new
     * text, even when the list data has not changed.
     */
    public void setSearText(String searText) {
        this.searText = searText;
        notifyDataSetChanged();
    }
    public String getSearText() {
        return searText;
    }
}
