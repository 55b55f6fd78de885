/*
 * Lists UserInfo rows with an avatar and real name, and shows a marker icon on the chosen user.
 * The choice is read from the shared UserSelectViewModel singleton; when it holds no selection,
 * the logged-in user from UserModel is marked instead. Nothing here triggers a redraw, so the
 * caller must refresh the adapter after changing the selection.
 */
package com.selvelio.zszn.ui.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.UserSelectViewModel;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class UserSelectAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public UserSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public UserSelectAdapter(int layoutResId, List<UserInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        RoundedImageView view = helper.getView(R.id.iv_user_head);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        ImageLoadUtils.loadHead(getContext(),HttpManager.getInstance().staticUrl() + item.getAvatar(),view);
        tvUserName.setText(item.getRealname());
        // Ids are compared with the row's getId() on the left of equals, so each row needs a
        // non-null id. For example, with no selection and a logged-in id equal to the row's id,
        // setGone(false) makes the marker visible.
        if (UserSelectViewModel.getInstance().getSelect() == null) {
            String id = UserModel.getInstance().getUserInfo().getId() ;
            if (item.getId().equals(id)) {
                helper.setGone(R.id.iv_dj, false);
            } else {
                helper.setGone(R.id.iv_dj,true);
            }
        } else {
            if (item.getId().equals(UserSelectViewModel.getInstance().getSelect().getId())) {
                helper.setGone(R.id.iv_dj, false);
            } else {
                helper.setGone(R.id.iv_dj,true);
            }
        }
    }
}
