/*
 * Builds and shows a centered logout prompt that cannot be cancelled; digits and hyphens in its
 * text are styled. Its commit button records the login, closes the prompt and opens the mobile
 * check screen. The constructor stores the activity and its default display. build inflates the
 * layout, sets up its views and creates the Dialog, so build must run before show or isShowing,
 * which use the dialog field directly. show and dismiss both check the activity's state before
 * acting.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.TALMEVAN;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.ui.login.MobileCheckActivity;
import com.talmevan.android.util.ActivityStack;

public class LogoutDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private Display display;

    public LogoutDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void setupViews(View view) {
        TextView tvContent = view.findViewById(R.id.tv_logout_cs);
        Button btnCommit = view.findViewById(R.id.btn_commit_logout);
        String str = Messages.StringDecoder.decode("");
        SpannableStringBuilder spanString = new SpannableStringBuilder(str);
        // Gives each digit its own one-character span.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isDigit(c)) {
                spanString.setSpan(new TextAppearanceSpan(this.activity, R.style.style_cs), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Searches start at index 1 and a match must be above 0, so a hyphen at position 0 stays
        // unstyled. For a text like a-b-c, the loop finds 1, then 3, then gets -1 and stops.
        if (str.contains("-")) {
            int index = 0;
            for (int i = 0; i < str.length(); i++) {
                index = index + 1;
                index = str.indexOf("-", index);
                if (index > 0) {
                    spanString.setSpan(new TextAppearanceSpan(this.activity, R.style.style_cs), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    break;
                }
            }
        }
        tvContent.setText(spanString);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 去登录
                UserStore.getInstance().recordLogin();
                // Closes the prompt first; MobileCheckActivity is then launched from whichever
                // activity ActivityStack reports on top, which may not be the one that owns this
                // dialog.
                dismiss();
                MobileCheckActivity.launch(ActivityStack.getTopActivity());
                TALMEVAN.getInstance().setShowExit(Boolean.FALSE);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public LogoutDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_logout, null);
        Point size = new Point();
        this.display.getSize(size);
        // The minimum width equals the display width in pixels.
        view.setMinimumWidth(size.x);
        setupViews(view);

        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);
        // Neither the back key nor outside touches close it, so it closes only through dismiss,
        // which the commit button calls.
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

    public void dismiss() {
        // Skips the call when the activity is destroyed, the dialog was never built, or the dialog
        // is already hidden.
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing(){
        // Throws a NullPointerException if build has not run, because dialog is still null.
        return dialog.isShowing();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void show() {
        // Does nothing on a finishing activity or when the dialog is already showing.
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }
}
