/*
 * Shows a popup for one ad entry, filling an optional image, title, content and button from it.
 * build() inflates the layout and creates the dialog, then bindViews fills the views and reports
 * an exposure event. Back press and outside taps cannot close it; only the close icon and the
 * button dismiss it. Pressing the button with both an entry and a callback set reports a click
 * event and hands the entry to the callback. The popup then closes only when closeStatus is "1".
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

import com.talmevan.android.R2;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.util.ImageLoaderUtils;

public class AdsenseDialog implements View.OnClickListener {
    private Dialog dialog;

    private Display display;

    private Activity activity;
    /**
     * Receives the ad entry when the button is pressed; while it is null, the button only
     * dismisses.
     */
    private app.bridge.AdsenseInfoCallback clickListener;
    private UserAdsenseInfoList.UserAdsenseInfo adsenseInfo;

    /**
     * 广告弹出框
     *
     * @param adsenseInfo     广告信息
     */
    public AdsenseDialog(Activity activity, UserAdsenseInfoList.UserAdsenseInfo adsenseInfo) {
        this.activity = activity;
        this.adsenseInfo = adsenseInfo;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Runs from build() once the dialog exists. Each optional view is hidden when its string is
     * null or empty, rather than shown blank.
     */
    private void bindViews(View view) {
        ImageView bgView = (ImageView) view.findViewById(R2.IdRes2.iv_bg_adsense);
        ImageView closeView = (ImageView) view.findViewById(R2.IdRes2.iv_close_adsense);
        TextView titleView = (TextView) view.findViewById(R2.IdRes2.tv_title_adsense);
        TextView contentView = (TextView) view.findViewById(R2.IdRes2.tv_content_adsense);
        Button button = (Button) view.findViewById(R2.IdRes2.btn_commit_adsense);

        String closeStatus = adsenseInfo.getCloseStatus();
        String title = adsenseInfo.getTitle();
        String content = adsenseInfo.getContent();
        String imgUrl = adsenseInfo.getImg_url();

        String buttonDesc = adsenseInfo.getButtonDesc();
        // The exposure event is sent here, during build(), so it is reported even if show() is
        // later skipped or never called.
        EventController.INSTANCE.reportEventWithCode(EventController.adsensePopupExplodeEvent, title);

        if (!TextUtils.isEmpty(buttonDesc)) {
            button.setText(buttonDesc);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            // The default drawable is the placeholder while the URL loads, and the image when no
            // URL is given.
            ImageLoaderUtils.loadUrlWithPlaceholder(imgUrl, bgView, R2.DrawableRes2.ic_default_adsense);
        } else {
            bgView.setImageResource(R2.DrawableRes2.ic_default_adsense);
        }

        // The close icon appears only when closeStatus is exactly "1"; null, empty or any other
        // value hides it, leaving the button as the only way out.
        if (!TextUtils.isEmpty(closeStatus) && TextUtils.equals("1", closeStatus))
            closeView.setVisibility(View.VISIBLE);
        else
            closeView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else
            titleView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            contentView.setVisibility(View.VISIBLE);
        } else
            contentView.setVisibility(View.GONE);

        // Back press and outside taps are disabled, so only the onClick paths can dismiss the
        // popup.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        closeView.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    public AdsenseDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R2.LayoutRes2.layout_adsense, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);

        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        bindViews(view);

        return this;
    }

    /**
     * Not guarded; requires build() to have run.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setClickListener(app.bridge.AdsenseInfoCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R2.IdRes2.iv_close_adsense) {
            dismiss();
        } else if (id == R2.IdRes2.btn_commit_adsense) {
            // With both the entry and a callback set, the click is reported and passed on, and the
            // popup stays open unless closeStatus is "1". For example, with closeStatus "0" it is
            // still visible after the callback returns. If either is missing, the button just
            // dismisses.
            if (adsenseInfo != null && clickListener != null) {
                String title = adsenseInfo.getTitle();
                EventController.INSTANCE.reportEventWithCode(EventController.adsensePopupClickedEvent, title);
                clickListener.onAdsenseInfo(adsenseInfo);
                if (TextUtils.equals("1", adsenseInfo.getCloseStatus()))
                    dismiss();
            }
            else
                dismiss();
        }
    }
}
