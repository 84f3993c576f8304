/*
 * Shows a web page in a centered dialog that cannot be cancelled. The close and confirm buttons
 * both simply dismiss it. The page starts loading inside build(), as soon as the layout is
 * inflated, before show() is called. Both show() and dismiss() check the activity's state before
 * touching the window.
 */
package com.talmevan.android.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;

import com.talmevan.android.R2;

public class MessageDialog {

    private Activity activity;
    private Display display;

    private Dialog dialog;

    private ImageButton closeButton;
    private Button confirmButton;

    private WebView webView;


    private String url;

    /**
     * No code in this class changes this value, so updateConfirmState() always enables the confirm
     * button.
     */
    private boolean confirmEnabled = true;

    public MessageDialog(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    private void initViews(View view) {
        closeButton = (ImageButton) view.findViewById(R2.IdRes2.ib_close_message);
        webView = (WebView) view.findViewById(R2.IdRes2.webview_message);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Loading starts during build(), so the page may already be ready by the time the dialog
        // is shown.
        webView.loadUrl(this.url);

        confirmButton = (Button) view.findViewById(R2.IdRes2.btn_message);
        closeButton.setOnClickListener(this::onCloseClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        updateConfirmState();
    }


    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Confirming has the same effect as closing: the dialog is dismissed and nothing is reported
     * to anyone.
     */
    private void onConfirmClick(View v) {
        dismiss();
    }

    private void updateConfirmState() {
        confirmButton.setEnabled(confirmEnabled);
    }

    public MessageDialog build() {
        View view = LayoutInflater.from(activity).inflate(com.talmevan.android.R2.LayoutRes2.layout_message_dialog, null);
        Point screenSize = new Point();
        display.getSize(screenSize);
        view.setMinimumWidth((int) screenSize.x);
        initViews(view);

        dialog = new Dialog(activity, com.talmevan.android.R2.StyleRes2.ActionSheetDialogSweetStyle);
        dialog.setContentView(view);
        // Back press and outside touches do nothing, so the two buttons are the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void dismiss() {
        // When the activity is destroyed, dismissal is skipped entirely, as well as when the
        // dialog is absent or hidden.
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Depends on build() having created the dialog.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            if (!isShowing()) {
                dialog.show();
            }
        }
    }

}
