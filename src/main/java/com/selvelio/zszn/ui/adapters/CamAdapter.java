/*
 * Fills each list row from a CamInfo: the deploy description goes into a text view, and the deploy
 * picture, prefixed with the server's static base URL, is loaded into an image view.
 * BaseQuickAdapter calls convert once for each bound row.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CamInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class CamAdapter extends BaseQuickAdapter<CamInfo,BaseViewHolder> {
    public CamAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CamAdapter(int layoutResId, @Nullable List<CamInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CamInfo item) {
        // Both views are written on every bind because holders are recycled between rows.
        ImageView imageView = helper.getView(R.id.iv_video_image);
        helper.setText(R.id.tv_deployDes,item.getDeployDes());
        // getDeployPic() is appended directly to the server's static-file base URL, so it must be a
        // path relative to that base.
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl()+item.getDeployPic(),imageView,R.mipmap.bg_video_bg);
    }
}
