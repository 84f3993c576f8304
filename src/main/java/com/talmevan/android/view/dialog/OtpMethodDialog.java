/*
 * A bottom sheet for choosing between two OTP delivery cards. Tapping a card records "WA" or
 * "TEXT" and highlights that card. The select button passes the recorded value to the listener and
 * dismisses the sheet. setListener() and build() must both run before the user can select.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.talmevan.android.R2;
import com.talmevan.android.util.ToastUtils2;

public class OtpMethodDialog {

    private Activity activity;
    private Display display;
    private Dialog dialog;

    private CardView whatsappLayout;
    private CardView smsLayout;
    private Button selectButton;

    /**
     * Empty until a card is tapped; selecting while it is empty shows a toast and keeps the sheet
     * open.
     */
    private String selectedMethod = "";

    private OnMethodSelectedListener listener;

    public OtpMethodDialog(Activity activity) {
        this.activity = activity;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();
    }

    private void initViews(View view) {
        whatsappLayout = view.findViewById(R2.IdRes2.layout_whatsapp_method_otp);
        smsLayout =  view.findViewById(R2.IdRes2.layout_sms_method_otp);
        selectButton =  view.findViewById(R2.IdRes2.btn_select_method_otp);

        whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights this card and clears the other card, so only the latest choice looks
                // selected.
                selectedMethod = "WA";
                whatsappLayout.setBackgroundResource(R2.DrawableRes2.bg_theme_round_corner_border_16dp);
                smsLayout.setBackgroundResource(R2.DrawableRes2.transparent_background);
            }
        });
        smsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMethod = "TEXT";
                // Mirrors the handler above with the two backgrounds swapped.
                whatsappLayout.setBackgroundResource(R2.DrawableRes2.transparent_background);
                smsLayout.setBackgroundResource(R2.DrawableRes2.bg_theme_round_corner_border_16dp);
            }
        });
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedMethod == null || selectedMethod.isEmpty()){
                    ToastUtils2.showToast("");
                    return;
                }
                // Called only for a non-empty choice, and before dismiss(), so the listener
                // receives exactly "WA" or "TEXT".
                listener.onSelected(selectedMethod);
                dismiss();
            }
        });
    }

    public OtpMethodDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_method_otp, null);
        // Uses the display width in pixels as the minimum width of the content.
        view.setMinimumWidth(display.getWidth());
        initViews(view);

        dialog = new Dialog(activity, R2.StyleRes2.DialogBottomStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, but only as tall as its content, anchored at the bottom.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void dismiss() {
        // Skips dismissing when the activity is destroyed or the dialog is absent or hidden.
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setListener(OnMethodSelectedListener mListener) {
        this.listener = mListener;
    }

    public void show() {
        // Requires build() first, because isShowing() reads the dialog.
        if (!activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    public interface OnMethodSelectedListener {
        void onSelected(String mMethod);
    }

}
