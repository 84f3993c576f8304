/*
 * Binds the password-login activity's header, mobile label, password field, login button and two
 * link texts, then nulls them on unbind. The header views use the shared ids ib_back and
 * txt_title, while the rest use ids suffixed for this screen, so the layout must contain both
 * kinds. Construction goes first, and unbind runs once.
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
import com.talmevan.android.view.CustomV2EditText;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
    private LoginPasswordActivity target;

    @UiThread
    public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);

        // Field names differ from their ids here; for example, tv_mobile reads
        // tv_mobile_login_pwd. The quoted text describes the field.
        target.tv_mobile = Utils.f(source, R.id.tv_mobile_login_pwd, "field 'tv_mobile'", DecodeTextView.class);

        target.et_pwd = Utils.f(source, R.id.et_pwd_login, "field 'et_pwd'", CustomV2EditText.class);
        target.btn_login = Utils.f(source, R.id.btn_login_pwd, "field 'btn_login'", DecodeButton.class);

        target.tv_sms_login = Utils.f(source, R.id.tv_sms_login, "field 'tv_sms_login'", DecodeTextView.class);
        target.tv_forgot = Utils.f(source, R.id.tv_forgot_login, "field 'tv_forgot'", DecodeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPasswordActivity target = this.target;
        // Any second unbind throws, since target is set to null just after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all seven fields frees the views for collection with the activity.
        target.ib_back = null;
        target.txt_title = null;

        target.tv_mobile = null;

        target.et_pwd = null;
        target.btn_login = null;

        target.tv_sms_login = null;
        target.tv_forgot = null;
    }
}
