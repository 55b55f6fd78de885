/*
 * Side drawer that shows the signed-in user's avatar, phone number, name and current company, with
 * rows opening profile, company, farm, staff, enterprise and about screens. onCreate fills the
 * views once from the UserModel and CompanyViewModel singletons, then watches LiveDataBus channels
 * keyed by those class names so the drawer follows later changes. setDetails is the one place the
 * user fields are written, and both onCreate and the user observer call it. onShow and onDismiss
 * only write log lines.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.DrawerPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.user.CompanyInfo;
import com.selvelio.zszn.http.user.CompanyViewModel;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.activitys.AboutusActivity;
import com.selvelio.zszn.ui.activitys.CompanyManagerActivity;
import com.selvelio.zszn.ui.activitys.EnterpriseEditActivity;
import com.selvelio.zszn.ui.activitys.FarmManagerActivity;
import com.selvelio.zszn.ui.activitys.MyDetailsActivity;
import com.selvelio.zszn.ui.activitys.StaffManagerActivity;
import com.selvelio.zszn.utils.ImageLoadUtils;

public class PagerDrawerPopup extends DrawerPopupView {

    private LinearLayout ll_my_details;
    private TextView iv_user_name;
    private TextView iv_user_mobile;
    private RoundedImageView headImage;
    private View rl_dis;
    private TextView tv_company_select;


    private LinearLayout ll_member_lay;
    private LinearLayout ll_farm_aly;
    private TextView tv_about;

    public PagerDrawerPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ll_my_details = findViewById(R.id.ll_my_details);
        // Each navigation row starts its activity without dismissing the drawer.
        ll_my_details.setOnClickListener(v -> ActivityUtils.startActivity(getActivity(), MyDetailsActivity.class));

        headImage = findViewById(R.id.iv_user_head);
        iv_user_name = findViewById(R.id.iv_user_name);
        iv_user_mobile = findViewById(R.id.iv_user_mobile);

        tv_company_select = findViewById(R.id.tv_company_select);

        tv_about = findViewById(R.id.tv_about);
        tv_about.setOnClickListener(v -> ActivityUtils.startActivity(getActivity(), AboutusActivity.class));

        // Initial company name from the singleton; a null company or name leaves the layout's
        // default text unchanged.
        CompanyInfo companyInfo = CompanyViewModel.getInstance().getCompanyInfo();
        if (companyInfo != null && companyInfo.getCompanyName() != null) {
            tv_company_select.setText(companyInfo.getCompanyName());
        }

        rl_dis = findViewById(R.id.rl_dis);
        // The rl_dis view closes the drawer when tapped.
        rl_dis.setOnClickListener(v -> dismiss());

        tv_company_select.setOnClickListener(v -> ActivityUtils.startActivity(getActivity(), CompanyManagerActivity.class));

        ll_farm_aly = findViewById(R.id.ll_farm_aly);
        ll_farm_aly.setOnClickListener(v -> ActivityUtils.startActivity(getActivity(), FarmManagerActivity.class));

        ll_member_lay = findViewById(R.id.ll_member_lay);
        ll_member_lay.setOnClickListener(v -> ActivityUtils.startActivity(getActivity(), StaffManagerActivity.class));

        findViewById(R.id.ll_enterprise_lay)
                .setOnClickListener(v -> ActivityUtils.startActivity(getActivity(), EnterpriseEditActivity.class));

        // Observed with the popup as lifecycle owner, so updates reach this view only while it is
        // active and stop when it is destroyed; the bus sends a CompanyViewModel, whose company
        // name replaces the label.
        LiveDataBus.get().with(CompanyViewModel.class.getName(), CompanyViewModel.class).observe(this, new Observer<CompanyViewModel>() {
            @Override
            public void onChanged(CompanyViewModel data) {
                CompanyInfo companyInfo = data.getCompanyInfo();
                if (companyInfo != null && companyInfo.getCompanyName() != null) {
                    tv_company_select.setText(companyInfo.getCompanyName());
                }
            }
        });

        // Called once directly because the observer below only reacts to values posted on the bus.
        setDetails();
        // Each UserModel post re-reads the singleton in setDetails rather than using the posted
        // object.
        LiveDataBus.get().with(UserModel.class.getName(), UserModel.class).observe(this, new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel data) {
                setDetails();
            }
        });;
    }

    public void setDetails() {
        // Any exception, such as a null user from the singleton, ends the update quietly and keeps
        // whatever the views already show.
        try {
            UserInfo userInfo = UserModel.getInstance().getUserInfo();
            // The avatar is stored as a relative path and appended to the server's static-file base
            // before loading.
            ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl() + userInfo.getAvatar(), headImage);
            // Phone and name are set after the image load has been started, so an exception from
            // the load skips them too.
            iv_user_mobile.setText(userInfo.getPhone());
            iv_user_name.setText(userInfo.getRealname());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onShow() {
       // Logged at error level under the tag "tag" on each open.
       super.onShow();
       Log.e("tag","PagerDrawerPopup onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Logged at error level under the same tag on each close.
        Log.e("tag","PagerDrawerPopup onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_pager_drawer;
    }

}
