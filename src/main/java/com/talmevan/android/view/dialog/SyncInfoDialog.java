/*
 * Shows tip text and a checkbox in a centered dialog that starts out non-cancelable. The button
 * dismisses the dialog, then reports confirm plus the checkbox state to the listener.
 * setCancelable() can relax the back-press and outside-touch behaviour after build(). Because
 * dismiss() clears the Dialog, each build() supports a single showing.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talmevan.android.R2;

public class SyncInfoDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private TextView tipsText;
    private CheckBox syncCheckBox;

    /**
     * Public, so callers can assign it directly as well as through setListener().
     */
    public OnSyncConfirmListener listener;

    public SyncInfoDialog(Activity activity) {
        this.init(activity);
    }

    private void init(Activity activity) {
        this.activity = activity;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    private void initViews(View v) {
        v.findViewById(R2.IdRes2.btnSyncInfo).setOnClickListener(this);
        tipsText = v.findViewById(R2.IdRes2.textSyncInfo);
        syncCheckBox = v.findViewById(R2.IdRes2.checkboxSyncInfo);
        syncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
            }
        });
    }

    public SyncInfoDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_sync_info_tips, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);
        initViews(view);

        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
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
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the field after dismissal means the instance needs another build()
                // before it can show again.
                dialog = null;
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Updates both back-press and outside-touch cancelling together; before build(), or after
     * dismissal, it has no effect.
     */
    public void setCancelable(boolean b) {
        if (dialog != null) {
            dialog.setCancelable(b);
            dialog.setCanceledOnTouchOutside(b);
        }
    }

    public void setListener(OnSyncConfirmListener mReadTipsListener) {
        listener = mReadTipsListener;
    }

    /**
     * Needs build() first, because tipsText is set in initViews.
     */
    public void setTips(String tipsStr) {
        tipsText.setText(tipsStr);
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R2.IdRes2.btnSyncInfo) {
            // The dialog closes before the listener runs. The checkbox view object is still held,
            // so reading its state afterwards works.
            dismiss();
            if (listener != null) {
                // The first argument is always true; the second reflects whether the checkbox is
                // ticked at the moment of the click.
                listener.onConfirm(true, syncCheckBox.isChecked());
            }
        }
    }

    public interface OnSyncConfirmListener {
        void onConfirm(boolean isConfirm, boolean isChecked);
    }
}
