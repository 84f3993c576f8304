/*
 * Binds LoanedBanksActivity's back button, title, content container, record list and empty-data
 * container to views looked up by id, and nulls them in unbind. All views are fetched from one
 * root view in a single pass at construction, and unbind clears them once.
 */
package com.talmevan.android.ui.loan.bank;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class LoanedBanksActivity_ViewBinding implements Unbinder {
    private LoanedBanksActivity target;

    @UiThread
    public LoanedBanksActivity_ViewBinding(LoanedBanksActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoanedBanksActivity_ViewBinding(LoanedBanksActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        // layout_content_loaned_banks and nodata are both LinearLayout containers, so the layout
        // must declare them with that class or a subclass.
        target.layout_content_loaned_banks = Utils.findRequiredViewAsType(source, R.id.layout_content_loaned_banks, "field 'layout_content_loaned_banks'", LinearLayout.class);
        // mRecyclerView comes from id recyclerview_loaned_record, not from an id matching the
        // field name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_loaned_record, "field 'mRecyclerView'", RecyclerView.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanedBanksActivity target = this.target;
        // A repeated unbind throws here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.txt_title = null;
        target.layout_content_loaned_banks = null;
        target.mRecyclerView = null;
        target.nodata = null;
    }
}
