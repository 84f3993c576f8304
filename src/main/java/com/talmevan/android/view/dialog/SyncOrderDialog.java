/*
 * Shows a centered sync order notice that cannot be cancelled and closes through its close icon.
 * build inflates the layout, binds the icon to this object's onClick and creates the Dialog.
 * dismiss then drops the dialog reference, so each new showing needs a fresh build call.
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
import android.widget.ImageView;

import com.talmevan.android.R;

public class SyncOrderDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private Display display;

    private ImageView closeButton;

    /**
     * Only records the activity and its default display; no views or dialog exist until build
     * runs.
     */
    public SyncOrderDialog(Activity activity){
        initDisplay(activity);
    }

    private void initDisplay(Activity activity){
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    private void bindViews(final View view) {
        closeButton = view.findViewById(R.id.iv_close_sync_order);
        setCloseListener();
    }

    private void setCloseListener() {
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is given this listener in this class, so every click it receives
        // passes this check.
        if (v.getId() == R.id.iv_close_sync_order) {
            dismiss();
        }
    }

    public SyncOrderDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_sync_order, null);

        Point size = new Point();
        this.display.getSize(size);
        // Stretches the content to at least the full display width in pixels.
        view.setMinimumWidth(size.x);

        // Binding happens before the Dialog exists, which works because it touches only the
        // inflated view.
        bindViews(view);

        dialog = new Dialog(activity, R.style.dialog_center);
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
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Once the reference is cleared, isShowing or show would hit a null dialog until build
            // runs again.
            dialog = null;
        }
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Affects both back-key and outside-touch closing; it has no effect before build or after
     * dismiss, while dialog is null.
     */
    public void setCancelable(boolean cancelable) {
        if (null != dialog) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void show() {
        // Skips a finishing activity or a dialog that is already on screen.
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }
}
