/*
 * Shows a centered dialog that the back key and outside touches cannot close, with an agreement
 * page loaded from a URL into a web view and a confirm button that the code enables once the page
 * is scrolled to its bottom. Callers construct it, call build() to inflate the layout and create
 * the Dialog, and then call show(); dismiss(), isShowing() and show() all act on the Dialog that
 * build() creates. Confirming closes this dialog and opens an EsignBoardDialog for the same order
 * number, passing on the callback set through setDismissCallback. The close button only dismisses.
 */
package com.talmevan.android.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;

import app.bridge.ActionListener;

import com.talmevan.android.R;
import com.talmevan.android.view.CommonLoadingView;
import com.talmevan.android.view.TermsWebView;

/**
 * 签署协议弹框
 */
public class ESignDialog implements View.OnClickListener {
    /**
     * Loaded into the web view in initView.
     */
    private String url;
    /**
     * Passed on to the signature board dialog in submit().
     */
    private String orderNo;
    private Activity activity;
    /**
     * Handed to EsignBoardDialog as its success callback in submit(), which reads this field at
     * the moment of confirming, so it must be set before the confirm button is pressed.
     */
    private ActionListener dismissCallback;

    private Dialog dialog;
    /**
     * Default display captured in the constructor; build() reads its size to set the layout's
     * minimum width.
     */
    private Display display;
    // 关闭按钮
    private ImageButton closeButton;
    // 确认按钮
    private Button confirmButton;
    // 展示协议的web view
    private TermsWebView termsWebView;
    // 加载中
    private CommonLoadingView loadingView;

    /**
     * Only stores the arguments and looks up the display; no views or Dialog exist until build()
     * runs, so build() must come before show(), dismiss() or isShowing().
     */
    public ESignDialog(Activity activity, String url, String orderNo) {
        this.activity = activity;
        this.url = url;
        this.orderNo = orderNo;

        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    private void initView(View layout) {
        closeButton = layout.findViewById(R.id.ib_close_esign);
        confirmButton = layout.findViewById(R.id.btn_confirm_esign);
        termsWebView = layout.findViewById(R.id.webview_esign);
        loadingView = layout.findViewById(R.id.loading_esign);

        closeButton.setOnClickListener(v -> onCloseClick(v));
        confirmButton.setOnClickListener(this);

        // 加载页面
        termsWebView.loadUrl(url);
        WebSettings webSettings = termsWebView.getSettings();
        // 缩放比例(此属性只适用于不支持viewport的网页)
        webSettings.setTextZoom(100);
        // 编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // Together with the wide viewport below, a page is laid out at its wide width and first
        // zoomed out to fit the web view's width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setNeedInitialFocus(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 是否加载图片资源
        webSettings.setLoadsImagesAutomatically(true);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // 支持window.open页面
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 支持动画效果
        webSettings.setEnableSmoothTransition(true);
        // 内容资源
        webSettings.setAllowContentAccess(true);
        // 访问文件
        webSettings.setAllowFileAccess(true);
        // 是否开启localStorage
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        // 不保存表单数据
        webSettings.setSaveFormData(false);
        // 是否使用DatabaseStorage
        webSettings.setDatabaseEnabled(true);
        // 不显示缩放控件
        webSettings.setBuiltInZoomControls(false);

        // The scroll listener is attached only in onPageFinished, so scroll events during loading
        // never reach onTermsScroll.
        termsWebView.setWebViewClient(new WebViewClient() {
            // 协议滚动到底部时启用确认按钮
            private void onTermsScroll(int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // canScrollVertically(1) is false when no more content lies below, meaning the
                // view is at the bottom; the scroll offsets passed in are not used, and nothing
                // here disables the button again.
                if (!termsWebView.canScrollVertically(1)) {
                    // 底部
                    confirmButton.setEnabled(true);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                termsWebView.setOnTermsScrollChangeListener((scrollX, scrollY,
                                                             oldScrollX, oldScrollY) -> onTermsScroll(scrollX, scrollY,
                        oldScrollX, oldScrollY));
            }

            // Returning the superclass result keeps link navigation inside this web view, as a
            // WebViewClient does by default.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法表明点击网页里面的链接还是在当前的webview里面进行加载
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        termsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The loading view is hidden once progress passes 90 out of 100, not only at 100,
                // and only while it is still visible, so later progress updates do nothing.
                if (progress > 90 && loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (title != null && !TextUtils.isEmpty(title)) {
                }
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Builds and shows the signature board dialog for this order; the success callback is set
     * after build() and before show().
     */
    private void submit() {
        EsignBoardDialog dialog = new EsignBoardDialog(activity, orderNo, 0);

        dialog.build();
        dialog.setSuccessCallback(dismissCallback);
        dialog.show();
    }

    /**
     * Inflates the layout, sets its minimum width to the display width, wires views through
     * initView, then wraps the layout in the Dialog. Returns this for chaining, e.g. new
     * ESignDialog(activity, url, orderNo).build().show().
     */
    public ESignDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.layout_esign_dialog, null);

        Point point = new Point();
        // On a display 1080 pixels wide, point.x is 1080, so the layout is at least 1080 pixels
        // wide.
        display.getSize(point);
        // 设置弹框的宽度为屏幕的宽度
        layout.setMinimumWidth(point.x);

        initView(layout);

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.ActionSheetDialogSweetStyle);
        dialog.setContentView(layout);
        // 设置返回键不可关闭
        dialog.setCancelable(false);
        // 设置按外部区域不可关闭
        dialog.setCanceledOnTouchOutside(false);

        // 获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog居中弹出
        dialogWindow.setGravity(Gravity.CENTER);
        // 获得窗体的属性
        LayoutParams lp = dialogWindow.getAttributes();
        // 窗口坐标
        lp.x = 0;
        // Zero offsets leave the window exactly where the center gravity places it.
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Has no null check, unlike show(): it needs build() to have run.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }


    /**
     * 提交签名成功的回调.
     *
     * @param dismissCallback 提交签名成功的回调.
     */
    public void setDismissCallback(ActionListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void show() {
        // Skips showing when the activity is missing or finishing, and never shows twice.
        if (this.activity != null && !this.activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // This dialog is dismissed before the board dialog is created and shown, so the two are
        // not on screen together.
        if (v.getId() == R.id.btn_confirm_esign) {
            dismiss();
            submit();
        }
    }

}
