/*
 * Binds the first-version SMS-login activity and nulls all its views on unbind. It covers the
 * shared header views, the mobile label, a code field, a countdown button, a voice SMS label, the
 * login button and two link texts. It shares the ids tv_mobile_login_sms, btn_login_sms and
 * tv_password_login with the other SMS-login binder, so both screens' layouts must keep those ids.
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
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;
import com.talmevan.android.view.VoiceSmsLabelView;

public class LoginSmsV1Activity_ViewBinding implements Unbinder {
    private LoginSmsV1Activity target;

    @UiThread
    public LoginSmsV1Activity_ViewBinding(LoginSmsV1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSmsV1Activity_ViewBinding(LoginSmsV1Activity target, View source) {
        this.target = target;

        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);

        target.tv_mobile = Utils.f(source, R.id.tv_mobile_login_sms, "field 'tv_mobile'", DecodeTextView.class);

        // Unlike the other SMS binder, the code and countdown here are a CustomEditText and a
        // CountDownButton, under their own et_code and btn_time ids.
        target.et_code = Utils.f(source, R.id.et_code_login_sms, "field 'et_code'", CustomEditText.class);
        target.btn_time = Utils.f(source, R.id.btn_time_login_sms, "field 'btn_time'", CountDownButton.class);
        // The field name voiceSms does not follow the id tv_voice_login_sms; the quoted
        // description names the field.
        target.voiceSms = Utils.f(source, R.id.tv_voice_login_sms, "field 'voiceSms'", VoiceSmsLabelView.class);

        target.btn_login = Utils.f(source, R.id.btn_login_sms, "field 'btn_login'", DecodeButton.class);

        target.tv_password = Utils.f(source, R.id.tv_password_login, "field 'tv_password'", TextView.class);
        target.tv_sms_wa_login = Utils.f(source, R.id.tv_sms_wa_login, "field 'tv_sms_wa_login'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginSmsV1Activity target = this.target;
        // Throws when called again after the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the views from outliving the activity.
        target.ib_back = null;
        target.txt_title = null;

        target.tv_mobile = null;

        target.et_code = null;
        target.btn_time = null;
        target.voiceSms = null;

        target.btn_login = null;

        target.tv_password = null;
        target.tv_sms_wa_login = null;
    }
}
