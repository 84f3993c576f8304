package com.talmevan.android.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.databinding.ActivityContractBinding;

/**
 * Shows a loan contract page in a web view. LoanRecordActivity opens it for contract links that do
 * not end in ".pdf"; those go to an outside viewer instead.
 */
public class ContractActivity extends BaseV2Activity<ActivityContractBinding> {
    private String url = "";

    public static Intent createIntent(Context context, String url) {
        return new Intent(context, ContractActivity.class).putExtra("url", url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        super.initView();
        binding.viewToolbar.tvTitle.setText(R.string.app_name);
        binding.viewToolbar.btnBack.setOnClickListener(this::onBackClicked);

        binding.wbContract.getSettings().setJavaScriptEnabled(true);
        binding.wbContract.getSettings().setDomStorageEnabled(true);
        binding.wbContract.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String link) {
                webView.loadUrl(link);
                return true;
            }
        });
        binding.wbContract.setWebChromeClient(new ContractChromeClient());

        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra != null && !TextUtils.isEmpty(stringExtra)) {
            url = stringExtra;
            binding.wbContract.loadUrl(url);
        }
    }

    private void onBackClicked(View view) {
        incrementDepth();
        if (binding.wbContract.canGoBack()) {
            binding.wbContract.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.wbContract.canGoBack()) {
            binding.wbContract.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.wbContract.stopLoading();
            binding.wbContract.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the progress bar while the page loads; at 100 the placeholder image and the bar are
     * hidden.
     */
    private final class ContractChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            if (isFinishing() || binding == null) {
                return;
            }
            if (progress < 100) {
                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                binding.progressBar.setProgress(progress);
            } else {
                binding.ivOccupied.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (binding != null && title != null && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                binding.viewToolbar.tvTitle.setText(title);
            }
        }
    }
}
