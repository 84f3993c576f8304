/*
 * Shows a centered, non-cancellable dialog that asks the user to enter a bank account number, with
 * a prompt built from the bank code and card tail in a BankCardStatusInfo. The commit button trims
 * the input and, if it is not empty, shows the host activity's loading indicator and passes the
 * number to BankCardController. The nested subscriber handles each MsgCodeResult2 event: it hides
 * the loading indicator, then on code 0 fires CommitClickListener and dismisses, and otherwise
 * shows the result's message. The subscriber is registered in the constructor and unregistered in
 * dismiss(). Call create() before setStatusInfo, setCancelable or show.
 */
package com.talmevan.android.view.dialog;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.loan.model.MsgCodeResult2;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.bank.BankCardStatusInfo;
import com.talmevan.android.controller.BankCardController;

/**
 * 卡号状态
 */
public class BankCardStatusDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private BankCardStatusInfo statusInfo;
    private CommitClickListener listener;

    private ImageView closeButton;
    private EditText cardNumberEdit;
    private TextView codeText;
    private TextView endSuffixText;
    private TextView messageText;
    private Button cancelButton;
    private Button commitButton;

    /**
     * Built by the field initializer, so it exists before the constructor body registers it. It
     * keeps a back-reference so it can reach this dialog's private views and methods.
     */
    private CardStatusEventHandler eventHandler = new CardStatusEventHandler(this);

    public BankCardStatusDialog(Activity activity) {
        // Events are handled from construction onward, before create() has bound any views.
        eventHandler.register();
        initWindow(activity);
    }

    private void initWindow(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        this.closeButton = view.findViewById(R.id.iv_close_bank_status);
        this.cardNumberEdit = view.findViewById(R.id.et_no_bank_status);
        this.codeText = view.findViewById(R.id.text_code_bank_status);
        this.endSuffixText = view.findViewById(R.id.text_end_suffix_bank_status);
        this.messageText = view.findViewById(R.id.text_message_bank_status);
        this.cancelButton = view.findViewById(R.id.btn_cancel_bank_status);
        this.commitButton = view.findViewById(R.id.btn_commit_bank_status);
        bindClickListeners();
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    private void showProgress() {
        // Casts the host activity, so the dialog must be opened from a BaseV2Activity or this
        // throws ClassCastException.
        BaseV2Activity baseActivity = (BaseV2Activity) activity;
        baseActivity.showLoading();
    }

    private void hideProgress() {
        BaseV2Activity baseActivity = (BaseV2Activity) activity;
        baseActivity.dismissLoading();
    }

    /**
     * The listener is optional. The dialog is dismissed, and the subscriber unregistered, whether
     * or not a listener is set.
     */
    private void onCommitConfirmed() {
        if (listener != null) {
            listener.onCommit();
        }

        dismiss();
    }

    private void submitCardNumber() {
        // The input is trimmed, so text of only spaces counts as empty: nothing is sent and no
        // loading indicator appears.
        String cardNumber = cardNumberEdit.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            return;
        }
        showProgress();
        // No result is returned here. It comes back through CardStatusEventHandler.onEvent, which
        // hides the loading indicator again.
        BankCardController.instance.submitBankCardStatus(cardNumber);
    }

    public BankCardStatusDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bank_status_confirm, null);
        Point point = new Point();
        display.getSize(point);
        // Makes the content at least as wide as the default display, e.g. 1080 px on a 1080 x 2340
        // screen.
        view.setMinimumWidth(point.x);
        bindViews(view);

        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);
        // Back presses and outside touches do nothing by default, so only close, cancel and a
        // code-0 result end the dialog, unless setCancelable(true) is called later.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window dlgWindow = dialog.getWindow();
        dlgWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dlgWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dlgWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        // Unregisters before the dialog check, so this runs even if create() was never called.
        if (eventHandler != null) {
            eventHandler.unregister();
        }

        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        // Clearing the reference makes isShowing() false and makes later show() calls return
        // early, so showing again needs create() to run again.
        dialog = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Requires create() first, since codeText and endSuffixText are bound there, and a non-null
     * argument. The bank code is wrapped in brackets, and both values are colored through legacy
     * HTML mode.
     */
    public void setStatusInfo(BankCardStatusInfo bankCardStatusInfo) {
        this.statusInfo = bankCardStatusInfo;

        String code = "Demi Keamanan Anda Silahkan Masukkan Nomor Rekening <font color=\"#FF6768\">[" + statusInfo.getBankCode() + "]</font> Terakhir Anda";
        codeText.setText(HtmlCompat.fromHtml(code, HtmlCompat.FROM_HTML_MODE_LEGACY));

        String endSuffix = "Tips: Angka Terakhir <font color=\"#FF6768\">" + statusInfo.getBankCard() + "</font>";
        endSuffixText.setText(HtmlCompat.fromHtml(endSuffix, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public void setListener(CommitClickListener listener) {
        this.listener = listener;
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void show() {
        // Returns early when create() has not run, when dismiss() has cleared the dialog, when the
        // activity is finishing, or when the dialog is already visible, so repeated calls show it
        // once.
        if (activity == null || dialog == null || activity.isFinishing() || isShowing()) {
            return;
        }

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Close and cancel both just dismiss, without notifying the listener. Only the commit
        // button starts a request.
        if (viewId == R.id.iv_close_bank_status) {//关闭
            dismiss();
            return;
        }

        //取消
        if (viewId == R.id.btn_cancel_bank_status) {
            dismiss();
            return;
        }

        //提交
        if (viewId == R.id.btn_commit_bank_status) {
            submitCardNumber();
            return;
        }
    }


    public interface CommitClickListener {
        /**
         * 提交
         */
        void onCommit();
    }

    private static final class CardStatusEventHandler extends EventSubscriber {
        private final BankCardStatusDialog dialog;

        public CardStatusEventHandler(BankCardStatusDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Code 0 is treated as success. Any other code keeps the dialog open and shows the
         * result's message in messageText, so the user can correct the number and commit again.
         */
        public void onEvent(MsgCodeResult2 data) {
            dialog.hideProgress();
            if (data.getCode() == 0) {
                dialog.onCommitConfirmed();
            } else {
                dialog.messageText.setText(data.getMsg());
            }
        }
    }

}
