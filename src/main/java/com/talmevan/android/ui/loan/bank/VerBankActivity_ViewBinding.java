/*
 * Binds VerBankActivity's back button, title, mobile text, code entry, countdown button and
 * confirm button to layout views, and clears them in unbind. Apart from ib_back and txt_title,
 * each field is read from an id ending in _ver_bank, so the field names differ from the ids.
 */
package com.talmevan.android.ui.loan.bank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;

/**
 * 验证银行卡
 */
public class VerBankActivity_ViewBinding implements Unbinder {
    private VerBankActivity target;

    @UiThread
    public VerBankActivity_ViewBinding(VerBankActivity target) {
        // Needs the content view already set, because the decor view is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerBankActivity_ViewBinding(VerBankActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile_ver_bank, "field 'tv_mobile'", TextView.class);
        // et_code is typed as CustomEditText, so the layout view with this id must be of that
        // class.
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code_ver_bank, "field 'et_code'", CustomEditText.class);
        // btn_time must be a CountDownButton in the layout, or binding throws.
        target.btn_time = Utils.findRequiredViewAsType(source, R.id.btn_time_ver_bank, "field 'btn_time'", CountDownButton.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm_ver_bank, "field 'btn_confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerBankActivity target = this.target;
        // This guard makes unbind usable only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.txt_title = null;
        target.tv_mobile = null;
        target.et_code = null;
        target.btn_time = null;
        target.btn_confirm = null;
    }
}
