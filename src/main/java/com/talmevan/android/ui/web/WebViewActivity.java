package com.talmevan.android.ui.web;

import app.bridge.JsBridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.WebViewBinding;
import com.talmevan.android.R2;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.mine.unsubscribe.UnsubscribeActivity;

import java.util.Objects;

public class WebViewActivity extends BaseV2Activity<WebViewBinding> {
    /**
     * The starting URL; it is compared with the FAQ URL in onDestroy and passed to
     * keepForSameOrigin on each navigation.
     */
    private String url = "";

    /**
     * str is the URL to load and str2 the toolbar title.
     */
    public static Intent createIntent(Context context, String str, String str2) {
        return new Intent(context, WebViewActivity.class).putExtra("url", str).putExtra("title", str2);
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.webview;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    protected void initView() {
        super.initView();
        String stringExtra = getIntent().getStringExtra("url");
        url = stringExtra;
        // A null or empty URL loads nothing, but the field still keeps it. onDestroy compares it
        // with Objects.equals, which tolerates null.
        if (stringExtra != null && !TextUtils.isEmpty(stringExtra)) {
            binding.webView.loadUrl(url);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        final JsBridge bridge = new JsBridge(this, null);
        binding.webView.addJavascriptInterface(bridge, "android");
        String stringExtra2 = getIntent().getStringExtra("title");
        // A null or empty title falls back to the app name.
        if (stringExtra2 == null || stringExtra2.isEmpty()) {
            binding.viewToolbar.titleText.setText(R2.StringRes2.app_name);
        } else {
            binding.viewToolbar.titleText.setText(stringExtra2);
        }
        binding.viewToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WebViewActivity.this.incrementDepth();
                WebViewActivity.this.finish();
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The deletion link is intercepted and not loaded, so the WebView stays on its
                // current page while UnsubscribeActivity opens.
                if ("open://deletion".equals(url)) {
                    WebViewActivity.this.startActivity(UnsubscribeActivity.createIntent(WebViewActivity.this));
                    return true;
                }
                // Every other URL is passed on with the bridge and the starting URL, then loaded
                // in this same WebView.
                JsBridge.keepForSameOrigin(webView, bridge, "android", WebViewActivity.this.url, url);
                webView.loadUrl(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Same progress handling as the other web screens: the bar advances below 100, and
                // at 100 both the bar and the placeholder are hidden.
                if (!WebViewActivity.this.isFinishing() && webView != null && WebViewActivity.this.binding.progressBar != null) {
                    if (i < 100) {
                        if (WebViewActivity.this.binding.progressBar.getVisibility() == View.GONE) {
                            WebViewActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        WebViewActivity.this.binding.progressBar.setProgress(i);
                    } else if (i == 100) {
                        WebViewActivity.this.binding.ivOccupied.setVisibility(View.GONE);
                        if (WebViewActivity.this.binding.progressBar.getVisibility() == View.VISIBLE) {
                            WebViewActivity.this.binding.progressBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Objects.equals tolerates a null url. The recorded leave uses createTime and depth
        // inherited from BaseV2Activity.
        if (Objects.equals(url, AppConstants.faqUrl)) {
            BehaviorRecorder.getInstance().recordPageLeave(createTime, depth, 2);
        }
        super.onDestroy();
    }
}
