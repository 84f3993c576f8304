/*
 * Collects a phone number and a six-character code in a centered, non-cancelable dialog and passes
 * them to caller callbacks. Callers construct the dialog, call create to inflate and wire the
 * views, and then call show; setPhone and setCancelable only take effect after create. Tapping the
 * text or voice link passes "TEXT" or "VOICE" and the phone to GetCodeCallback. The dialog never
 * starts the countdown itself. Once a caller calls startCountDown, the code link is disabled for
 * 60 seconds, and while it is disabled both links are ignored. Commit validates the form, reports
 * through CommitCallback and closes the dialog.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.VoiceSmsLabelView;

public class ReloanCheckDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private ImageButton closeButton;
    private EditText phoneEdit;
    private EditText codeEdit;
    private DecodeTextView getCodeButton;
    private VoiceSmsLabelView voiceButton;
    private Button commitButton;

    private CommitCallback commitCallback;
    private GetCodeCallback getCodeCallback;

    // 倒计时秒数
    private final int countdownSeconds = 60;
    private CountDownTimer countDownTimer;

    public ReloanCheckDialog(Activity activity) {
        this.activity = activity;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    /**
     * The phone must be 9 to 12 characters inclusive and the code exactly 6. Only lengths are
     * checked, never the characters, so "12345678a" counts as a phone.
     */
    private boolean isValidForm(String phone, String code) {
        return !TextUtils.isEmpty(phone) && (phone.length() >= 9 && phone.length() <= 12) &&
                !TextUtils.isEmpty(code) && code.length() == 6;
    }

    private boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && (phone.length() >= 9 && phone.length() <= 12);
    }

    /**
     * With a valid form, onCommit runs and the dialog closes only if a CommitCallback is set;
     * otherwise nothing happens. On failure, an empty phone is reported before the code is
     * checked. A non-empty phone outside 9 to 12 characters paired with a 6-character code shows
     * no toast.
     */
    private void submit() {
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();

        if (isValidForm(phone, code)) {
            if (commitCallback != null) {
                commitCallback.onCommit(phone, code);
                dismiss();
            }
        } else {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showToast(""
                );
            } else if (TextUtils.isEmpty(code) || code.length() != 6) {
                ToastUtils2.showToast(""
                );
            }
        }
    }

    private void requestCode(String type) {
        // The code link's enabled state doubles as the countdown gate, so voice requests are
        // blocked too while the countdown runs.
        boolean enabled = getCodeButton.isEnabled();
        if (!enabled) {
            return;
        }

        String phone = phoneEdit.getText().toString();
        if (isValidPhone(phone)) {
            if (getCodeCallback != null) {
                getCodeCallback.onCodeRequested(type, phone);
            }
        } else {
            // A non-empty phone of the wrong length is dropped here without a toast.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showToast(""
                );
            }
        }
    }

    private void initViews(View view) {
        closeButton = view.findViewById(R.id.ib_close_check);
        phoneEdit = view.findViewById(R.id.et_phone_check);
        codeEdit = view.findViewById(R.id.et_code_check);
        getCodeButton = view.findViewById(R.id.tv_code_check);
        voiceButton = view.findViewById(R.id.tv_voice_check);
        commitButton = view.findViewById(R.id.btn_commit_check);

        bindClickListeners();
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    public ReloanCheckDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reloan_check, null);

        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth((int) (size.x));

        initViews(view);

        dialog = new Dialog(activity, R.style.dialog_center);

        dialog.setContentView(view);
        // Starts non-cancelable; setCancelable can change this after create.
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
                // Clearing the reference means create must run again before show or isShowing can
                // be used.
                dialog = null;
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setCommitCallback(CommitCallback callback) {
        this.commitCallback = callback;
    }

    public void setGetCodeCallback(GetCodeCallback callback) {
        this.getCodeCallback = callback;
    }

    public void setPhone(String phone) {
        // A null or empty phone leaves the field unchanged. phoneEdit exists only after create.
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            // isShowing reads the dialog directly, so create must have run and dismiss must not
            // have cleared it.
            if (!isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The voice label and the code link share requestCode and differ only in the type string
        // passed on.
        int id = v.getId();
        if (id == R.id.ib_close_check) {
            dismiss();
        } else if (id == R.id.tv_code_check) {
            requestCode("TEXT");
        } else if (id == R.id.tv_voice_check) {
            requestCode("VOICE");
        } else if (id == R.id.btn_commit_check) {
            submit();
        }
    }


    public void startCountDown() {
        // 初始化 CountDownTimer
        countDownTimer = new CountDownTimer(countdownSeconds * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                getCodeButton.setEnabled(false);
                // 更新 TextView 显示剩余的秒数
                long secondsRemaining = millisUntilFinished / 1000;
                getCodeButton.setText(secondsRemaining + "s");
            }

            public void onFinish() {
                // 倒计时结束时回调
                getCodeButton.setEnabled(true);
                getCodeButton.setText("");
            }
        };

        // 开始倒计时
        countDownTimer.start();
    }


    public interface CommitCallback {
        void onCommit(String phone, String code);
    }

    public interface GetCodeCallback {
        void onCodeRequested(String type, String phone);
    }
}
