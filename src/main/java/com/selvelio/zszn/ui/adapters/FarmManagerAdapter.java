/*
 * Binds farm entries to rows and marks the one whose id equals selectId with a check icon and the
 * theme text color. Every other row hides the icon and uses colorText1.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.FarmInfo;

import java.util.List;

public class FarmManagerAdapter extends BaseQuickAdapter<FarmInfo, BaseViewHolder> {
    /**
     * Starts empty, so no row is marked until setSelectId is called; each bind compares it with
     * the farm id using equals.
     */
    private String selectId = "";

    public FarmManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FarmManagerAdapter(int layoutResId, List<FarmInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmInfo item) {
        holder.setText(R.id.tv_item_company_name, item.getFarmName());
        TextView tvName = holder.getView(R.id.tv_item_company_name);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        if (selectId.equals(item.getFarmId())) {
            ivSelect.setVisibility(View.VISIBLE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.colorTheme));
        } else {
            ivSelect.setVisibility(View.GONE);
            holder.setTextColor(R.id.tv_item_company_name, getContext().getResources().getColor(R.color.colorText1));
        }
    }

    /**
     * Redraws every row, because the row marked before must be cleared as well as the new one
     * marked.
     */
    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }
}
