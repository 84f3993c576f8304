/*
 * Progress dialog with an optional message line. The static helpers create one, store the message,
 * set the cancel flag and show it, unless the activity is finishing. The message is kept in a
 * field because the views only exist once onCreate runs on the first show. setCancelable also sets
 * a flag that onTouchEvent uses to dismiss on a release outside the root view.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talmevan.android.R2;

public class BaseProgressDialog extends Dialog {

    private View rootView;
    private TextView messageView;
    /**
     * Mirrors the last setCancelable value; it is false until setCancelable is called.
     */
    private boolean cancelableOnTouchOutside;

    private String message;

    public BaseProgressDialog(Context context) {
        super(context, R2.StyleRes2.base_dialog_progress);
    }

    public static BaseProgressDialog show(Activity context) {
        return showWithMessage(context, null);
    }

    public static BaseProgressDialog showWithMessage(Activity context, String message) {
        return showWithMessageAndCancelable(context, message, true);
    }

    public static BaseProgressDialog showWithMessageAndCancelable(Activity context, String message, boolean cancelable) {
        BaseProgressDialog progressDialog = new BaseProgressDialog(context);

        // A finishing activity gets back an instance that was never shown, so callers still
        // receive a non-null dialog.
        if (context.isFinishing()) {
            return progressDialog;
        }

        // Stored in the field, not the view, because onCreate builds the views during show() and
        // reads this field.
        progressDialog.message = message;
        progressDialog.setCancelable(cancelable);
        progressDialog.show();

        return progressDialog;
    }

    public void setMessage(String message) {
        this.message = message;
        // Before onCreate the view is null, so only the field changes and onCreate applies it
        // later.
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.LayoutRes2.dialog_base_progress);

        messageView = (TextView) findViewById(R2.IdRes2.message);
        rootView = findViewById(R2.IdRes2.root);

        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_UP outside rootView's bounds, dismisses if the flag is set. Example: with
        // rootView's left at 40 and right at 680, x 20 is outside, while x 40 or x 680 count as
        // inside.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int y = (int) event.getY();
            int x = (int) event.getX();
            if (x < rootView.getLeft() || x > rootView.getRight() || y < rootView.getTop() || y > rootView.getBottom()) {
                if (cancelableOnTouchOutside) {
                    this.dismiss();
                }
            }
        }
        // The base handling runs every time, whether or not the dialog was dismissed.
        return super.onTouchEvent(event);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        cancelableOnTouchOutside = cancelable;
    }

    // The theme argument is ignored; the progress style is always used.
    public BaseProgressDialog(Context context, int theme) {
        super(context, R2.StyleRes2.base_dialog_progress);
    }

    protected BaseProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R2.StyleRes2.base_dialog_progress);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }
}
