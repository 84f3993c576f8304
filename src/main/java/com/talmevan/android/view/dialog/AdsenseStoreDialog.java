/*
 * Shows a centered, non-cancelable promotional dialog built from one UserAdsenseInfo. create()
 * inflates the layout, sizes and places the window, then calls bindView, which shows or hides the
 * image, title, content, button and close icon depending on whether each field is empty. Callers
 * must call create() before show(), dismiss() or isDialogShowing(), because those methods use the
 * Dialog built there. Taps arrive in onClick: the close icon dismisses the dialog and reports an
 * event. The action button hands the info to the callback set by setAdsenseClickListener and
 * closes the dialog only in the cases handled there.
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
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.AdsenseInfoCallback;

import com.talmevan.android.R;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.util.ImageLoaderUtils;

public class AdsenseStoreDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    private Display display;
    /**
     * Set through setAdsenseClickListener. While it is null, the action button only dismisses the
     * dialog.
     */
    private AdsenseInfoCallback adsenseClickListener;
    private UserAdsenseInfoList.UserAdsenseInfo adsenseInfo;
    public AdsenseStoreDialog(Activity activity, UserAdsenseInfoList.UserAdsenseInfo info) {
        this.activity = activity;
        this.adsenseInfo = info;
        // The default display is read once here. create() uses its size so the inflated view is at
        // least as wide as the screen.
        display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
    private void bindView(View dialogView) {
        ImageView iv_bg_adsense = dialogView.findViewById(R.id.iv_bg_adsense_store);
        ImageView iv_close_adsense = dialogView.findViewById(R.id.iv_close_adsense_store);
        TextView tv_title_adsense = dialogView.findViewById(R.id.tv_title_adsense_store);
        TextView tv_content_adsense = dialogView.findViewById(R.id.tv_content_adsense_store);
        Button btn_commit_adsense = dialogView.findViewById(R.id.btn_commit_adsense_store);
        String closeStatus = adsenseInfo.getCloseStatus();
        String title = adsenseInfo.getTitle();
        String content = adsenseInfo.getContent();
        String imgUrl = adsenseInfo.getImg_url();
        String buttonDesc = adsenseInfo.getButtonDesc();
        // Each optional field follows the same rule: a non-empty value is written into its view
        // and shown, while an empty or null value hides the view with GONE so the layout closes
        // the gap.
        if (!TextUtils.isEmpty(buttonDesc)) {
            btn_commit_adsense.setText(buttonDesc);
            btn_commit_adsense.setVisibility(View.VISIBLE);
        } else {
            btn_commit_adsense.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            iv_bg_adsense.setVisibility(View.VISIBLE);
            // The image is only requested when a URL exists, so an empty URL never reaches the
            // loader.
            ImageLoaderUtils.loadUrl(imgUrl, iv_bg_adsense);
        } else {
            iv_bg_adsense.setVisibility(View.GONE);
        }
        // Only the exact string "1" shows the close icon. Null, empty and any other value, such as
        // "0", hide it. The dialog is also made non-cancelable below, so in those cases the action
        // button is the only way to close it.
        if (!TextUtils.isEmpty(closeStatus)) {
            if (TextUtils.equals("1", closeStatus)) {
                iv_close_adsense.setVisibility(View.VISIBLE);
            } else {
                iv_close_adsense.setVisibility(View.GONE);
            }
        } else {
            iv_close_adsense.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            tv_title_adsense.setText(title);
            tv_title_adsense.setVisibility(View.VISIBLE);
        } else {
            tv_title_adsense.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content_adsense.setText(content);
            tv_content_adsense.setVisibility(View.VISIBLE);
        } else {
            tv_content_adsense.setVisibility(View.GONE);
        }

        // These calls need the Dialog, so bindView must run after create() has assigned it. That
        // is why create() calls it last.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Both clickable views share this object as listener, and onClick tells them apart by view
        // id.
        iv_close_adsense.setOnClickListener(this);
        btn_commit_adsense.setOnClickListener(this);
    }
    public AdsenseStoreDialog create() {
        // Inflated with a null parent, so root layout params from the XML are not applied. The
        // minimum width set below controls the width instead.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_adsense_store, null);
        Point size = new Point();
        display.getSize(size);
        dialogView.setMinimumWidth(size.x);
        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Zero offsets keep the window exactly at the CENTER gravity position.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        bindView(dialogView);
        return this;
    }
    public void dismiss() {
        dialog.dismiss();
    }
    public boolean isDialogShowing() {
        return dialog.isShowing();
    }
    public void setAdsenseClickListener(AdsenseInfoCallback adsenseClickListener) {
        this.adsenseClickListener = adsenseClickListener;
    }
    public void show() {
        // Skipping when the activity is finishing avoids attaching a window to a closing activity.
        // The showing check makes a repeated show() do nothing.
        if (activity != null && !activity.isFinishing() && !isDialogShowing()) {
            dialog.show();
        }
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close_adsense_store) {
            dismiss();
            // The event is reported after the dismiss, and only for the close icon, not for the
            // action button.
            EventController.INSTANCE.reportEvent(EventController.adsKu2Event);
        } else if (viewId == R.id.btn_commit_adsense_store) {
            // When the close status is "1" the dialog closes after the callback. With any other
            // status it stays open, so each further tap calls the callback again.
            if (null != adsenseInfo && null != adsenseClickListener) {
                adsenseClickListener.onAdsenseInfo(adsenseInfo);
                if (TextUtils.equals("1", adsenseInfo.getCloseStatus())) {
                    dismiss();
                }
            } else {
                // Without info or a callback the tap has nothing to deliver, so it simply closes
                // the dialog.
                dismiss();
            }
        }
    }
}
