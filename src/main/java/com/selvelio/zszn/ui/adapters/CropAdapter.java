/*
 * Lists crops for picking one. The row whose crop ID matches selectType gets the check icon, a
 * tinted background and the theme text colour. setSelectType replaces the selection and redraws
 * every row; a null selection shows all rows unselected.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class CropAdapter extends BaseQuickAdapter<CropInfo, BaseViewHolder> {

    public CropInfo selectType;

    public CropAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CropAdapter(int layoutResId, List<CropInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CropInfo item) {
        RoundedImageView ivImage=helper.getView(R.id.iv_item_image);
        // The image view is hidden on every bind, so the loaded image stays out of view.
        ivImage.setVisibility(View.GONE);
        ImageLoadUtils.load(getContext(),item.getImgUrl(),ivImage);
        helper.setText(R.id.tv_item_dialog_name,item.getCropName());
        // The null check must come first, because no crop is selected until setSelectType receives
        // a non-null value.
        if (selectType!=null&&selectType.getCropId().equals(item.getCropId())){
            helper.setVisible(R.id.iv_select,true);
            helper.setBackgroundResource(R.id.ll_item,R.color.colorThemeNo);
            helper.setTextColorRes(R.id.tv_item_dialog_name,R.color.colorTheme);
        }else {
            helper.setGone(R.id.iv_select,true);
            helper.setBackgroundResource(R.id.ll_item,R.color.colorWhit);
            helper.setTextColorRes(R.id.tv_item_dialog_name,R.color.colorText1);
        }
    }

    public void setSelectType(CropInfo selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }
}
