/*
 * Shows a centered consent dialog whose two text lines come from a BprInfo that the caller
 * supplies. Confirming with the checkbox ticked shows a loading view and asks LoanController2 to
 * submit the consent. A NotifyHandler, registered in the constructor, receives the result event.
 * It always hides the loading view, then on code 0 calls the success listener and dismisses, and
 * on any other code shows the event text as a toast. build() must run before setInfo(), show() or
 * isShowing(), because it creates the views and the Dialog. Tapping the privacy-policy link in the
 * contract text opens an InsureDocDialog, and confirming there re-ticks the checkbox.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmevan.android.R2;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.loan.LoanConfirmInfo;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CallbackClickableSpan;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.CommonLoadingView;

import kotlin.Unit;

/**
 * 授权通知弹窗
 */
public class BprNoticeDialog {

    private Activity activity;
    private Dialog dialog;
    private NotifyHandler notifyHandler;
    /**
     * Read in build() to size the content view to the screen width.
     */
    private Display display;


    private CommonLoadingView loadingView;
    private ImageView closeImage;
    private CheckBox checkBox;
    private TextView contractText;
    private TextView text1View;
    private TextView text2View;
    private Button confirmButton;

    private OnEmpowerListener successListener;
    /**
     * Stays null until setInfo(); while null, both the confirm action and the policy link do
     * nothing.
     */
    private LoanConfirmInfo.BprInfo bprInfo;

    public BprNoticeDialog(Activity activity) {
        this.activity = activity;
        // The handler is registered from construction onward, before any view exists. It is
        // unregistered only by the dismiss listener that initViews installs.
        this.notifyHandler = new NotifyHandler(this);
        this.notifyHandler.register();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();
    }

