/*
 * Runs the app's four-tab main screen, where a ViewPager of fragments and a bottom tab bar drive
 * each other and the status bar colour changes per page. It also watches LiveDataBus for token
 * expiry, login and a downloaded update file, and the IM SDK for being kicked offline; on expiry
 * or kick it quits the session and opens LoginActivity with the back stack cleared. For updates,
 * getAppVersion's result reaches showNoticeDialog, which stores appInfo and starts DownLoadService
 * when the server version is newer. When an AppVersionViewModel carrying a file later arrives on
 * the bus, the install dialog appears. onDestroy releases the IM listener and the dialog, and
 * stops the service.
 */
package com.selvelio.zszn.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.ContextUtil;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.MmkvManager;
import com.netting.baselibrary.utils.Super;
import com.netting.baselibrary.utils.ToastUtils;
import com.netting.baselibrary.viewmodel.SetUpViewModel;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.app.AppInfo;
import com.selvelio.zszn.app.AppVersionViewModel;
import com.selvelio.zszn.databinding.ActivityMainBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.service.DownLoadService;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;
import com.selvelio.zszn.ui.dialogs.DmDialog;
import com.selvelio.zszn.ui.dialogs.PrivateDialog;
import com.selvelio.zszn.ui.fragments.DkFragment;
import com.selvelio.zszn.ui.fragments.HomeFragment;
import com.selvelio.zszn.ui.fragments.NsFragment;
import com.selvelio.zszn.ui.fragments.TJFragment;
import com.selvelio.zszn.utils.FileSizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<CustomTabEntity> customTabEntityList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    private BasePopupView tsPopupView;
    private V2TIMSDKListener imSdkListener;
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult to resume
     * the install.
     */
    private final int INSTALL_PERMISS_CODE = 100;
    private PrivateDialog privateDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        HttpManager.getInstance().getUserInfo();
        HttpManager.getInstance().getCityList();
        initFragment();
    }


    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorTheme)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true).init();
        // The observer is tied to this activity's lifecycle, so events stop arriving once it is
        // destroyed; an isToken() true value quits and restarts at the login screen.
        LiveDataBus.get().with(SetUpViewModel.class.getName(), SetUpViewModel.class).observe(this, new Observer<SetUpViewModel>() {
            @Override
            public void onChanged(SetUpViewModel setUpViewModel) {
                if (setUpViewModel.isToken()) {
                    HttpManager.getInstance().quit();
                    ActivityUtils.startActivityAndClear(MainActivity.this, LoginActivity.class);
                }
            }
        });
        LiveDataBus.get().with(AppVersionViewModel.class.getName(), AppVersionViewModel.class).observe(this, new Observer<AppVersionViewModel>() {
            @Override
            public void onChanged(AppVersionViewModel appVersionViewModel) {
                // Events without a file are ignored, so only a finished download opens the install
                // dialog.
                if (appVersionViewModel.getFile() != null) {
                    file1 = appVersionViewModel.getFile();
                    try {
                        // The dialog is built once and then reused, so the content and forced flag
                        // from the first build stay for later events.
                        if (dmDialog == null) {
                            // appInfo is set only by showNoticeDialog; if the version response has
                            // not arrived yet, this event is dropped.
                            if (appInfo == null) return;
                            String lelfts = "";
                            // forced == 1 leaves the left button text empty and, further down,
                            // makes the dialog non-cancelable; for example forced 0 gives the left
                            // text "以后安装" and a cancelable dialog.
                            if (appInfo.getForced() != 1) {
                                lelfts = "以后安装";
                            }
                            dmDialog = new DmDialog.Builder(MainActivity.this).setContent(appInfo.getContent())
                                    .setTitle("有新版本").setLeftText(lelfts).setRightText("立即安装").setCallBack(new DmDialog.CallBack() {
                                        @Override
                                        public void next() {

                                            // From Android 8.0 the app needs the per-app "install
                                            // unknown apps" permission; without it the settings
                                            // page for this package opens, and onActivityResult
                                            // installs file1 once the user returns with RESULT_OK.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                boolean b = getPackageManager().canRequestPackageInstalls();
                                                if (b) {
                                                    FileSizeUtil.installApk(file1, getApplicationContext());
                                                } else {
                                                    Uri packageURI = Uri.parse("package:" + getPackageName());
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                                    startActivityForResult(intent, INSTALL_PERMISS_CODE);
                                                }
                                            } else {
                                                FileSizeUtil.installApk(file1, getApplicationContext());
                                            }

                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }).getDmDialog();

                            if (appInfo.getForced() != 1) {
                                dmDialog.setCancelable(true);
                            } else {
                                dmDialog.setCancelable(false);
                            }
                            dmDialog.show();
                        } else {
                            dmDialog.show();
                        }
                    }catch (Exception e){

                    }
                }
            }
        });
        // The result body goes straight to showNoticeDialog; onErr does nothing, so a failed check
        // shows no prompt.
        HttpManager.getInstance().getAppVersion(new OkGoCallback<HttpLibResultModel<AppInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<AppInfo>> response) {
                showNoticeDialog(response.body().getResult());
            }

            @Override
            public void onErr(String msg) {

            }
        });

        // Each login event triggers the IM login, so the kicked-offline listener below applies to
        // that IM session.
        LiveDataBus.get().with(UserModel.class.getName(), UserModel.class).observe(this, new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel userModel) {
                if (userModel.isLogin()) {
                    HttpManager.getInstance().ImLogin(getApplication());
                }
            }
        });
        // The listener is kept in a field so onDestroy can remove it from the shared V2TIMManager
        // instance.
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener = new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Confirm and cancel both quit and go to login, so every way out of this prompt
                // ends the session.
                tsPopupView = new XPopup.Builder(MainActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "您的账号在其他地方登录？", null, "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        HttpManager.getInstance().quit();
                                        ActivityUtils.startActivityAndClear(MainActivity.this, LoginActivity.class);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        HttpManager.getInstance().quit();
                                        ActivityUtils.startActivityAndClear(MainActivity.this, LoginActivity.class);
                                    }
                                }, false);
                tsPopupView.show();
            }

        });
        HttpManager.getInstance().getAppVerify();


        // The privacy dialog shows while the "isys" setting is false, which is also its default
        // when unset, so a fresh install always sees it.
        if (!MmkvManager.getSettings().getBoolean("isys", false)) {
            if (privateDialog == null) {
                privateDialog = new PrivateDialog();
            }
            privateDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * List order fixes the tab index: positions 0 to 3 must match the cases in the title and icon
     * switches, and an added fragment without a case gets an empty title and icon 0.
     */
    private void initFragment() {
        fragmentList.add(new HomeFragment());
        fragmentList.add(new NsFragment());
        fragmentList.add(new DkFragment());
        fragmentList.add(new TJFragment());

        for (int i = 0; i < fragmentList.size(); i++) {
            // A per-iteration copy of i, captured by the anonymous tab entity.
            int tabIndex = i;
            customTabEntityList.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    switch (tabIndex) {
                        case 0:
                            return "工作台";
                        case 1:
                            return "农事";
                        case 2:
                            return "地块";
                        case 3:
                            return "统计";
                    }
                    return "";
                }

                @Override
                public int getTabSelectedIcon() {
                    switch (tabIndex) {
                        case 0:
                            return R.mipmap.icon_home_yes;
                        case 1:
                            return R.mipmap.icon_home_2_yes;
                        case 2:
                            return R.mipmap.icon_home_3_yes;
                        case 3:
                            return R.mipmap.icon_home_4_yes;
                    }
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    switch (tabIndex) {
                        case 0:
                            return R.mipmap.icon_home_no;
                        case 1:
                            return R.mipmap.icon_home_2_no;
                        case 2:
                            return R.mipmap.icon_home_3_no;
                        case 3:
                            return R.mipmap.icon_home_4_no;
                    }
                    return 0;
                }
            });
        }
        // The cast holds because customTabEntityList is created as an ArrayList.
        binding.tabLay.setTabData((ArrayList<CustomTabEntity>) customTabEntityList);
        binding.tabLay.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab jumps to the page without the scroll animation.
                binding.vpViewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(fragmentList);
        binding.vpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 3 use the theme colour for the status bar and pages 1 and 2 use the
                // background colour; the page-0 setting matches the one applied in initData.
                if (position == 0 || position == 3) {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarColor(R.color.colorTheme)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            .navigationBarDarkIcon(true).init();
                } else {
                    ImmersionBar.with(MainActivity.this)
                            .statusBarColor(R.color.colorBackground)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            .navigationBarDarkIcon(true).init();

                }
                // Swiping keeps the tab bar in step, just as tab taps move the pager.
                binding.tabLay.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpViewpager.setAdapter(viewPagerAdapter);
        binding.vpViewpager.setCurrentItem(0, false);
        // A limit of 4 keeps all the other pages alive, so switching tabs does not rebuild their
        // fragments.
        binding.vpViewpager.setOffscreenPageLimit(4);
    }

    /**
     * Shared by the update observer, onActivityResult and onDestroy: the single install dialog and
     * the downloaded APK to install.
     */
    DmDialog dmDialog;
    File file1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
            imSdkListener = null;
        }
        // Dismissing here stops the dialog from outliving the activity window.
        if (dmDialog != null) {
            dmDialog.dismiss();
            dmDialog = null;
        }
        try {
            // Stops any download still running for the update flow.
            stopService(new Intent(getApplicationContext(), DownLoadService.class));
        } catch (Exception e) {

        }
    }


    /**
     * Unlike tab taps, this uses the animated page change; onPageSelected still updates the tab
     * and status bar.
     */
    public void showIndex(int index) {
        binding.vpViewpager.setCurrentItem(index);
    }


    private AppInfo appInfo;

    /**
     * 版本更新检测
     *
     * @param appInfo appInfo
     */
    private void showNoticeDialog(AppInfo appInfo) {
        // Stored before the version check, because the install dialog reads appInfo later.
        this.appInfo = appInfo;
        // getSort is parsed as an integer and compared with the installed version code; for
        // example "12" against installed 11 starts the download, while 11 or lower returns. A
        // non-numeric sort throws NumberFormatException.
        if (Integer.valueOf(appInfo.getSort()) <= Super.getVersionCode(getApplicationContext())) return;
        UpdateManager(appInfo.getDownloadUrl());
    }

    /**
     * 升级方法
     *
     * @param loadurl 下载地址
     */
    public void UpdateManager(String loadurl) {
        // A null or empty URL only shows a toast and no download starts.
        if (loadurl == null || loadurl.equals("")) {
            ContextUtil.showToastShort("未获取到下载地址");
        } else {
            Intent intent = new Intent(getApplicationContext(), DownLoadService.class);
            // DownLoadService receives the URL under the "LoadUrl" extra.
            intent.putExtra("LoadUrl", loadurl);
            startService(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the unknown-sources screen with RESULT_OK retries the install, using
        // the file kept from the download event.
        if (resultCode == RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {
            Log.i("asdf", "已获取权限");
            try {
                if (file1 != null) {

                    FileSizeUtil.installApk(file1, getApplicationContext());
                }
            } catch (Exception ee) {

            }
        }

    }

    /**
     * Starting at 2000 ms after the epoch puts the first back press far past the window, so it
     * always shows the toast.
     */
    private long exitTime = 2000;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-press exit: if a press comes more than 2000 ms after the last recorded one,
            // it shows the toast and resets the time. A second press within 2000 ms, for example
            // at +1500 ms, goes to the default back handling.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
//弹出提示
                ToastUtils.showToastShort(this, "再按一次退出APP");
                exitTime = System.currentTimeMillis();
            } else {
//退出程序
                return super.onKeyDown(keyCode, event);
            }
            // super is not called here, so the first press does not leave the screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
