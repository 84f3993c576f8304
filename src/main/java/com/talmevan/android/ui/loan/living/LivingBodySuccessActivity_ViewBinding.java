/*
 * Binds the single next button of the living-body success activity and clears it on unbind.
 * Construction must come first, and unbind may run only once.
 */
package com.talmevan.android.ui.loan.living;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class LivingBodySuccessActivity_ViewBinding implements Unbinder {
    private LivingBodySuccessActivity target;

    @UiThread
    public LivingBodySuccessActivity_ViewBinding(LivingBodySuccessActivity target) {
        // The decor view is the lookup root, so the activity's layout must be in place before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivingBodySuccessActivity_ViewBinding(LivingBodySuccessActivity target, View source) {
        this.target = target;

        target.btn_next = Utils.f(source, R.id.btn_next, "field 'btn_next'", Button.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LivingBodySuccessActivity target = this.target;
        // A second call throws here, since the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_next = null;

    }
}
