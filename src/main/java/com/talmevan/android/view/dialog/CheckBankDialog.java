/*
 * Asks the user to complete a card number by typing the characters between a visible prefix and a
 * visible suffix. fillIdCard splits the number into its first four characters and everything from
 * index 8 on. The code input's finish listener joins prefix, typed text and suffix and passes the
 * whole string to the callback, then closes the dialog. createDialog must run before fillIdCard,
 * show or isShowing, as those use the views and dialog it builds.
 */
package com.talmevan.android.view.dialog;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.talmevan.android.R;
import com.talmevan.android.view.CodeEditText;
import decoder.StringDecoder;

/**
 * 验证银行卡
 */
@SuppressLint("ValidFragment")
public class CheckBankDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    private TextView hintView;
    private TextView prefixView;
    private TextView suffixView;

    /**
     * Both start empty, so input finished before fillIdCard yields only the typed text; the
     * callback is still null then, so nothing is delivered.
     */
    private String prefix = "";
    private String suffix = "";
    private CodeInputCallback callback;
    private CodeEditText codeInput;

    public CheckBankDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    /**
     * On finish, the typed text is placed between prefix and suffix. For example, card
     * "1234567890123456" with "5678" typed gives "1234" + "5678" + "90123456" =
     * "1234567890123456". The callback runs only if it is set and the result is non-empty.
     */
    private void setupCodeInput() {
        codeInput.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence text, int length) {
                String result = new StringBuffer()
                        .append(prefix)
                        .append(text)
                        .append(suffix)
                        .toString();

                if (callback != null && !TextUtils.isEmpty(result)) {
                    callback.onCodeEntered(result);
                }

                // Dismisses whether or not the callback ran, and without the activity check that
                // dismiss2 makes.
                dialog.dismiss();
            }
        });
    }

    private void bindViews(View view) {
        prefixView = view.findViewById(R.id.text_prefix_idcard);
        suffixView = view.findViewById(R.id.text_suffix_idcard);
        codeInput = view.findViewById(R.id.code_idcard);
        hintView = view.findViewById(R.id.hint_code_num);

        setupCodeInput();
    }

    /**
     * Unlike the other dialogs, this one can be closed by back or by an outside touch, which gives
     * no callback. Views are bound before the window is positioned.
     */
    public CheckBankDialog createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_check_bank, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x); //设置dialog宽度为屏幕宽度
        dialog = new Dialog(activity, R.style.ActionSheetDialogSweetStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        bindViews(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;//设置x坐标
        layoutParams.y = 0;//设置y坐标
        dialogWindow.setAttributes(layoutParams);

        return this;
    }

    /**
     * Does nothing if the activity is gone, the dialog was never created, or it is not showing.
     */
    public void dismiss2() {
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Ignored for null or empty input, input of 8 characters or fewer, or a null callback; the
     * earlier prefix, suffix and callback then stay in place. Requiring more than 8 characters
     * keeps substring(8, length) non-empty. num is formatted into the hint text.
     */
    public void fillIdCard(String idcard, int num, CodeInputCallback callback) {
        if (TextUtils.isEmpty(idcard) || idcard.length() <= 8 || callback == null) {
            return;
        }

        this.callback = callback;
        hintView.setText(String.format(StringDecoder.decode(""), num));
        int length = idcard.length();
        prefix = idcard.substring(0, 4);
        prefixView.setText(prefix);
        idcard.substring(4, 8);
        suffix = idcard.substring(8, length);
        suffixView.setText(suffix);
    }

    public void show() {
        if (!activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Receives the rebuilt full string, prefix and suffix included.
     */
    public interface CodeInputCallback {
        void onCodeEntered(String code);
    }
}
