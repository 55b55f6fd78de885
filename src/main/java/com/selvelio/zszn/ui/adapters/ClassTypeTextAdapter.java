/*
 * Lists TypeInfo mission categories as text rows and highlights one of them. The adapter holds the
 * highlighted category in selectType rather than on the items. setSelectType replaces it and
 * rebinds every row, so the old highlight clears and the new one appears.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.TypeInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class ClassTypeTextAdapter extends BaseQuickAdapter<TypeInfo, BaseViewHolder> {
    /**
     * Null until setSelectType is called, which means no row is highlighted. It is matched to
     * items by missionCategoryId, not by reference.
     */
    private TypeInfo selectType;

    public ClassTypeTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ClassTypeTextAdapter(int layoutResId, @Nullable List<TypeInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeInfo item) {
        RoundedImageView imageView = helper.getView(R.id.iv_item_image);
        imageView.setVisibility(View.GONE);
        ImageLoadUtils.load(getContext(), item.getImgUrl(), imageView);
        helper.setText(R.id.tv_item_dialog_name, item.getMissionName());
        // A match shows the check mark, the theme background and the theme text color. The else
        // branch resets all three so that recycled rows lose an earlier highlight.
        if (selectType != null && selectType.getMissionCategoryId().equals(item.getMissionCategoryId())) {
            helper.setVisible(R.id.iv_select, true);
            helper.setBackgroundResource(R.id.ll_item, R.color.colorThemeNo);
            helper.setTextColorRes(R.id.tv_item_dialog_name, R.color.colorTheme);
        } else {
            helper.setGone(R.id.iv_select, true);
            helper.setBackgroundResource(R.id.ll_item, R.color.colorWhit);
            helper.setTextColorRes(R.id.tv_item_dialog_name, R.color.colorText1);
        }
    }

    public void setSelectType(TypeInfo selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }
}
