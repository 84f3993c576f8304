/*
 * Shows a page in a WebView, loaded either from an inline HTML string or from a URL given in the
 * launch intent, above a checkbox that the user must tick to agree. Tapping the agree row with the
 * box ticked reports a terms or privacy event chosen by the intent's type, returns RESULT_OK and
 * closes the screen; with the box unticked it shakes the agreement layout instead. The page gets a
 * JavaScript object named "Android" that wraps a string into JSON. User identifiers are added to
 * that JSON only when the origin recorded in initView equals the origin that onPageStarted last
 * recorded. Progress callbacks show and hide the progress bar and the placeholder image.
 */
package com.talmevan.android.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.databinding.WebAgreementBinding;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.util.AppUiUtils;

import org.json.JSONObject;

/**
 * 带webview和checkbox的通用模板
 */
public class CheckWebViewActivity extends BaseV2Activity<WebAgreementBinding> {

    /**
     * Bridge calls run on a WebView thread, while initView and onPageStarted write these fields on
     * the UI thread, so both are volatile so that each side sees the other's writes.
     */
    private volatile String bridgeOrigin;
    /**
     * Origin of the most recently started page; it is null until the first onPageStarted.
     */
    private volatile String pageOrigin;

    /**
     * Type 1 reports the terms event on agree, type 2 the privacy event, and any other value
     * reports nothing.
     */
    public static Intent createContentIntent(Context context, String content, String title, int type) {
        return new Intent(context, CheckWebViewActivity.class).putExtra("content", content).putExtra("title", title).putExtra("type", type);
    }

    /**
     * The url is used only when no non-empty content extra is present.
     */
    public static Intent createUrlIntent(Context context, String url, String title, int type) {
        return new Intent(context, CheckWebViewActivity.class).putExtra("url", url).putExtra("title", title).putExtra("type", type);
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.cbwebview;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    @SuppressLint({"JavascriptInterface"})
    protected void initView() {
        super.initView();
        String stringExtra = getIntent().getStringExtra("content");
        // Non-empty content takes priority and the url extra is then ignored. If neither extra is
        // present, nothing loads and bridgeOrigin stays null, so encodeData never adds user
        // fields.
        if (stringExtra == null || TextUtils.isEmpty(stringExtra)) {
            if (getIntent().getStringExtra("url") != null) {
                bridgeOrigin = originOf(getIntent().getStringExtra("url"));
                binding.webView.loadUrl(getIntent().getStringExtra("url"));
            }
        } else {
            bridgeOrigin = originOf("data:text/html");
            binding.webView.loadData(stringExtra, "text/html", "UTF-8");
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new DataEncodeBridge(), "Android");
        if (getIntent().getStringExtra("title") != null) {
            String stringExtra2 = getIntent().getStringExtra("title");
            binding.viewToolbar.tvTitle.setText(stringExtra2);
            binding.dvTitle.setText(stringExtra2);
        }
        binding.viewToolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CheckWebViewActivity.this.finish();
            }
        });
        // Read once and captured by the click listener below.
        final int intExtra = getIntent().getIntExtra("type", 0);
        binding.dvAgree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (CheckWebViewActivity.this.binding.cbAgree.isChecked()) {
                    int i = intExtra;
                    if (i == 1) {
                        EventController.INSTANCE.reportEvent(EventController.termsClickedEvent);
                    } else if (i == 2) {
                        EventController.INSTANCE.reportEvent(EventController.privacyClickedEvent);
                    }
                    // -1 is Activity.RESULT_OK. The back button finishes without setting a result,
                    // so the caller then receives RESULT_CANCELED.
                    CheckWebViewActivity.this.setResult(-1);
                    CheckWebViewActivity.this.finish();
                    return;
                }
                // The screen stays open until the box is ticked.
                AppUiUtils.shakeView(CheckWebViewActivity.this.binding.layoutAgreement);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Recorded before calling super, so bridge calls from the new page are checked
                // against the new origin.
                pageOrigin = originOf(url);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Each navigation is loaded in this same WebView; returning true cancels the
                // original load, because loadUrl has already started the new one.
                webView.loadUrl(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Ignores progress that arrives after finish() has been called.
                if (!CheckWebViewActivity.this.isFinishing() && webView != null && CheckWebViewActivity.this.binding.progressBar != null) {
                    // Progress below 100 shows and advances the bar; at exactly 100 the
                    // placeholder and the bar are hidden. Values above 100 change nothing.
                    if (i < 100) {
                        if (CheckWebViewActivity.this.binding.progressBar.getVisibility() == View.GONE) {
                            CheckWebViewActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        CheckWebViewActivity.this.binding.progressBar.setProgress(i);
                    } else if (i == 100) {
                        CheckWebViewActivity.this.binding.ivOccupied.setVisibility(View.GONE);
                        if (CheckWebViewActivity.this.binding.progressBar.getVisibility() == View.VISIBLE) {
                            CheckWebViewActivity.this.binding.progressBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    /**
     * Registered on the WebView under the name "Android".
     */
    class DataEncodeBridge {
        DataEncodeBridge() {
        }

        @JavascriptInterface
        public String encodeData(String str, int i) {
            try {
                JSONObject jSONObject = new JSONObject();
                if (i != 1) {
                    if (i != 2) {
                        jSONObject.put("data", str);
                    } else {
                        jSONObject.put("data", NetworkConfig.encode(str, false));
                    }
                } else {
                    jSONObject.put("data", NetworkConfig.encode(str, true));
                }
                String expected = bridgeOrigin;
                // A null expected origin never matches, so without a recorded load origin only
                // "data" is returned.
                if (expected != null && expected.equals(pageOrigin)) {
                    jSONObject.put("uid", String.valueOf(UserStore.getInstance().getUid()));
                    jSONObject.put("ticket", UserStore.getInstance().getTicket());
                    jSONObject.put("appid", AppConstants.getAppId());
                }
                return jSONObject.toString();
            } catch (Exception e) {
                return "";
            }
        }
    }
}
