/*
 * Collects a holder name and account number in a centered, non-cancelable dialog. It reports them
 * through BankConfirmListener, together with the bank name and code passed in by setData. The
 * expected order is construct, then create() to inflate and bind views, then setData to prefill
 * the fields, then show(); setData and isDialogShowing use views or the Dialog made in create().
 * Submitting runs only when both fields are non-empty and leaves the dialog open. dismiss() closes
 * the dialog, clears the Dialog reference and notifies onDismiss.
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
import android.widget.ImageButton;

import com.talmevan.android.R;

public class BankConfirmDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    private Display display;
    private ImageButton closeButton;
    private EditText nameEdit;
    private EditText numberEdit;
    private Button commitButton;
    private String name;
    private String bankName;
    private String bankCode;
    private String number;
    /**
     * Receives both the confirmed values and the dismiss notice. While it is null, submitting and
     * dismissing report nothing.
     */
    private BankConfirmListener listener;
    public BankConfirmDialog(Activity activity) {
        init(activity);
    }
    /**
     * Returns true only when both strings are non-null and non-empty. A value of only spaces, such
     * as " ", counts as valid, because TextUtils.isEmpty checks only for null or zero length.
     */
    private boolean isInputValid(String name, String number) {
        boolean isEmptyName = TextUtils.isEmpty(name);
        boolean isEmptyNumber = TextUtils.isEmpty(number);
        if (isEmptyName) {
            return false;
        }
        if (isEmptyNumber) {
            return false;
        }
        return true;
    }
    private void submit() {
        // The typed values overwrite the name and number stored by setData. bankName and bankCode
        // are passed on unchanged.
        name = nameEdit.getText().toString();
        number = numberEdit.getText().toString();
        // With an empty field nothing happens and no message is shown. After a confirm the dialog
        // also stays open, so closing it is left to the listener or the close button.
        if (isInputValid(name, number)) {
            if (listener != null) {
                listener.onConfirm(
                        name,
                        bankName,
                        bankCode,
                        number
                );
            }
        }
    }
    private void init(Activity activity) {
        this.activity = activity;
        display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }
    private void bindViews(View dialogView) {
        closeButton = dialogView.findViewById(R.id.ib_close_bank_confirm);
        nameEdit = dialogView.findViewById(R.id.et_name_bank_confirm);
        numberEdit = dialogView.findViewById(R.id.et_no_bank_confirm);
        commitButton = dialogView.findViewById(R.id.btn_commit_bank_confirm);
        bindListeners();
    }
    private void bindListeners() {
        closeButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }
    public BankConfirmDialog create() {
        // Views are bound before the Dialog exists, because they belong to the inflated view
        // rather than to the Dialog.
        View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_bank_confirm, null);
        Point size = new Point();
        display.getSize(size);
        dialogView.setMinimumWidth(size.x);
        bindViews(dialogView);
        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(dialogView);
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
    /**
     *  隐藏
     */
    public void dismiss() {
        // Nothing is dismissed once the activity is destroyed, since its window no longer exists.
        if (activity == null || activity.isDestroyed()) return;
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference makes a repeated dismiss() do nothing. This instance needs
            // another create() before it can be shown again.
            dialog = null;
            // onDismiss fires only when a showing dialog was actually closed here, not when it was
            // never shown or was already closed.
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }
    public boolean isDialogShowing() {
        return dialog.isShowing();
    }
    /**
     * Also replaces the stored activity, so later show() and dismiss() checks use the one passed
     * here.
     */
    public void setData(Activity activity,String name, String bankName, String bankCode, String number) {
        this.activity=activity;
        this.name = name;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.number = number;

        // The fields are prefilled only when both name and number are non-empty. Otherwise the
        // edit texts keep whatever they already contain.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
            nameEdit.setText(name);
            numberEdit.setText(number);
        }
    }
    /**
     * 是否可点击空白区域和物理按键关闭对话框
     * @param isCanceledTouchOutside
     */
    public void setDismissible(boolean isCanceledTouchOutside) {
        // Before create() there is no Dialog, so this call has no effect. Call it after create()
        // to override the non-cancelable default.
        if (dialog != null) {
            dialog.setCancelable(isCanceledTouchOutside);
            dialog.setCanceledOnTouchOutside(isCanceledTouchOutside);
        }
    }
    public void setListener(BankConfirmListener listener) {
        this.listener = listener;
    }
    public void show() {
        if (activity != null && !activity.isFinishing() && !isDialogShowing()) {
            dialog.show();
        }
    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ib_close_bank_confirm) {
            dismiss();
        } else if (viewId == R.id.btn_commit_bank_confirm) {
            // Only the commit button submits. The close button goes through dismiss() and
            // therefore triggers onDismiss.
            submit();
        }
    }
    public interface BankConfirmListener {
        void onConfirm(String name, String bankName, String bankCode, String number);

        void onDismiss();
    }
}
