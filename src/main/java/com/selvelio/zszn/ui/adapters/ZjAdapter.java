/*
 * Binds each ExpertInfo to an expert card showing an avatar from the server's static base path,
 * the expert's name and field text, and a star rating parsed from the level string.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ExpertInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

/**
 * 首页专家
 */

public class ZjAdapter extends BaseQuickAdapter<ExpertInfo, BaseViewHolder> {

    public ZjAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ZjAdapter(int layoutResId, List<ExpertInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertInfo item) {

        RoundedImageView imageView = helper.getView(R.id.iv_head_image);
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl() + item.getImg(), imageView,R.mipmap.icon_zj_head);

        helper.setText(R.id.tv_zjName, item.getZjName());
        helper.setText(R.id.tv_scLyId_dictText, item.getScLyId_dictText());

        SimpleRatingBar ratingBar = helper.getView(R.id.describe_score);

        // The level arrives as a string. Any parse failure, including a null level, falls back to
        // zero stars. For example, "4" shows four stars, but "4.5" shows none because parseInt
        // rejects decimals.
        try {
            ratingBar.setRating(Integer.parseInt(item.getLevel()));
        } catch (Exception e) {
            ratingBar.setRating(0);
        }

        ratingBar.setSelected(false);

    }
}
