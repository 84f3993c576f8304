/*
 * Binds the SMS-login activity's header, mobile label, code type label, code entry, countdown
 * text, login button and password-login link, and clears all of them on unbind. Each view is
 * looked up under the given root or the decor view. Unbind must come after construction and may
 * run only once.
 */
package com.talmevan.android.ui.login;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CountDownTextView;
import com.talmevan.android.view.VerificationCodeEditText;

public class LoginSmsActivity_ViewBinding implements Unbinder {
    private LoginSmsActivity target;

    @UiThread
    public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
        // Defaulting to the decor view requires the activity's layout to be set before this binder
        // is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSmsActivity_ViewBinding(LoginSmsActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);

        target.tv_mobile = Utils.f(source, R.id.tv_mobile_login_sms, "field 'tv_mobile'", DecodeTextView.class);

        target.text_code_type = Utils.f(source, R.id.text_code_type_login_sms, "field 'text_code_type'", TextView.class);
        // The code entry and countdown are custom view classes from this app, bound under the same
        // login_sms suffix as their neighbours.
        target.text_code = Utils.f(source, R.id.text_code_login_sms, "field 'text_code'", VerificationCodeEditText.class);
        target.text_time = Utils.f(source, R.id.text_time_login_sms, "field 'text_time'", CountDownTextView.class);

        target.btn_login = Utils.f(source, R.id.btn_login_sms, "field 'btn_login'", DecodeButton.class);

        target.tv_password = Utils.f(source, R.id.tv_password_login, "field 'tv_password'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginSmsActivity target = this.target;
        // A repeated unbind throws because this.target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the destroyed views from being held by the activity.
        target.ib_back = null;
        target.txt_title = null;

        target.tv_mobile = null;

        target.text_code_type = null;
        target.text_code = null;
        target.text_time = null;

        target.btn_login = null;

        target.tv_password = null;
    }
}
