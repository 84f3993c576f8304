/*
 * Binds the mobile-check activity's back button, title, check button and mobile entry field, and
 * nulls them on unbind. The check button is bound as a TextView and the entry as CustomV2EditText,
 * so the activity reaches them only through those types. Unbind must follow construction and runs
 * once.
 */
package com.talmevan.android.ui.login;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;
import com.talmevan.android.view.CustomV2EditText;

public class MobileCheckActivity_ViewBinding implements Unbinder {
    private MobileCheckActivity target;

    @UiThread
    public MobileCheckActivity_ViewBinding(MobileCheckActivity target) {
        // The decor view serves as the root, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileCheckActivity_ViewBinding(MobileCheckActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);

        target.btn_mobile_check = Utils.f(source, R.id.btn_mobile_check, "field 'btn_mobile_check'", TextView.class);
        target.et_mobile_check = Utils.f(source, R.id.et_mobile_check, "field 'et_mobile_check'", CustomV2EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileCheckActivity target = this.target;
        // A second call fails here, since the target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.txt_title = null;

        target.btn_mobile_check = null;
        target.et_mobile_check = null;

    }
}
