/*
 * Shows colour swatches and frames the one whose string equals selectColor. Each row tints its
 * swatch from the item's colour string. setSelectColor moves the frame by storing the new string
 * and rebinding all rows.
 */
package com.selvelio.zszn.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.ColorInfo;

import java.util.List;

public class ColorDialogAdapter extends BaseQuickAdapter<ColorInfo, BaseViewHolder> {
    private String selectColor;
    public ColorDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ColorDialogAdapter(int layoutResId, @Nullable List<ColorInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorInfo item) {
        RelativeLayout rlSelectLay = helper.findView(R.id.rl_select_lay);
        // This is an exact, case-sensitive string match: with selectColor "#FF0000", an item
        // holding "#ff0000" is not framed. While selectColor is null, no item is framed.
        if (item.getColor().equals(selectColor)) {
            rlSelectLay.setBackgroundResource(R.drawable.bg_color_select_yes);
        } else {
            rlSelectLay.setBackgroundResource(R.drawable.bg_color_select_no);
        }
        View itemColor = helper.findView(R.id.item_color);
        // mutate() gives this view its own drawable state, so tinting it leaves other views that
        // share the background unchanged.
        GradientDrawable gradientDrawable = (GradientDrawable) itemColor.getBackground().mutate();
        gradientDrawable.setColor(Color.parseColor(item.getColor()));
    }
    public void setSelectColor(String color){
        this.selectColor = color;
        notifyDataSetChanged();
    }
}
