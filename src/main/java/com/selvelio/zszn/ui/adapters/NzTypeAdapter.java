/*
 * Binds a list of NzTypeInfo categories and highlights the one whose getAgriResCategoryId() equals
 * selectId. The selected row shows its check image, theme-coloured text and a tinted background;
 * every other row gets a white background and normal text. setSelectId stores the id and redraws
 * every row, so the caller passes in the category id it wants marked.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.NzTypeInfo;

import java.util.List;

public class NzTypeAdapter extends BaseQuickAdapter<NzTypeInfo, BaseViewHolder> {

    /**
     * This value sits on the left of equals in convert, so it must not be null: after
     * setSelectId(null), the next bind throws NullPointerException.
     */
    private String selectId = "";

    public NzTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NzTypeAdapter(int layoutResId, List<NzTypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NzTypeInfo item) {
        if (selectId.equals(item.getAgriResCategoryId())){
            helper.setVisible(R.id.iv_image_select,true);
            helper.setTextColorRes(R.id.tv_text_select,R.color.colorTheme);
            helper.setBackgroundResource(R.id.ll_bg_item,R.color.colorThemeNo);
        }else {
            helper.setVisible(R.id.iv_image_select,false);
            helper.setBackgroundResource(R.id.ll_bg_item,R.color.colorWhit);
            helper.setTextColorRes(R.id.tv_text_select,R.color.colorText1);
        }
        helper.setText(R.id.tv_text_select,item.getAgriCategoryName());
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }
}
