package com.selvelio.zszn.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.databinding.ActivityWebBinding;
import com.netting.baselibrary.ui.dialog.LoadingDialog;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.dialogs.FxDialog;
import com.selvelio.zszn.utils.ShearUtils;

public class WebFxActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Intent extra keys that callers use to pass the page title and the URL.
     */
    public static final String TITLE_WEB = "title";
    public static final String URL_WEB = "url";


    private FxDialog fxDialog;
    private LoadingDialog loadingDialog;
    private String url = "";
    private String title = "";
    private String context = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra(TITLE_WEB);
        // A missing or empty title hides the whole title bar, and null is shown as empty text.
        if (title == null || title.equals("")) {
            binding.rlLayTitle.setVisibility(View.GONE);
        } else {
            binding.rlLayTitle.setVisibility(View.VISIBLE);
        }
        binding.tvWebTitle.setText(title == null ? "" : title);
        url = getIntent().getStringExtra(URL_WEB);
        LogUtils.e("展示的地址"+url);
        loadingDialog = new LoadingDialog(this);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
               LogUtils.i("网页地址"+s);
                // Returning true stops the WebView from loading these schemes itself. If no app
                // can handle the link, it is only logged and the navigation is still consumed.
                if (s.startsWith("tel:") || s.startsWith("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("无法打开" + s);
                    }
                    return true;
                }
                // For every other URL, returning false lets the WebView load it in place.
                return false;
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // onPageFinished can run again for later navigations, so the dialog is dismissed
                // only while it is still showing.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        // The dialog is shown before the load starts, so it covers the time until the first
        // onPageFinished.
        loadingDialog.show();
        binding.webView.loadUrl(url);
    }

    @Override
    protected void initData() {
        binding.ivFin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon works the same way as the back key in onKeyDown: it steps back in
                // the page history first, and closes the screen only when there is no history
                // left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // The share icon is hidden here. Its handler passes the loaded url to
        // ShearUtils.shearText.
        binding.ivFx.setVisibility(View.GONE);
        binding.ivFx.setOnClickListener((view)->{
            ShearUtils.shearText(url);
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. Other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return  true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }
}
