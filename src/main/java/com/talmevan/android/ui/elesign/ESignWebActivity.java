/*
 * Hosts a web page for an electronic signing flow, loading the intent's URL into a WebView with
 * JavaScript on and a bridge object exposed to the page as "Android". The page ends the flow by
 * calling onESignFinish, which returns RESULT_OK and closes the screen; leaving by back or the
 * title bar closes it with no result set. A chrome client drives the progress bar and puts the
 * page's title in the toolbar.
 */
package com.talmevan.android.ui.elesign;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.databinding.ActivityCommonWebBinding;

public class ESignWebActivity extends BaseV2Activity<ActivityCommonWebBinding> {

    /**
     * The "url" key must match what initView reads; a null url means nothing is loaded.
     */
    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, ESignWebActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                ;
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_common_web;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();

        if (getIntent().getStringExtra("url") != null) {
            String url = getIntent().getStringExtra("url");
            binding.webView.loadUrl(url);
        }

        WebSettings webSettings = binding.webView.getSettings();
        //设置文本缩放百分比，此时页面可以自己设置文本大小，否则有些字太大有些又很小
        webSettings.setTextZoom(100);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置网页自适应调整大小，就不会出现网页的内容尺寸大于或小于手机的屏幕尺寸
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //当前页面获得焦点(获取网页的焦点)。有利于键盘输入的时候，及时获取焦点进行输入等
        webSettings.setNeedInitialFocus(true);
        //设置web页面是否支持变焦
        webSettings.setSupportZoom(false);
        //设置自动加载图片，让图片正常显示
        webSettings.setLoadsImagesAutomatically(true);
        //启动JavaScript
        webSettings.setJavaScriptEnabled(true);
        //给WebView添加一个交互管理
        binding.webView.addJavascriptInterface(new ESignJsInterface(), "Android");
        //允许JS自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置允许WebView使用ContentProvider
        webSettings.setAllowContentAccess(true);
        //设置允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //设置开启DOM存储功能
        webSettings.setDomStorageEnabled(true);
        //设置关闭记录表单数据
        webSettings.setSaveFormData(false);
        //设置开启数据库存储功能
        webSettings.setDatabaseEnabled(true);
        //关闭系统默认的缩放功能
        webSettings.setBuiltInZoomControls(false);

        // Delegating to the default returns false, so links keep loading inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (isFinishing() || (webView == null)) return;
                if (binding.progressBar == null) return;

                // Below 100 the bar is shown and advanced; at exactly 100 it is hidden, and a
                // later load starting below 100 shows it again.
                if (newProgress < 100) {
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    binding.progressBar.setProgress(newProgress);
                } else if (newProgress == 100) {
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String titleStr) {
                // Null or empty titles are skipped so the toolbar keeps its last text instead of
                // going blank.
                if (titleStr == null) return;
                if (TextUtils.isEmpty(titleStr)) return;

                binding.toolbar.txtTitle.setText(titleStr);
            }
        });

        binding.toolbar.layoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once instead of stepping through WebView history, and leaves the result
        // unset, so the caller gets RESULT_CANCELED.
        finish();
    }

    class ESignJsInterface {
        @JavascriptInterface
        public void onESignFinish() {
            //设置回调结果
            setResult(RESULT_OK);
            finish();
        }
    }
}
