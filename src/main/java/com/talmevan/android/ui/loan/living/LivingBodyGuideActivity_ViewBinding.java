/*
 * Binds the guide button, back button and title of the living-body guide activity, and nulls them
 * on unbind. The class is final and its unbind lacks @CallSuper, so no subclass can extend the
 * binding.
 */
package com.talmevan.android.ui.loan.living;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public final class LivingBodyGuideActivity_ViewBinding implements Unbinder {
    private LivingBodyGuideActivity target;

    @UiThread
    public LivingBodyGuideActivity_ViewBinding(LivingBodyGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivingBodyGuideActivity_ViewBinding(LivingBodyGuideActivity target, View source) {
        this.target = target;

        // The guide button is typed as TextView, so the activity reaches it only through TextView
        // members.
        target.living_body_guide_button = Utils.f(source, R.id.living_body_guide_button,
                "field 'living_body_guide_button'", TextView.class);
        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    }

    @Override
    public void unbind() {
        LivingBodyGuideActivity target = this.target;
        // Throws on a repeated unbind because the target is cleared below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.living_body_guide_button = null;
        target.ib_back = null;
        target.txt_title = null;
    }
}