    private void initViews(View view) {
        loadingView = view.findViewById(R2.IdRes2.loadingViewBprNotice);
        closeImage = view.findViewById(R2.IdRes2.ivCloseBprNotice);
        checkBox = view.findViewById(R2.IdRes2.checkboxViewBprNotice);
        contractText = view.findViewById(R2.IdRes2.tvContractViewBprNotice);
        text1View = view.findViewById(R2.IdRes2.tvText1BprNotice);
        text2View = view.findViewById(R2.IdRes2.tvText2BprNotice);
        confirmButton = view.findViewById(R2.IdRes2.btnConfirmBprNotice);

        // Starts ticked, so confirming needs no extra tap. If the user unticks it, confirm shows a
        // toast and sends no request.
        checkBox.setChecked(true);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkBox.isChecked()) {
                    ToastUtils2.showToast(Messages.StringDecoder.decode("8Jm/4L+JoGYkYLiOFBBD+olyNw8gVOoORdhoKTfGgfk="));
                    return;
                }
                trackConsent();
            }
        });
        // Must run after the lookups above, because it writes into contractText.
        setupContractText();

        // This overrides the setCancelable(true) call in build(). Back press and outside touches
        // therefore do not close the dialog; only dismiss() does, through the close image or a
        // successful result.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Any loading indicator shown from an earlier request is hidden when the dialog
                // appears; setInfo() hides it as well.
                loadingView.setVisibility(View.GONE);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Unregistering on dismiss stops result events from reaching a closed dialog.
                if(notifyHandler != null){
                    notifyHandler.unregister();
                }
            }
        });
    }


    /**
     * Shows the loading view, then fires the request. The view stays visible until NotifyHandler
     * receives the result event and hides it.
     */
    private void trackConsent() {
        if (bprInfo != null) {
            loadingView.setVisibility(View.VISIBLE);
            LoanController2.instance.requestUserSmpower(false, bprInfo.getIsBpr(), 1);
        }
    }

    /**
     * Returns Unit so it can serve directly as the body of the CallbackClickableSpan lambda.
     */
    private Unit openPrivacyPolicy() {
        if (bprInfo != null) {
            openPolicyWebView(AppConstants.userPrivacyUrl);
        }
        return null;
    }

    private void setupContractText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String malayText1 = Messages.StringDecoder.decode("Dengan melanjutkan, saya memberikan persetujuan kepada Mitra Dana untuk menggunakan data saya sesuai dengan ");
        String highlightText = Messages.StringDecoder.decode("\"Kebijakan Privasi\"");
        // Both offsets come from the decoded strings, before anything is appended. For example, a
        // 10-character prefix and a 5-character highlight give a span from 10 to 15, which covers
        // only the highlighted phrase.
        int startIndex = malayText1.length();
        int endIndex = malayText1.length() + highlightText.length();
        builder.append(malayText1);
        builder.append(highlightText);
        builder.append(" yang berlaku.");
        int privacyColor = Color.parseColor("#3CAE70");

        builder.setSpan(new CallbackClickableSpan(privacyColor, false, () -> {
            return openPrivacyPolicy();
        }), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        contractText.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        contractText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The listener runs before dismiss(). Dismissing then triggers the dismiss listener, which
     * unregisters the handler.
     */
    private void finishAndNotify() {
        if (successListener != null) {
            successListener.onSuccess();
        }
        dismiss();
    }

    private void openPolicyWebView(String url) {
        // The current user's uid is appended to the policy URL as the "uid" query parameter.
        String fullUrl = StringUtils2.appendQueryParam(url, "uid", "" + UserStore.getInstance().getUid());

        InsureDocDialog webDialog = new InsureDocDialog(
                activity,
                "LshJS8BAStJzAYm+Fe/+lO/V0lmApHt9ILSOXRjB0EQ=",
                fullUrl,
                !AppPreferences.getInstance().isAuthPassedG(),
                new InsureDocDialog.PolicyCallback() {
                    @Override
                    public void onClosed(long time, long dst, int type) {
                        // ignore
                    }

                    @Override
                    public void onConfirm() {
                        // Accepting the policy in the web dialog counts as consent, so the
                        // checkbox is ticked again.
                        checkBox.setChecked(true);
                    }

                    @Override
                    public void onCancel() {
                        // ignore
                    }
                }
        );
        webDialog.create();
        webDialog.show();
    }

    public BprNoticeDialog build() {
        View view = LayoutInflater.from(activity).inflate(com.talmevan.android.R2.LayoutRes2.layout_bpr_notice, null);
        Point point = new Point();
        display.getSize(point);
        // Makes the content at least as wide as the screen, for example 1080 px on a
        // 1080-pixel-wide display.
        view.setMinimumWidth(point.x);

        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        // Temporary: initViews() resets it to false a few lines later.
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // Has to come after the Dialog is created, because initViews installs show and dismiss
        // listeners on it.
        initViews(view);
        return this;
    }


    public void dismiss() {
        // The guard makes calling this before build() or a second time a no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Needs build() first, because it writes into the text views. A null argument would fail at
     * getText1().
     */
    public void setInfo(LoanConfirmInfo.BprInfo bprInfo) {
        this.bprInfo = bprInfo;
        text1View.setText(bprInfo.getText1());
        text2View.setText(bprInfo.getText2());
        this.loadingView.setVisibility(View.GONE);
    }

    public void setOnEmpowerListener(OnEmpowerListener listener) {
        this.successListener = listener;
    }


    public void show() {
        // No show is attempted while the activity is finishing, and the isShowing check avoids
        // showing twice.
        if (activity != null && !activity.isFinishing()) {
            if (!isShowing()) {
                dialog.show();
            }
        }
    }


    public interface OnEmpowerListener {
        void onSuccess();
    }

    /**
     * Holds a reference to its owning dialog and reaches the dialog's private state through the
     * static accessors below.
     */
    private static final class NotifyHandler extends EventSubscriber {

        private BprNoticeDialog owner;

        public NotifyHandler(BprNoticeDialog owner) {
            this.owner = owner;
        }

        public void onEvent(app.loan.model.TypeCodeTextResult event) {
            getLoadingView(owner).setVisibility(View.GONE);
            // Code 0 is the only value handled as success; any other code shows event.text as a
            // toast and leaves the dialog open.
            if (event.code == 0) {
                finishFromHandler(owner);
            } else {
                ToastUtils2.showToast(event.text);
            }
        }
    }

    static CheckBox getCheckBox(BprNoticeDialog dialog) {
        return dialog.checkBox;
    }

    static CommonLoadingView getLoadingView(BprNoticeDialog dialog) {
        return dialog.loadingView;
    }

    static NotifyHandler getNotifyHandler(BprNoticeDialog dialog) {
        return dialog.notifyHandler;
    }

    static void confirmConsent(BprNoticeDialog dialog) {
        dialog.trackConsent();
    }

    /**
     * The path NotifyHandler uses to run finishAndNotify on its owner.
     */
    static void finishFromHandler(BprNoticeDialog dialog) {
        dialog.finishAndNotify();
    }

}
