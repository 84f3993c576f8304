/*
 * Binds the set-password activity's header, mobile label, page title, verification-code entry,
 * password field, rule text, submit button, countdown text and code type label, and nulls them on
 * unbind. The constructor fills ten fields and unbind clears the same ten. Keeping the two lists
 * matched means no view stays referenced after unbind.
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
import com.talmevan.android.view.CustomV2EditText;
import com.talmevan.android.view.VerificationCodeEditText;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    private SetPasswordActivity target;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);

        // Here tv_mobile is bound as a plain TextView, unlike the DecodeTextView used by the login
        // binders.
        target.tv_mobile = Utils.f(source, R.id.tv_mobile_set_pwd, "field 'tv_mobile'", TextView.class);

        target.tv_title_set_pwd = Utils.f(source, R.id.tv_title_set_pwd, "field 'tv_title_set_pwd'", DecodeTextView.class);
        target.text_code = Utils.f(source, R.id.text_code_set_pwd, "field 'text_code'", VerificationCodeEditText.class);
        // The password field uses CustomV2EditText, the same type the password-login binder uses
        // for et_pwd.
        target.et_pwd = Utils.f(source, R.id.et_set_pwd, "field 'et_pwd'", CustomV2EditText.class);
        target.tv_rule = Utils.f(source, R.id.tv_rule_set_pwd, "field 'tv_rule'", DecodeTextView.class);
        target.btn_set_pwd = Utils.f(source, R.id.btn_set_pwd, "field 'btn_set_pwd'", DecodeButton.class);

        // The countdown and code type views are bound last but sit under the same set_pwd suffix.
        target.text_time = Utils.f(source, R.id.text_time_set_pwd, "field 'text_time'", CountDownTextView.class);
        target.text_code_type = Utils.f(source, R.id.text_code_type_set_pwd, "field 'text_code_type'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordActivity target = this.target;
        // A repeated unbind throws here because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views with the activity.
        target.ib_back = null;
        target.txt_title = null;

        target.tv_mobile = null;

        target.tv_title_set_pwd = null;
        target.text_code = null;
        target.et_pwd = null;
        target.tv_rule = null;
        target.btn_set_pwd = null;

        target.text_time = null;
        target.text_code_type = null;

    }
}
