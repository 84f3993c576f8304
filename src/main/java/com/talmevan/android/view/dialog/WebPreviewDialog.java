/*
 * Shows a web page in a bottom-aligned dialog that spans the screen width and 84% of its height,
 * then reports timing and close clicks to a ProgressCallback when it is dismissed. The constructor
 * stores the activity, URL and bridge data. build() inflates the layout, creates the WebView,
 * starts loading, then sets up the dialog and its window; show() and dismiss() wrap that dialog. A
 * loading image covers the page until progress passes 90 or the page finishes, and the WebView is
 * destroyed on dismissal.
 */
package com.talmevan.android.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import app.bridge.JsBridge;
import app.bridge.ProgressCallback;

import com.talmevan.android.R;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.TimeUtils;

public class WebPreviewDialog {
	private Display display;
	private Dialog dialog;
	private WebView webView;
	private ProgressCallback listener;
	private Activity activity;
	private FrameLayout webContainer;
	private ImageView closeButton;
	private ImageView loadingImage;
	private Map<String, Object> params = new HashMap<String, Object>();
	private boolean cancelable;
	private String url;
	private boolean enableFlag = false;
	/**
	 * Both times are taken when the object is constructed. On dismissal, pageStartTime is
	 * overwritten with the dismissal time, so the callback receives construction time and
	 * dismissal time in TimeUtils.nowSeconds units.
	 */
	private long startTime = TimeUtils.nowSeconds();
	private long pageStartTime = TimeUtils.nowSeconds();
	/**
	 * Counts taps on the close button; the total is reported on dismiss.
	 */
	private int clickCount = 0;

	public WebPreviewDialog(Activity activity, String url, boolean isCancelable, Map<String, Object> data) {
		this.activity = activity;
		this.url = url;
		this.cancelable = isCancelable;
		this.params = data;
		enableFlag = AppPreferences.getInstance().isAuthPassedG();
		WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	private void incrementClickCount() {
		clickCount++;
	}

	private void onDialogDismissed() {
		destroyWebView();
	}

	/**
	 * Nulling the field after destroy makes repeat calls do nothing.
	 */
	private void destroyWebView() {
		if (null != webView) {
			webView.destroy();
			webView = null;
		}
	}

	@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
	private void initViews(View view) {
		loadingImage = (ImageView) view.findViewById(R.id.iv_occupied_preview_calculation);
		closeButton = (ImageView) view.findViewById(R.id.iv_close_preview_calculation);
		webContainer = (FrameLayout) view.findViewById(R.id.webview_container_preview_calculation);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				incrementClickCount();
				getDialog().dismiss();
			}
		});

		// If WebView creation throws, the error is printed and setup stops at the null check
		// below, leaving the container empty and the loading image shown.
		try {
			webView = new WebView(activity);
			webContainer.addView(webView);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (null == webView) {
			return;
		}
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);//设置支持JavaScript

		// Exposes the bridge, built with the constructor's data map, to page scripts under the
		// name "android".
		final JsBridge marketBridge = new JsBridge(activity, params);
		webView.addJavascriptInterface(marketBridge, "android");

		WebChromeClient wvcc = new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
				if (progress > 90) {
					if (getLoadingImage().getVisibility() == View.VISIBLE) {
						getLoadingImage().setVisibility(View.GONE);
					}
				}
			}
		};
		webView.setWebChromeClient(wvcc);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String target) {
				JsBridge.keepForSameOrigin(view, marketBridge, "android", url, target);
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				getWebView().setVisibility(View.VISIBLE);
				getLoadingImage().setVisibility(View.GONE);
			}

		});
		webView.loadUrl(url);
	}

	/**
	 * Must be called before show(), since the dialog is created here. Returns this for chaining.
	 */
	public WebPreviewDialog build() {
		// 获取Dialog布局
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_preview_calculation, null);

		// 设置Dialog最小宽度为屏幕宽度
		Point size = new Point();
		display.getSize(size);
		// Makes the content at least as wide as the display in pixels.
		view.setMinimumWidth(size.x);
		initViews(view);

		// 定义Dialog布局和参数
		dialog = new Dialog(activity, R.style.DialogBottomStyle);
		dialog.setContentView(view);
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(cancelable);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				setPageStartTime(TimeUtils.nowSeconds());
				if (null != getListener()) {
					getListener().onProgress(getStartTime(), getPageStartTime(), getClickCount());
				}

				onDialogDismissed();
			}
		});

		// 获取Dialog Window对象，并设置Window 宽度占满全屏
		Window dialogWindow = dialog.getWindow();
		// 设置Dialog从窗体底部弹出
		dialogWindow.setGravity(Gravity.BOTTOM);
		// 获得Window的LayoutParams
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// Height is 84% of the display height, truncated. For example, a 2000 px display gives
		// 1680.
		lp.height = (int) (size.y * 0.84);
		dialogWindow.setAttributes(lp);

		return this;
	}

	public boolean isShowing() {
		if (null != dialog) {
			return dialog.isShowing();
		} else {
			return false;
		}

	}

	/**
	 * Shows only when the activity exists, is not finishing and the dialog is not already showing.
	 * Any exception from showing is swallowed.
	 */
	public void show() {
		try {
			if (null != activity && !activity.isFinishing() && !isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
		    return;
		}
	}

	private long getStartTime() {
		return startTime;
	}

	private long getPageStartTime() {
		return pageStartTime;
	}

	private void setPageStartTime(long pageStartTime) {
		this.pageStartTime = pageStartTime;
	}


	private int getClickCount() {
		return clickCount;
	}

	public void setListener(ProgressCallback listener) {
		this.listener = listener;
	}

	/**
	 * Does nothing when the activity is destroyed, the dialog was never built, or it is not
	 * showing.
	 */
	public void dismiss() {
		if (null != activity && !activity.isDestroyed() && null != dialog) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	private WebView getWebView() {
		return webView;
	}

	private Dialog getDialog() {
		return dialog;
	}

	private ImageView getLoadingImage() {
		return loadingImage;
	}

	private ProgressCallback getListener() {
		return listener;
	}

}
