/*
 * Shows a bottom-anchored, full-width, cancelable sheet with a transfer's bank name, method image
 * and transaction code. It also holds a WebView that loads the transfer guide page while a
 * progress bar tracks loading. Callers build() first, then fillData() with the detail and method
 * records, may attach a dismiss listener, and show(). The copy button puts the displayed code on
 * the clipboard, and the arrow icon closes the sheet. dismiss() keeps the Dialog, so the instance
 * can be shown again without rebuilding.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.TransferDetailInfo;
import com.talmevan.android.bean.loan.TransferMethodInfo;
import com.talmevan.android.util.ClipboardUtils;
import com.talmevan.android.util.ImageLoaderUtils;

public class RepayDetailDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private ImageView methodCodeIcon;
    private TextView bankNameText;
    private ImageView arrowIcon;
    private TextView repayCodeText;
    private Button copyButton;
    private WebView webView;
    private ProgressBar progressBar;

    public RepayDetailDialog(Activity cxt) {
        activity = cxt;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        methodCodeIcon = (ImageView) view.findViewById(R2.IdRes2.iv_method_code_details);
        bankNameText = (TextView) view.findViewById(R2.IdRes2.tv_method_code_details);
        arrowIcon = (ImageView) view.findViewById(R2.IdRes2.iv_arrow_repay_code_details);
        repayCodeText = (TextView) view.findViewById(R2.IdRes2.tv_repay_code_details);
        copyButton = (Button) view.findViewById(R2.IdRes2.btn_repay_code_copy_details);
        webView = (WebView) view.findViewById(R2.IdRes2.mWebView);
        progressBar = (ProgressBar) view.findViewById(R2.IdRes2.mProgressBar);

        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 从当前的WebView中加载网页
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL in this same view and returning true keeps every navigation,
            // including link taps, inside the dialog.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the bar is made visible and set to the value; at exactly 100 it is
                // hidden. Example: 35 shows the bar at 35, and a later 100 hides it.
                if (view != null && progressBar != null) {
                    if (newProgress < 100) {
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);
                    } else if (newProgress == 100) {
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read back from the text view, so the copy uses whatever fillData
                // last set; an empty code copies nothing.
                String orderId = repayCodeText.getText().toString();
                if (!TextUtils.isEmpty(orderId)) {
                    ClipboardUtils.copyToClipboard(activity, orderId);
                }
            }
        });

        arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public RepayDetailDialog build() {
        // 加载布局
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_repay_detail, null);
        // 设置宽度
        view.setMinimumWidth(display.getWidth());

        bindViews(view);

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R2.StyleRes2.DialogBottomStyle);
        dialog.setContentView(view);
        // Back press and outside taps both close this sheet.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 设置弹出框的宽高
        Window dialogWindow = dialog.getWindow();
        // The bottom gravity and match-parent width anchor the sheet across the screen's lower
        // edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.FILL_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Requires build() first, because every target view comes from the inflated layout. A null
     * methodInfo or an empty image URL leaves the method icon as inflated.
     */
    public void fillData(TransferDetailInfo detailInfo, TransferMethodInfo methodInfo) {
        webView.loadUrl(detailInfo.getGuideUrl());
        bankNameText.setText(detailInfo.getBankName());
        repayCodeText.setText(detailInfo.getTransactionCode());
        if (methodInfo != null) {
            String url = methodInfo.getImageUrl();
            if (url != null && !TextUtils.isEmpty(url)) {
                ImageLoaderUtils.loadUrl(methodInfo.getImageUrl(), methodCodeIcon);
            }
        }
    }

    /**
     * This must follow build(), because the listener is set on the Dialog that build() creates.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        // Unlike dismiss(), this assumes the activity is non-null and the dialog is built.
        if (!activity.isFinishing() && !isShowing())
            dialog.show();
    }
}
