/*
 * Binds the first-version set-password activity and nulls its views on unbind. It shares the
 * header, mobile, title, password, rule and submit ids with the other set-password binder. It
 * differs by taking the code as a CustomEditText and the countdown as a CountDownButton, and it
 * adds a voice SMS label and a tv_sms_wa_set text. Construction must precede a single unbind call.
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

public class SetPasswordV1Activity_ViewBinding implements Unbinder {
    private SetPasswordV1Activity target;

    @UiThread
    public SetPasswordV1Activity_ViewBinding(SetPasswordV1Activity target) {
        // The decor view is the search root, so the activity's layout must be set before this
        // binder is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordV1Activity_ViewBinding(SetPasswordV1Activity target, View source) {
        this.target = target;

        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);

        target.tv_mobile = Utils.f(source, R.id.tv_mobile_set_pwd, "field 'tv_mobile'", TextView.class);

        target.tv_title_set_pwd = Utils.f(source, R.id.tv_title_set_pwd, "field 'tv_title_set_pwd'", DecodeTextView.class);
        target.et_code = Utils.f(source, R.id.et_code_set_pwd, "field 'et_code'", CustomEditText.class);
        // et_pwd is a CustomEditText here, while the other set-password binder binds the same id
        // et_set_pwd as CustomV2EditText.
        target.et_pwd = Utils.f(source, R.id.et_set_pwd, "field 'et_pwd'", CustomEditText.class);
        target.tv_rule = Utils.f(source, R.id.tv_rule_set_pwd, "field 'tv_rule'", DecodeTextView.class);
        target.btn_set_pwd = Utils.f(source, R.id.btn_set_pwd, "field 'btn_set_pwd'", DecodeButton.class);

        target.btn_time = Utils.f(source, R.id.btn_time_set_pwd, "field 'btn_time'", CountDownButton.class);
        target.voiceSms = Utils.f(source, R.id.tv_voice_set_pwd, "field 'voiceSms'", VoiceSmsLabelView.class);
        target.tv_sms_wa_set = Utils.f(source, R.id.tv_sms_wa_set, "field 'tv_sms_wa_set'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordV1Activity target = this.target;
        // Throws on a second call, as target is cleared next.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views go with the activity.
        target.ib_back = null;
        target.txt_title = null;

        target.tv_mobile = null;

        target.tv_title_set_pwd = null;
        target.et_code = null;
        target.et_pwd = null;
        target.tv_rule = null;
        target.btn_set_pwd = null;

        target.btn_time = null;
        target.voiceSms = null;
        target.tv_sms_wa_set = null;

    }
}
