/*
 * Binds each deployment entry of a ZhiBiaoInfo to a row showing its description, how many
 * indicators it holds, and its picture loaded from the server's static base path.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ZhiBiaoInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class WlwJkSbAdapter extends BaseQuickAdapter<ZhiBiaoInfo.DeployListDTO, BaseViewHolder> {

    public WlwJkSbAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WlwJkSbAdapter(int layoutResId, List<ZhiBiaoInfo.DeployListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhiBiaoInfo.DeployListDTO item) {
        helper.setText(R.id.tv_deployDes, item.getDeployDes());
        // The count is the size of the indicator list followed by the "个" counter suffix, so three
        // entries show "3个"; a null list would throw here.
        helper.setText(R.id.tv_item_jc_number, item.getZhibiaoList().size() + "个");

        ImageView imageView = helper.getView(R.id.iv_wlw_image);
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl()+item.getDeployPic(), imageView);
    }
}
