/*
 * Lists RoleInfo roles and marks the one whose id equals the stored selection with a visible check
 * icon and a theme-coloured name; other rows hide the icon and use the normal text colour.
 * setSlectRole stores the role and redraws all rows, and getSlectRole hands it back.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.RoleInfo;
import com.selvelio.zszn.utils.ColorUtils;

import java.util.List;

public class RoleAdapter extends BaseQuickAdapter<RoleInfo, BaseViewHolder> {

    private RoleInfo slectRole;

    public RoleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RoleAdapter(int layoutResId, List<RoleInfo> data) {
        super(layoutResId, data);
    }

    public void setSlectRole(RoleInfo slectRole) {
        this.slectRole = slectRole;
        notifyDataSetChanged();
    }

    public RoleInfo getSlectRole() {
        return slectRole;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleInfo item) {

        helper.setText(R.id.tv_role_name, item.getRoleName());

        TextView roleName = helper.getView(R.id.tv_role_name);
        ImageView ivSelect = helper.getView(R.id.iv_select);

        // The null check lets the list render with nothing selected. Matching uses getId().equals,
        // so a different RoleInfo instance with the same id still counts as selected, and a
        // selected role with a null id would throw.
        if (slectRole != null && slectRole.getId().equals(item.getId())) {
            ivSelect.setVisibility(View.VISIBLE);
            roleName.setTextColor(ColorUtils.getResColor(getContext(),R.color.colorTheme));
        } else {
            ivSelect.setVisibility(View.GONE);
            roleName.setTextColor(ColorUtils.getResColor(getContext(),R.color.colorText1));
        }
    }
}
