/*
 * Shows the about screen and runs the app-update flow: a tap on the update row fetches the latest
 * AppInfo, compares its sort number with the installed version code, and, when it is newer, starts
 * DownLoadService with the download URL. Download progress and the finished file come back through
 * the AppVersionViewModel posted on LiveDataBus, and a tap on the note installs that file through
 * FileSizeUtil. The screen also shows the installed version name, opens the contact popup, and
 * opens the user agreement screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.ContextUtil;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.Super;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.app.AppInfo;
import com.selvelio.zszn.app.AppVersionViewModel;
import com.selvelio.zszn.databinding.ActivityAboutUsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.service.DownLoadService;
import com.selvelio.zszn.utils.FileSizeUtil;
import com.selvelio.zszn.views.LxPopupView;

import java.io.File;

public class AboutusActivity extends BaseActivity<ActivityAboutUsBinding> {

    private LxPopupView popupView;
    private AppInfo appInfo;
    /**
     * Request code that onActivityResult matches before it tries an install of file1.
     */
    private final int INSTALL_PERMISS_CODE = 100;

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText("关于我们");

        binding.tvGx.setOnClickListener(v -> {
            // The check runs on every tap. A failed request shows its error message as a toast.
            HttpManager.getInstance().getAppVersion(new OkGoCallback<HttpLibResultModel<AppInfo>>() {
                @Override
                public void onSur(Response<HttpLibResultModel<AppInfo>> response) {
                    showNoticeDialog(response.body().getResult());

                }

                @Override
                public void onErr(String msg) {
                    ContextUtil.showToastShort(msg);
                }
            });
        });

        // Shows the installed version name from the package, for example "version  1.2.0".
        binding.tvAboutCode.setText("version  " + Super.getVersionName(getApplicationContext()));

        binding.tvLxWm.setOnClickListener(v -> {
            showPartShadow();
        });

        binding.tvYs.setOnClickListener(v -> {
            ActivityUtils.startActivity(this, UserAgreementActivity.class);
        });

    }

    @Override
    protected void initData() {
        // The observer is bound to this activity's lifecycle, so updates arrive only while the
        // screen is active and stop when it is destroyed.
        LiveDataBus.get().with(AppVersionViewModel.class.getName(), AppVersionViewModel.class).observe(this, new Observer<AppVersionViewModel>() {
            @Override
            public void onChanged(AppVersionViewModel appVersionViewModel) {
                if (appVersionViewModel.isApk())
                    binding.tvGxNote.setText("正在更新" + appVersionViewModel.getProgress() / appVersionViewModel.getMax() + "%"); //更新进度百分比
                // Checked after the progress text, so once a file is present the note changes to
                // the install prompt and becomes tappable.
                if (appVersionViewModel.getFile() != null) {
                    binding.tvGxNote.setText("下载完成，点击安装");   //点击后安装
                    binding.tvGxNote.setOnClickListener(v ->
                            FileSizeUtil.installApk(appVersionViewModel.getFile(), getApplicationContext()));
                }
            }
        });
        // Covers a download that the shared AppVersionViewModel singleton already holds when the
        // screen opens, so the install prompt shows without waiting for a new post.
        if (AppVersionViewModel.getInstance().getFile() != null) {
            binding.tvGxNote.setText("下载完成，点击安装");   //点击后安装
            binding.tvGxNote.setOnClickListener(v ->
                    FileSizeUtil.installApk(AppVersionViewModel.getInstance().getFile(), getApplicationContext()));

        }
    }

    private void showPartShadow() {
        // The popup is created on first use and reused on later taps.
        if (popupView == null)
            popupView = new LxPopupView();
        popupView.show(getSupportFragmentManager(), "");
    }

    /**
     * 显示提示更新对话框
     */
    final void showNoticeDialog(final AppInfo info) {
        this.appInfo = info;
        // getSort() must be a decimal integer string. With sort "12" and an installed version code
        // of 12, the user is told the app is up to date; with "13", the download starts.
        if (Integer.valueOf(appInfo.getSort()) <= Super.getVersionCode(getApplicationContext())) {//版本号数字对比
            ToastUtils.showToastLong(getApplicationContext(), "当前已是最新版本");
            return;
        }
        UpdateManager(info.getDownloadUrl());
    }


    /**
     * 开启服务下载
     */
    public void UpdateManager(String DownloadUrl) {
        // A null or empty URL stops here with a toast, and no service is started.
        if (DownloadUrl == null || DownloadUrl.equals("")) {
            ContextUtil.showToastShort("未获取到下载地址");
            return;
        }
        Intent intent = new Intent(getApplicationContext(), DownLoadService.class);
        // DownLoadService receives the URL under the key "LoadUrl".
        intent.putExtra("LoadUrl", DownloadUrl);
        startService(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An install runs only for request code 100 with RESULT_OK and a non-null file1. Any
        // exception thrown during the install is caught without a message.
        if (RESULT_OK == resultCode && requestCode == INSTALL_PERMISS_CODE) {
            Log.i("asdf", "已获取权限");
            try {
                if (file1 != null) {
                    FileSizeUtil.installApk(file1, getApplicationContext());
                }
            } catch (Exception e) {

            }
        }
    }

    File file1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_us;
    }
}
