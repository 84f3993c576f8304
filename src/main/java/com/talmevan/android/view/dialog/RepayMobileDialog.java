/*
 * Collects a mobile number in a bottom-anchored, full-width, cancelable sheet. Callers build(),
 * may prefill it with setMobile() and register a MobileInputListener, then show(). Confirm passes
 * the current input text to the listener and closes the sheet; the close icon only closes it. The
 * Dialog survives dismiss(), so one instance can be shown repeatedly.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.talmevan.android.R2;

public class RepayMobileDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private ImageView closeIcon;
    private EditText mobileInput;
    private Button confirmButton;

    private MobileInputListener mobileListener;

    public RepayMobileDialog(Activity cxt) {
        activity = cxt;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        closeIcon = (ImageView) view.findViewById(R2.IdRes2.iv_close_repay_mobile);
        mobileInput = (EditText) view.findViewById(R2.IdRes2.et_repay_mobile);
        confirmButton = (Button) view.findViewById(R2.IdRes2.btn_continue_repay_mobile);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, with no trimming or format check, so an empty field
                // yields an empty string. The sheet closes afterwards whether or not a listener is
                // set.
                if (mobileListener != null) {
                    String mobile = mobileInput.getText().toString();
                    mobileListener.onMobileConfirmed(mobile);
                }
                dismiss();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The content view is inflated and bound before the Dialog exists, because bindViews only
     * touches views.
     */
    public RepayMobileDialog build() {
        // 加载布局
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_repay_mobile, null);
        // 设置宽度
        view.setMinimumWidth(display.getWidth());

        bindViews(view);

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R2.StyleRes2.DialogBottomStyle);
        dialog.setContentView(view);
        // Back press and outside taps close the sheet without notifying the mobile listener;
        // setOnDismissListener can observe those exits.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 设置弹出框的宽高
        Window dialogWindow = dialog.getWindow();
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

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Requires build(), because the input field comes from the inflated layout.
     */
    public void setMobile(String mobile) {
        mobileInput.setText(mobile);
    }

    public void setMobileListener(MobileInputListener listener) {
        mobileListener = listener;
    }

    public void show() {
        // This assumes the activity is non-null and the dialog is built. It does nothing while the
        // activity is finishing or the sheet is already up.
        if (!activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    public interface MobileInputListener {
        void onMobileConfirmed(String mobile);
    }
}
