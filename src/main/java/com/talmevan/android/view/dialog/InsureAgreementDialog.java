/*
 * Shows a web page from url in a bottom-anchored dialog that fills the screen. An overlay image
 * covers the page until loading is almost done. The agree button reports true to the listener and
 * dismisses, and the close button only dismisses. Unlike the other dialogs here, build() wires the
 * views before it creates the Dialog, and the cancelable flag controls both back-press and
 * outside-touch cancelling.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmevan.android.R2;

public class InsureAgreementDialog {

    private Activity activity;
    private Display display;

    private Dialog dialog;

    private FrameLayout webContainer;
    private ImageButton closeButton;
    private TextView agreeButton;
    private WebView webView;
    private ImageView overlayImage;


    private String url;
    private int type;
    private boolean cancelable;

    private OnAgreeListener listener;

    public InsureAgreementDialog(Activity activity, int type, String url, boolean cancelable, OnAgreeListener mOnClickListener) {
        this.activity = activity;
        this.type = type;
        this.url = url;
        this.cancelable = cancelable;
        this.listener = mOnClickListener;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    private void initViews(View view) {
        closeButton = (ImageButton) view.findViewById(R2.IdRes2.ib_close_bottom_privacy);
        agreeButton = (TextView) view.findViewById(R2.IdRes2.btn_bottom_first_agree);
        overlayImage = (ImageView) view.findViewById(R2.IdRes2.iv_occupied);
        webContainer = (FrameLayout) view.findViewById(R2.IdRes2.webview_container_bottom_privacy);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The WebView is created in code and added to the container. If creating it throws, the
        // exception is printed and initViews returns early, so no page loads and the agree button
        // gets no listener.
        try {
            webView = new WebView(activity);
            webContainer.addView(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (webView == null) {
            return;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the overlay once progress passes 95, that is at 96 to 100, which can
                // happen before onPageFinished fires.
                if (newProgress > 95) {
                    if (overlayImage.getVisibility() == View.VISIBLE) {
                        overlayImage.setVisibility(View.GONE);
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also hides the overlay, so the overlay is still removed if the
                // progress callbacks never pass 95.
                webView.setVisibility(View.VISIBLE);
                overlayImage.setVisibility(View.GONE);
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is inside the null check, so when no listener is set, tapping agree
                // leaves the dialog open.
                if (listener != null) {
                    listener.onResult(true);
                    dismiss();
                }
            }
        });


        // The load starts only after both clients are attached, so the overlay callbacks see the
        // whole load.
        webView.loadUrl(url);
    }

    public InsureAgreementDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_dialog_bottom_supplemental, null);
        Point screenSize = new Point();
        display.getSize(screenSize);
        view.setMinimumWidth((int) screenSize.x);
        // Only needs the inflated view, not the Dialog, so it can run before the Dialog is
        // created.
        initViews(view);

        dialog = new Dialog(activity, R2.StyleRes2.DialogBottomStyle);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width and height, with bottom gravity, make the sheet cover the whole window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void dismiss() {
        // Unlike the other dismiss methods in this package, this one has no null or showing guard,
        // so build() must have run first.
        dialog.dismiss();
    }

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

    public interface OnAgreeListener {
        void onResult(boolean isAgree);
    }
}
