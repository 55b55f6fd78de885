/*
 * Binds SelectType options and marks the one whose getId() equals selectId with the check image,
 * theme text and a tinted background. The other rows get a white background and normal text, and
 * each row's label comes from getText(). setSelectId stores the id and redraws every row.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.SelectType;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<SelectType, BaseViewHolder> {

    private String selectId = "";

    public StringAdapter(int layoutResId) {
        super(layoutResId);
    }

    public StringAdapter(int layoutResId, List<SelectType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectType item) {
        // selectId sits on the left of equals, so an item with a null id simply renders
        // unselected, while a null selectId would throw NullPointerException.
        if (selectId.equals(item.getId())) {
            helper.setVisible(R.id.iv_image_select, true);
            helper.setTextColorRes(R.id.tv_text_select, R.color.colorTheme);
            helper.setBackgroundResource(R.id.ll_bg_item, R.color.colorThemeNo);
        } else {
            helper.setVisible(R.id.iv_image_select, false);
            helper.setBackgroundResource(R.id.ll_bg_item, R.color.colorWhit);
            helper.setTextColorRes(R.id.tv_text_select, R.color.colorText1);
        }
        helper.setText(R.id.tv_text_select, item.getText());
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }
}
