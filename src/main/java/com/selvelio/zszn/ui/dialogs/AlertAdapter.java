/*
 * Binds each DeviceMsgInfo alert to a recycled list row through BaseQuickAdapter. convert first
 * fills the text fields, then styles the row by the read status string. For "low" and "high" it
 * shows both indicator images, sets down or up icons, and colors the value text yellow or red. For
 * "normal" it hides both images and uses the theme color.
 */
package com.selvelio.zszn.ui.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.DeviceMsgInfo;
import com.selvelio.zszn.utils.ColorUtils;
import com.selvelio.zszn.views.DigitalTextView;

import java.util.List;

public class AlertAdapter extends BaseQuickAdapter<DeviceMsgInfo, BaseViewHolder> {
    public AlertAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AlertAdapter(int layoutResId, @Nullable List<DeviceMsgInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DeviceMsgInfo deviceMsgInfo) {
        baseViewHolder.setText(R.id.tv_item_deviceName, deviceMsgInfo.getDeviceName());
        baseViewHolder.setText(R.id.tv_item_name, deviceMsgInfo.getItemName());
        // String concatenation turns a null value into the text null after the label prefix. The
        // same holds for the unit line below.
        baseViewHolder.setText(R.id.tv_unit_fw, "正常：" + deviceMsgInfo.getNormalValue());
        baseViewHolder.setText(R.id.iv_item_timer, deviceMsgInfo.getAlertTime());
        baseViewHolder.setText(R.id.tv_unit_name, deviceMsgInfo.getSurvValue());
        ImageView imageView = baseViewHolder.findView(R.id.iv_zs);
        baseViewHolder.setText(R.id.tv_item_dw, "单位：" + deviceMsgInfo.getSurvUnit());
        String readStatus = deviceMsgInfo.getReadStatus();
        // tv_unit_name already holds the surveyed value from above. It is fetched again as a
        // DigitalTextView only so it can be recolored.
        DigitalTextView dtvText = baseViewHolder.findView(R.id.tv_unit_name);
        ImageView ivZsTitle = baseViewHolder.findView(R.id.iv_zs_title);
        // Rows are recycled, so each case sets visibility and color itself. A status outside the
        // three handled values leaves whatever visibility, icons and color an earlier item set on
        // this row.
        switch (readStatus) {
            case "low":
                ivZsTitle.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.icon_downbig);
                dtvText.setTextColor(ColorUtils.getResColor(getContext(), R.color.colorYello));
                ivZsTitle.setImageResource(R.mipmap.icon_down_alarmyellow);
                break;
            case "normal":
                // Only visibility changes here. The images keep their previous resources while
                // hidden, and the next low or high row sets them again.
                imageView.setVisibility(View.GONE);
                dtvText.setTextColor(ColorUtils.getResColor(getContext(), R.color.colorTheme));
                ivZsTitle.setVisibility(View.GONE);
                break;
            case "high":
                ivZsTitle.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.icon_upbig);
                dtvText.setTextColor(ColorUtils.getResColor(getContext(), R.color.red));
                ivZsTitle.setImageResource(R.mipmap.icon_ups_alarmred);
                break;
        }


    }
}
