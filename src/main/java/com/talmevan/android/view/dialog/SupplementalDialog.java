/*
 * Shows a web page in a centered, cancelable dialog for the user to sign or agree to, with an
 * optional accident-insurance checkbox. create() inflates the layout and runs initViews, which
 * starts loading the URL, labels the sign button, sets up the insurance row and configures the
 * WebView; show() then displays the Dialog. When page progress passes 90, the loading view is
 * hidden and both buttons are enabled. Only the sign button reports back through the callback from
 * setDismissCallback, passing the showSign flag and, when insurance is supported, whether the box
 * is checked. The insurance documents opened from the link or the box can change that checkbox.
 */
package com.talmevan.android.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.BooleanPairCallback;

import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoadDefaultRepayCode.DeferInsureInfo;
import com.talmevan.android.util.CallbackClickableSpan;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.CommonLoadingView;

import kotlin.Unit;
import strings.StringDecoder;

public class SupplementalDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    private Display display;
    private ImageButton closeButton;
    private Button signButton;
    private Button cancelButton;
    private WebView webView;
    private String url;
    /**
     * Called only from the sign button. Closing or cancelling the dialog never calls it.
     */
    private BooleanPairCallback dismissCallback;
    private boolean showSign;
    private CommonLoadingView loadingView;
    /**
     * May be null. In that case the insurance row keeps the visibility given by the layout, and
     * the sign result reports false for insurance.
     */
    private DeferInsureInfo deferInsureInfo;
    private LinearLayout insuranceLayout;
    private CheckBox insuranceCheckBox;
    private TextView insuranceText;
    public SupplementalDialog(Activity activity, String url, boolean showSign, DeferInsureInfo deferInsureInfo) {
        this.activity = activity;
        this.url = url;
        this.showSign = showSign;
        this.deferInsureInfo = deferInsureInfo;
        display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }
    /**
     * Runs from initViews after the insurance views have been found. A null info returns early and
     * leaves the row as the layout defines it.
     */
    private void initInsurance() {
        DeferInsureInfo insureInfo = deferInsureInfo;
        if (insureInfo == null) return;
        boolean isSupport = insureInfo.support_accident_insurance;
        boolean isAgree = insureInfo.agree_accident_insurance;
        if (!isSupport) {
            insuranceLayout.setVisibility(View.GONE);
        } else {
            insuranceLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder sp = new SpannableStringBuilder();
            String str2 = StringDecoder.decode("");
            String str1 = StringDecoder.decode("");
            // The clickable span covers only the second string: it starts where str2 ends and
            // stops at the combined length. For example, with str2 of length 10 and str1 of length
            // 5, the span covers characters 10 to 15.
            int startIdx = str2.length();
            int endIdx = str2.length() + str1.length();
            sp.append(str2);
            sp.append(str1);
            sp.setSpan(
                    new CallbackClickableSpan(Color.parseColor(""), false, () -> onInsureLinkClicked()),
                    startIdx,
                    endIdx,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            );
            insuranceText.setText(sp);
            // Without LinkMovementMethod, taps on the span would not reach the
            // CallbackClickableSpan.
            insuranceText.setMovementMethod(LinkMovementMethod.getInstance());
            insuranceCheckBox.setChecked(isAgree);
            // The checkbox toggles itself before this listener runs. showInsureDoc therefore sees
            // the new state and acts only when this tap checked the box.
            insuranceCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInsureDoc();
                }
            });
        }
    }
    /**
     * Returns Kotlin's Unit type so it can serve as the body of the span's callback lambda.
     */
    private Unit onInsureLinkClicked() {
        openInsureDoc();
        return null;
    }
    private void openInsureDoc() {
        DeferInsureInfo insureInfo = deferInsureInfo;
        if (insureInfo == null) return;
        // This local url is the insurance document address and shadows the field that holds the
        // page URL.
        String url = insureInfo.accidentInsureUrl;
        if (url != null && !url.isEmpty()) {
            // Only onConfirm has an effect: it checks the box. Closing or cancelling the policy
            // dialog leaves the box as it was.
            PolicyWebDialog dialog = new PolicyWebDialog(activity, "", url, true, new PolicyWebDialog.PolicyCallback() {
                @Override
                public void onClosed(long openTime, long closeTime, int actionOpenCount) {
                }
                @Override
                public void onConfirm() {
                    setInsureChecked(true);
                }
                @Override
                public void onCancel() {
                }
            });
            dialog.create();
            dialog.show();
        }
    }
    // Shows the insurance document when a tap has just checked the box; the result sets the box
    private void showInsureDoc() {
        DeferInsureInfo insureInfo = deferInsureInfo;
        if (insureInfo == null) return;
        String insureDoc = insureInfo.accidentInsureDoc;
        // A document dialog opens only when the document text is non-empty and the box is now
        // checked. Declining in that dialog passes false and unchecks the box again.
        if (!insureDoc.isEmpty() && insuranceCheckBox.isChecked()) {
            new DocumentDialog(activity, 4, insureDoc, true, isChecked -> setInsureChecked(isChecked)).create().show();
        }
    }
    private void setInsureChecked(boolean isChecked) {
        insuranceCheckBox.setChecked(isChecked);
    }
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    private void initViews(View dialogView) {
        closeButton = dialogView.findViewById(R.id.ib_close_esign);
        signButton = dialogView.findViewById(R.id.btn_esign_supplemental);
        cancelButton = dialogView.findViewById(R.id.btn_cancel_supplemental);
        webView = dialogView.findViewById(R.id.webview_supplemental);
        loadingView = dialogView.findViewById(R.id.loading_supplemental);
        insuranceLayout = dialogView.findViewById(R.id.layout_insurance_supplemental);
        insuranceCheckBox = dialogView.findViewById(R.id.checkbox_insurance_supplemental);
        insuranceText = dialogView.findViewById(R.id.text_insurance_supplemental);

        closeButton.setOnClickListener(this);
        signButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Loading starts here, before the WebView settings and clients below are assigned.
        webView.loadUrl(url);

        // showSign chooses the label, "Tanda Tangan" for signing or "Setuju" for agreeing. The
        // same flag is passed back in the sign result.
        if (showSign) {
            signButton.setText("Tanda Tangan");
        } else {
            signButton.setText("Setuju");
        }
        // Must run after the insurance views are found above, because it reads and changes them.
        initInsurance();
        WebSettings settings = webView.getSettings();
        // A text zoom of 100 keeps page text at the size the page sets, whatever the system font
        // scale.
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setNeedInitialFocus(true);
        settings.setSupportZoom(false);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);
        settings.setDatabaseEnabled(true);
        settings.setBuiltInZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. The first update above 90, for example 95, hides
                // the loading view and enables both buttons. The visibility check makes every
                // later update do nothing.
                if (newProgress > 90) {
                    if (loadingView.getVisibility() == View.VISIBLE) {
                        loadingView.setVisibility(View.GONE);
                        signButton.setEnabled(true);
                        cancelButton.setEnabled(true);
                    }
                }
            }
        });
    }
    public SupplementalDialog create() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_supplemental_dialog, null);
        Point size = new Point();
        display.getSize(size);
        dialogView.setMinimumWidth(size.x);
        initViews(dialogView);
        // Unlike the other dialogs this one can be cancelled by back press or an outside tap. Such
        // a cancel does not call dismissCallback.
        dialog = new Dialog(activity, R.style.ActionSheetDialogSweetStyle);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }
    /**
     * 隐藏
     */
    public void dismiss() {
        // Nothing is dismissed once the activity is destroyed. The Dialog reference is kept, so
        // this instance can be shown again without another create().
        if (null == activity || activity.isDestroyed()) return;
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * 对话框是否显示
     * @return
     */
    public boolean isDialogShowing() {
        return dialog.isShowing();
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ib_close_esign) {
            ToastUtils2.showToast("");
            dismiss();
        }
        if (viewId == R.id.btn_esign_supplemental) {
            // The dialog is closed before the callback runs. The checkbox view still holds its
            // state, so it can be read afterwards.
            dismiss();
            if (dismissCallback != null) {
                DeferInsureInfo insureInfo = deferInsureInfo;
                // The checkbox state is reported only when the info says insurance is supported.
                // Otherwise false is sent, whatever the box shows.
                if (insureInfo != null && insureInfo.support_accident_insurance) {
                    dismissCallback.onResult(showSign, insuranceCheckBox.isChecked());
                } else {
                    dismissCallback.onResult(showSign, false);
                }
            }
        }
        if (viewId == R.id.btn_cancel_supplemental) {
            // The cancel button only closes the dialog after the toast. It does not call
            // dismissCallback.
            ToastUtils2.showToast("");
            dismiss();
        }
    }
    public void setDismissCallback(BooleanPairCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
    public void show() {
        // The finishing check avoids showing on a closing activity, and the showing check makes a
        // repeated call do nothing.
        if (activity != null && !activity.isFinishing() && !isDialogShowing()) {
            dialog.show();
        }
    }
}
