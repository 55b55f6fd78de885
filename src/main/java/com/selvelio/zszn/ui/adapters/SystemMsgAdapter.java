/*
 * Binds SystemInfo messages into rows showing the title, the abstract, the send time and a cover
 * image taken from the message's notice-type object.
 */
package com.selvelio.zszn.ui.adapters;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.SystemInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemInfo, BaseViewHolder> {
    public SystemMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SystemMsgAdapter(int layoutResId, List<SystemInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemInfo item) {
        helper.setText(R.id.tv_system_title,item.getTitile());
        TextView textView = helper.getView(R.id.tv_item_msg_content);
        // The abstract is parsed with Html.fromHtml, so any HTML tags in it become styled spans
        // instead of showing up as raw markup.
        textView.setText(Html.fromHtml(item.getMsgAbstract()));
        helper.setText(R.id.tv_msg_timer,item.getSendTime());
        RoundedImageView view = helper.getView(R.id.iv_msg_image);
        // The cover URL is used exactly as returned, with no static-file base URL prepended.
        // getFdictNoticType() must be non-null, or binding throws NullPointerException.
        ImageLoadUtils.load(getContext(),item.getFdictNoticType().getDefaultCoverImgUrl(),view);
    }
}
