/*
 * Binds stock movement log entries to rows. Each row shows the crop name, a signed amount with its
 * unit and the time. It also shows a type label looked up in FinalViewModel's stock-type map by
 * the entry's in-stock type.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.KcLogs;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.utils.ColorUtils;

import java.util.List;

public class KcLogsAdapter extends BaseQuickAdapter<KcLogs, BaseViewHolder> {
    public KcLogsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public KcLogsAdapter(int layoutResId, List<KcLogs> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KcLogs item) {
        holder.setText(R.id.tv_class, item.getCropName());
        holder.setText(R.id.tv_kcsh, FinalViewModel.getInstance().getKcTypeMap().get(item.getInStockType()));
        TextView tvNumber = holder.getView(R.id.tv_number);
        // Flag 1 is shown as an inflow in the theme color with a plus sign; any other value is an
        // outflow in yellow with a minus sign. For example, stock 20 with unit kg gives "+20kg" or
        // "-20kg".
        if (item.getInOutFlag() == 1) {
            tvNumber.setTextColor(ColorUtils.getResColor(getContext(), R.color.colorTheme));
            holder.setText(R.id.tv_number, "+"+item.getStock()+item.getCropCategoryUnit());
        } else {
            tvNumber.setTextColor(ColorUtils.getResColor(getContext(), R.color.colorYello));
            holder.setText(R.id.tv_number, "-"+item.getStock()+item.getCropCategoryUnit());
        }
        holder.setText(R.id.tv_timer, item.getInOutTime());
    }
}
