/*
 * Shows a fixed notice text in a centered, non-cancelable dialog with a close icon and an OK
 * button, both of which dismiss it. create() inflates the layout, binds the buttons and the text,
 * builds the Dialog and centers its window. setDismissible, setDismissListener, show and
 * isDialogShowing all need that Dialog, so they belong after create(). dismiss() clears the Dialog
 * reference, so every later use needs a new create().
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.talmevan.android.R;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;

public class LoanOtherTipsDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    private Display display;
    /**
     * Stored from the constructor. The notice text set in bindView is fixed rather than taken from
     * this value.
     */
    private UserAdsenseInfoList.UserAdsenseInfo adsenseInfo;
    public LoanOtherTipsDialog(Activity activity, UserAdsenseInfoList.UserAdsenseInfo adsenseInfo) {
        this.activity = activity;
        this.adsenseInfo = adsenseInfo;
        display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }
    /**
     * 绑定视图
     * @param dialogView
     */
    private void bindView(View dialogView) {
        View iv_close_loan_other = dialogView.findViewById(R.id.iv_close_loan_other);
        View btn_ok_loan_other = dialogView.findViewById(R.id.btn_ok_loan_other);
        iv_close_loan_other.setOnClickListener(this);
        btn_ok_loan_other.setOnClickListener(this);
        TextView tv_content_loan_other = dialogView.findViewById(R.id.tv_content_loan_other);
        // The notice is a fixed Indonesian sentence.
        String s = "System mendeteksi Anda memiliki pendanaan di ACMEPAY melalui jalur lain, kami akan menampilkan rinciannya di halaman utama pinjaman yang sedang aktif.";
        // The string is parsed as HTML, so any markup in it is rendered as formatting rather than
        // shown as text.
        tv_content_loan_other.setText(HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
    public LoanOtherTipsDialog create() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loan_other_tips, null);
        Point size = new Point();
        display.getSize(size);
        dialogView.setMinimumWidth(size.x);
        // Views are bound on the inflated view before the Dialog is built, so the text is already
        // set when the Dialog first shows.
        bindView(dialogView);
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
        if (null != dialog) {
            // A listener set through setDismissListener is called from this Dialog.dismiss().
            dialog.dismiss();
            // Once the reference is cleared, a repeated dismiss() and a late setDismissListener or
            // setDismissible do nothing.
            dialog = null;
        }
    }
    public boolean isDialogShowing() {
        return dialog.isShowing();
    }
    /**
     * 是否可以点击外部消失
     * @param isCanceledTouchOutside
     */
    public void setDismissible(boolean isCanceledTouchOutside) {
        if (null != dialog) {
            dialog.setCancelable(isCanceledTouchOutside);
            dialog.setCanceledOnTouchOutside(isCanceledTouchOutside);
        }
    }
    /**
     * Has effect only between create() and dismiss(). A listener set earlier is silently dropped,
     * and after the next create() it has to be set again.
     */
    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(dismissListener);
        }
    }
    public void show() {
        // The finishing check avoids showing on a closing activity, and the showing check makes a
        // repeated call do nothing.
        if (activity != null && !activity.isFinishing() && !isDialogShowing()) {
            dialog.show();
        }
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both buttons end in the same dismiss, so the dismiss listener cannot tell which one was
        // tapped.
        if (viewId == R.id.iv_close_loan_other) {
            dismiss();
        }
        if (viewId == R.id.btn_ok_loan_other) {
            dismiss();
        }
    }
}
