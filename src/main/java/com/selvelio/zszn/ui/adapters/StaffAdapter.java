/*
 * Lists staff UserInfo rows with the real name styled against the current search term, an avatar
 * with a default head image, and the role name. setSearchName stores the term and redraws every
 * row. A per-row icon is shown or hidden by comparing ids with the logged-in user.
 */
package com.selvelio.zszn.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public StaffAdapter(int layoutResId) {
        super(layoutResId);
    }

    public StaffAdapter(int layoutResId, List<UserInfo> data) {
        super(layoutResId, data);
    }

    private String searchName="";

    public void setSearchName(String searchName) {
        this.searchName = searchName;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tv_user_name, StringUtils.getSearchText(item.getRealname(), searchName));
        RoundedImageView view = helper.getView(R.id.iv_head);
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl() + item.getAvatar(), view, R.mipmap.icon_default_head);
        helper.setText(R.id.tv_js, item.getRoleName());
        // Both ids are parsed as decimal longs, and the icon shows when the logged-in id is
        // numerically less than or equal to the row's id. For example, 5 against 12 shows it, and
        // 12 against 5 hides it. A non-numeric id makes parseLong throw NumberFormatException.
        Long IdLong = Long.parseLong(UserModel.getInstance().getUserInfo().getId());
        if (IdLong<=Long.parseLong(item.getId())) {
            helper.setVisible(R.id.iv_bj, true);
        }else {
            helper.setVisible(R.id.iv_bj, false);
        }

    }
}
