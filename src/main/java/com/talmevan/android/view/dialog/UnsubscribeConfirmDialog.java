/*
 * Shows a centered, cancelable confirmation dialog whose message is given as HTML, with continue
 * and commit buttons whose actions the caller supplies. build() inflates the layout, binds the
 * views and fills in the message, then wraps the view in a dialog. The listener setters and show()
 * need build() to have run first, since the buttons and the dialog are created there. Nothing in
 * this class dismisses the dialog on a button tap; the supplied listeners decide that.
 */
package com.talmevan.android.view.dialog;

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
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.talmevan.android.R2;

public class UnsubscribeConfirmDialog {

    private Activity activity;

    private Display display;

    private Dialog dialog;

    private TextView messageView;

    private Button continueButton;

    private Button commitButton;

    /**
     * Parsed as HTML in legacy mode; a null or empty message keeps the layout's own text.
     */
    private String message;

    public UnsubscribeConfirmDialog(Activity activity, String message) {
        this.activity = activity;
        this.message = message;

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        messageView = view.findViewById(R2.IdRes2.text_content_unsubscribe_confirm_dialog);
        continueButton = view.findViewById(R2.IdRes2.btn_continue_unsubscribe_confirm_dialog);
        commitButton = view.findViewById(R2.IdRes2.btn_commit_unsubscribe_confirm_dialog);

        if (message != null && !message.isEmpty()) {
            messageView.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    public UnsubscribeConfirmDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_unsubscribe_confirm_dialog, null);

        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth(size.x);

        // Binding happens before the dialog exists; this works because it touches only the
        // inflated view.
        bindViews(view);

        dialog = new Dialog(activity, R2.StyleRes2.ActionSheetDialogSweetStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        // The back key and outside touches both close the dialog without running either button
        // listener.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = 0;
        window.setAttributes(windowLayoutParams);

        return this;
    }

    public void dismiss() {
        // This is a no-op once the activity is destroyed or while the dialog is not showing.
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCommitListener(View.OnClickListener onClickListener) {
        // Throws NullPointerException before build(), since commitButton is still null; a later
        // call replaces the earlier listener.
        commitButton.setOnClickListener(onClickListener);
    }

    public void setContinueListener(View.OnClickListener onClickListener) {
        continueButton.setOnClickListener(onClickListener);
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            if (!isShowing()) {
                dialog.show();
            }
        }
    }
}
