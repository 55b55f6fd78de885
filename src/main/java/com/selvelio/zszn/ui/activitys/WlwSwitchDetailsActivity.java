/*
 * Shows a web page in a WebView, loading the URL passed in the "url" extra and showing a title bar
 * only when a "title" extra is given. JavaScript is on, and the page gets an object named
 * "android" whose startDetails opens WebFxActivity with the given path appended to a fixed base
 * address. A loading dialog is shown just before loadUrl and dismissed in onPageFinished. The back
 * key steps back through web history and closes the screen only when there is no history left.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.ui.dialog.LoadingDialog;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityWlwSwitchDetailsBinding;

public class WlwSwitchDetailsActivity extends BaseActivity<ActivityWlwSwitchDetailsBinding> {

    /**
     * These extra keys are read here and reused for the bundle sent to WebFxActivity.
     */
    public static final String URL_WEB = "url";
    public static final String TITLE_WEB = "title";
    private String url = "";
    private String title = "";
    private String context = "";
    private LoadingDialog loadingDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wlw_switch_details;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra(TITLE_WEB);
        // A missing or empty title hides the bar, and null is shown as empty text.
        if (title == null || title.equals("")) {
            binding.rlLayTitle.setVisibility(View.GONE);
        } else {
            binding.rlLayTitle.setVisibility(View.VISIBLE);
        }
        binding.tvWebTitle.setText(title == null ? "" : title);

        binding.ivFin.setOnClickListener(v -> finish());
        url = getIntent().getStringExtra(URL_WEB);
        LogUtils.e("展示的地址"+url);
        loadingDialog = new LoadingDialog(WlwSwitchDetailsActivity.this);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // Page scripts call this as android.startDetails(path). On newer platform levels only
        // methods marked @JavascriptInterface can be reached from JavaScript. The title is chosen
        // by substring: the fertilizer-machine path gives "远程控制", the irrigation-records path
        // gives "灌溉记录", and any other path gives an empty title.
        binding.webView.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void startDetails(String details) {
                LogUtils.i("需要跳转的页面" + details);
                String te = "";
                if (details.contains("pages/fertilizerMachine/fertilizerMachine")) {
                    te = "远程控制";
                } else if (details.contains("pages/irrigationRecords/irrigationRecords")) {
                    te = "灌溉记录";
                }

                Bundle bundle = new Bundle();
                bundle.putString(TITLE_WEB, te);
                // The path is concatenated straight onto the base, so it must start with its own
                // leading slash.
                bundle.putString(URL_WEB, "https://mobile.agri-app.example" + details);
                ActivityUtils.startActivityForBundleData(WlwSwitchDetailsActivity.this, WebFxActivity.class, bundle);
            }
        }, "android");
        binding.webView.setWebViewClient(new WebViewClient() {//重写WebViewClient 处理页面加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("网页地址" + url);
                // tel: links and the other listed scheme go to the system as ACTION_VIEW.
                // Returning true stops the WebView from loading them, and if no app can open one
                // the failure is only logged. Returning false for every other URL lets the WebView
                // load it itself.
                if (url.startsWith("tel:") || url.startsWith("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("无法打开" + url);
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once, for example after redirects. The
                // isShowing check dismisses the dialog only while it is still visible.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        // The dialog is shown before loading starts so it covers the first page load.
        loadingDialog.show();
        binding.webView.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page if there is one; otherwise it finishes the screen.
        // Other keys return false without calling super, so they are reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack(); //goBack()表示返回WebView的上一页面
                return true;
            } else {
                finish();
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The anonymous implementation registered above is the only one, and its method is what page
     * scripts reach.
     */
    private interface JsCallJavaObj {
        void startDetails(String details);
    }
}
