/*
 * Binds the back button and title text of the area-hierarchy activity and clears them again on
 * unbind. Both views are looked up by id under the decor view unless a source view is supplied.
 */
package com.talmevan.android.ui.loan.info;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class AreaHierarchyActivity_ViewBinding implements Unbinder {
    private AreaHierarchyActivity target;

    @UiThread
    public AreaHierarchyActivity_ViewBinding(AreaHierarchyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaHierarchyActivity_ViewBinding(AreaHierarchyActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AreaHierarchyActivity target = this.target;
        // Clearing target before nulling the fields makes any later unbind call throw here rather
        // than silently repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.txt_title = null;

    }
}
