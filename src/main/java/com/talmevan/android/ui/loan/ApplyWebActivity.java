/*
 * Shows a web page under a toolbar title, with both read from the Intent extras "url" and "title".
 * A placeholder image covers the WebView until loading passes 90% or the page finishes. The apply
 * button returns RESULT_OK to the caller and finishes, while the toolbar back button finishes
 * without setting a result.
 */
package com.talmevan.android.ui.loan;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.databinding.ActivityApplyWebBinding;

public class ApplyWebActivity extends BaseV2Activity<ActivityApplyWebBinding> {
    private String url = "";
    private String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_web;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        binding.viewToolbar.tvTitle.setText(title);
        binding.viewToolbar.ibBack.setOnClickListener(this::closeActivity);

        binding.webviewApply.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A progress of 91 or more hides the placeholder before onPageFinished, and the
                // visibility check skips the change when it is already gone.
                if (newProgress > 90) {
                    if (View.VISIBLE == binding.ivOccupiedApply.getVisibility())
                        binding.ivOccupiedApply.setVisibility(View.GONE);
                }
            }
        });

        binding.webviewApply.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The WebView is made visible only here, when the page has finished.
                binding.webviewApply.setVisibility(View.VISIBLE);
                binding.ivOccupiedApply.setVisibility(View.GONE);
            }
        });
        binding.webviewApply.loadUrl(url);

        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK tells the calling screen that the user chose to apply, not just to
                // leave.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void closeActivity(View view) {
        finish();
    }
}
