/*
 * Renders each WlwjcdInfo reading as a tile with its name, an icon, a value and a unit, then
 * recolours the value and swaps the trend arrow and background image according to the read status.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.WlwjcdInfo;
import com.selvelio.zszn.utils.ColorUtils;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class WlwJcdAdapter extends BaseQuickAdapter<WlwjcdInfo, BaseViewHolder> {

    public WlwJcdAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwJcdAdapter(int layoutResId, List<WlwjcdInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WlwjcdInfo item) {
        helper.setText(R.id.iv_wlw_name,item.getName());

        ImageView imageView = helper.getView(R.id.iv_wlw_image);
        // The mobile icon name is appended to the server's static-file base path, as in the other
        // device adapters.
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl()+item.getMobileIcon(), imageView);

        helper.setText(R.id.tv_wlw_value,item.getValue());
        helper.setText(R.id.tv_wlw_unit,item.getUnit());

        // These three views are restyled on every bind, because a recycled row still carries the
        // colours and images of the item it showed before.
        TextView tvValue = (TextView) helper.findView(R.id.tv_wlw_value);
        ImageView ivIcon = (ImageView) helper.findView(R.id.iv_zs);
        ImageView imHj = (ImageView) helper.findView(R.id.bg_wlw);

        // A switch on a String calls hashCode on the status, so a null status throws a
        // NullPointerException. Any status other than "low", "normal" or "high" matches no case
        // and leaves this holder styled as its previous item left it.
        switch (item.getReadStatus()){
            case "low": //比较低
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_downbig);
                tvValue.setTextColor(ColorUtils.getResColor(getContext(),R.color.colorYello));
                imHj.setImageResource(R.mipmap.icon_down_yellow);
                break;
            case "normal": //正常
                // GONE takes the arrow out of the layout entirely rather than leaving an empty
                // slot, unlike the VISIBLE set in the other two cases.
                ivIcon.setVisibility(View.GONE);
                tvValue.setTextColor(ColorUtils.getResColor(getContext(),R.color.colorTheme));
                imHj.setImageResource(R.mipmap.bg_hj_yes);
                break;
            case "high": //比较高
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.icon_upbig);
                tvValue.setTextColor(ColorUtils.getResColor(getContext(),R.color.red));
                imHj.setImageResource(R.mipmap.bg_ups_red);
                break;
        }
    }
}
