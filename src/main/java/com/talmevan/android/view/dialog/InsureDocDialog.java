/*
 * Shows a web page in a bottom dialog that is 84% of the screen high, and gates a confirm button
 * on a checkbox. When the preference flag read at construction is on, the gate also needs the user
 * to have scrolled to the end of the page. Callers construct the dialog, call create to inflate
 * the views and build the Dialog, and then call show; show and isShowing read the dialog that
 * create builds. After each page load, injected JavaScript calls back through JsBridge to set
 * isReachedBottom, which both the checkbox and the confirm handler read. The open time, close time
 * and click count reach onClosed when the dialog is dismissed.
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
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.util.ToastUtils2;

import decoder.StringDecoder;

public class InsureDocDialog {

    private Activity activity;
    private Dialog dialog;
    private Display display;

    private String title = "";
    private String url;
    private boolean cancelable;
    /**
     * When true, the checkbox starts unchecked and cannot stay checked until the bottom is
     * reached, and confirming also needs the bottom reached. When false, the checkbox starts
     * checked and the scroll position is never consulted.
     */
    private boolean isPrivacySwitch = false;
    private PolicyCallback listener;

    private ImageView occupiedView;
    private FrameLayout container;
    private WebView webView;
    private TextView titleView;
    private TextView hintView;
    private TextView tipsView;
    private TextView confirmButton;
    private CheckBox agreementCheck;

    /**
     * Set only by JsBridge.onReachBottom on the UI thread and never reset, so once the bottom is
     * reached it stays true for this dialog.
     */
    private boolean isReachedBottom = false;

    /**
     * Both times are taken when the object is built. openTime is never updated, so it marks
     * construction rather than show, while closeTime is overwritten on dismiss.
     */
    private long openTime = TimeUtils.nowSeconds();
    private long closeTime = TimeUtils.nowSeconds();
    /**
     * Counts every press on the checkbox and the confirm button, including presses rejected with a
     * toast.
     */
    private int clickCount = 0;

    private void clickBtn() {
        clickCount++;
    }

    public InsureDocDialog(Activity activity, String title, String url, boolean cancelable, PolicyCallback l) {
        this.activity = activity;
        this.title = StringDecoder.decode(title);
        this.url = url;
        this.cancelable = cancelable;
        this.isPrivacySwitch = AppPreferences.getInstance().isAuthPassedG();
        this.listener = l;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title_web_dialog_policy);
        tipsView = view.findViewById(R.id.tv_tips_web_dialog_policy);
        confirmButton = view.findViewById(R.id.btn_confirm_dialog_policy);
        agreementCheck = view.findViewById(R.id.cb_agreement_dialog_policy);
        hintView = view.findViewById(R.id.tv_hint_dialog_policy);
        occupiedView = view.findViewById(R.id.iv_occupied_dialog_policy);

        container = view.findViewById(R.id.webview_container_dialog_policy);

        // An empty decoded title leaves the layout's own title and hint text unchanged.
        if (!title.isEmpty()) {
            titleView.setText(title);
            hintView.setText(title);
        }

        agreementCheck.setChecked(!isPrivacySwitch);
        if (isPrivacySwitch) {
            tipsView.setText(StringDecoder.decode(""))
            ;
        }

        // The click listener runs after the box has already toggled. Forcing it back to false
        // undoes a check made before the bottom was reached; with the flag off or the bottom
        // reached, the toggle stands.
        agreementCheck.setOnClickListener(view1 -> {
            clickBtn();
            if (!isPrivacySwitch || isReachedBottom) {
                return;
            }
            ToastUtils2.showToast(StringDecoder.decode(""))
            ;
            agreementCheck.setChecked(false);
        });

        // If creating the WebView throws, the exception is only logged and initViews returns
        // early, so no page is loaded and no confirm handler is attached.
        try {
            webView = new WebView(activity);
            container.addView(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (webView == null) {
            return;
        }

        webView.getSettings().setJavaScriptEnabled(true);  // Must enable JavaScript for the bridge to work
        // Exposes the bridge to page scripts under the name Android, the name the injected scroll
        // script calls.
        webView.addJavascriptInterface(new JsBridge(activity), "Android");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the placeholder once loading passes 90%, which can be before
                // onPageFinished hides it again.
                if (newProgress > 90) {
                    if (occupiedView.getVisibility() == View.VISIBLE) {
                        occupiedView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Show the page and start listening for scrolling once it has loaded
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                occupiedView.setVisibility(View.GONE);

                // The scroll handler is injected after each finished load, so it attaches to the
                // document that has just loaded.
                injectScrollScript();
            }
        });

        webView.loadUrl(url);

        // Confirm button logic
        confirmButton.setOnClickListener(view1 -> {
            clickBtn();
            // The box must be checked in every case, and with the flag on the bottom must also
            // have been reached. If no listener is set, a valid press does nothing and the dialog
            // stays open. Otherwise onConfirm runs and then dismiss, which in turn reports
            // onClosed.
            if (!agreementCheck.isChecked()) {
                ToastUtils2.showToast(StringDecoder.decode(""))
                ;
                return;
            }
            if (!isPrivacySwitch) {

            } else if (!isReachedBottom) {
                ToastUtils2.showToast(StringDecoder.decode(""))
                ;
                return;
            }
            if (listener != null) {
                listener.onConfirm();
                dismiss();
            }
        });
    }

    // Inject JavaScript into the WebView to listen for scrolling
    @SuppressLint("SetJavaScriptEnabled")
    private void injectScrollScript() {
        // JavaScript code to check if the user has scrolled to the bottom
        String js = "javascript:" +
                "window.onscroll = function() {" +
                " if (window.innerHeight + window.scrollY >= document.body.offsetHeight - 100) {" +
                " Android.onReachBottom();" + // Call Java Interface method
                " }" +
                " };" +
                "window.onscroll();"; // a page too short to scroll is at its bottom at once
        // Worked example: with innerHeight 800, scrollY 1150 and a body height of 2000, 800 + 1150
        // = 1950 >= 1900, so the bridge fires within 100 px of the end. The bridge can fire
        // repeatedly while the user scrolls near the end.
        webView.loadUrl(js);
    }

    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onReachBottom() {
            // This method is called from js when the user scrolls to the bottom
            activity.runOnUiThread(() -> {
                // Bridge methods are called on a WebView background thread, so the flag and view
                // changes are posted to the UI thread.
                isReachedBottom = true;
                confirmButton.setEnabled(true);
            });
        }
    }

    public InsureDocDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_web_policy, null);

        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth((int) (size.x));

        initViews(view);

        dialog = new Dialog(activity, R.style.DialogBottomStyle);

        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        // This listener runs for every close path: confirm, dismiss(), and back or outside taps
        // when the dialog is cancelable. onClosed is therefore reported once per close.
        dialog.setOnDismissListener(dialogInterface -> {
            closeTime = TimeUtils.nowSeconds();
            if (listener != null) {
                listener.onClosed(openTime, closeTime, clickCount);
            }
        });

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is truncated to an int: a 2000 px display gives 1680 px.
        lp.height = (int) (size.y * 0.84);
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void dismiss() {

        // Does nothing once the activity is destroyed, before create has run, or when the dialog
        // is already hidden.
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        // Does nothing while the activity is finishing or destroyed, and any exception from
        // Dialog.show is discarded. create must already have run, because isShowing reads the
        // dialog directly.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Only show the dialog when it is not already showing
            if (!isShowing()) {
                try {
                    dialog.show();
                } catch (Exception ignore) {
                }
            }
        }
    }

    public interface PolicyCallback {
        void onConfirm();

        void onCancel();

        void onClosed(long openTime, long closeTime, int clickCount);
    }

}
