/*
 * Shows either a web page or an HTML snippet, chosen from the fragment arguments. A non-empty URL
 * argument loads that page in the WebView and shows a loading dialog until onPageFinished. A null
 * or empty URL hides the WebView instead and renders the CONTENT argument as HTML text in the
 * scroll area. The title argument is set but its view is hidden.
 */
package com.selvelio.zszn.ui.fragments;

import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.ui.dialog.LoadingDialog;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentWebBinding;

/**
 * 跳转页面内容页
 */
public class UserrXyFragment extends BaseBindFragment<FragmentWebBinding> {
    /**
     * Argument keys callers put into the Bundle; URL decides the mode, CONTENT is read only when
     * URL is null or empty.
     */
    public static final String URL = "url";
    public static final String CONTENT = "content";
    public static final String TITLE = "title";
    private LoadingDialog loadingDialog;

    @Override
    public int getLayout() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        String url = getArguments().getString(URL);
        String title = getArguments().getString(TITLE);
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(View.GONE);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //是否加载缓存资源
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 设置允许JS弹窗
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // The dialog is created in both modes so that onPageFinished and the content branch can
        // refer to it.
        loadingDialog = new LoadingDialog(getActivity());
        LogUtils.i("加载地址" + url);

        // Null or empty URL selects text mode, e.g. a Bundle with only CONTENT set renders that
        // HTML and never touches the network.
        if (url == null || url.equals("")) {
            String content = getArguments().getString(CONTENT);
            LogUtils.i("获取到内容" + content);
            binding.slText.setVisibility(View.VISIBLE);
            binding.tvContent.setText(Html.fromHtml(content));
            binding.webView.setVisibility(View.GONE);
            loadingDialog.dismiss();
        } else {
            binding.webView.loadUrl(url);
            binding.slText.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            loadingDialog.show();
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Each link followed inside the page is loaded into this same WebView rather than
                // handed to another app.
                webView.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // onPageFinished can fire for every page loaded, so the dialog is dismissed only
                // if it is still showing.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }
}
