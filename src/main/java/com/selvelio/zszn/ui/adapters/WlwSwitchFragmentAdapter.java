/*
 * Binds each ControlInfo deployment to a row showing its picture from the server's static base
 * path, its remark, and its number of controls.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ControlInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class WlwSwitchFragmentAdapter extends BaseQuickAdapter<ControlInfo, BaseViewHolder> {

    public WlwSwitchFragmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwSwitchFragmentAdapter(int layoutResId, List<ControlInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ControlInfo item) {

        ImageView imageView = helper.getView(R.id.iv_wlw_image);
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl()+item.getDeployPic(),imageView);

        helper.setText(R.id.tv_deployDes,item.getDeployRemark());
        // The control count is joined to the "个" counter suffix, so a count of 4 shows "4个".
        helper.setText(R.id.tv_item_jc_number,item.getControlCounts()+"个");
    }
}
