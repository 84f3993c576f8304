/*
 * Binds the back button, title and calculation hint of ProductCalcLevelActivity to layout views,
 * and clears them again in unbind.
 */
package com.talmevan.android.ui.loan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class ProductCalcLevelActivity_ViewBinding implements Unbinder {
    private ProductCalcLevelActivity target;

    @UiThread
    public ProductCalcLevelActivity_ViewBinding(ProductCalcLevelActivity target) {
        // The lookup root is the decor view, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductCalcLevelActivity_ViewBinding(ProductCalcLevelActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        // The field tv_calc_hint is read from the view with id tv_calc_hint_product_view, so field
        // and id names do not match one to one.
        target.tv_calc_hint = Utils.findRequiredViewAsType(source, R.id.tv_calc_hint_product_view, "field 'tv_calc_hint'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCalcLevelActivity target = this.target;
        // Guards against clearing twice, so only the first unbind after construction succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.txt_title = null;
        target.tv_calc_hint = null;

    }
}
