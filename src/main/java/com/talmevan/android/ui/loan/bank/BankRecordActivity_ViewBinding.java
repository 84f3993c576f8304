/*
 * Binds the back button, title, record list and empty-data container of BankRecordActivity to
 * layout views, and clears them on unbind. Each lookup throws if its id is missing or the view
 * class differs.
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

/**
 * 银行卡记录
 */
public class BankRecordActivity_ViewBinding implements Unbinder {
    private BankRecordActivity target;

    @UiThread
    public BankRecordActivity_ViewBinding(BankRecordActivity target) {
        // Searches from the decor view, so it needs the layout already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankRecordActivity_ViewBinding(BankRecordActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        // The field mRecyclerView is filled from id recyclerview_bank_record, so the field name
        // does not follow the id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_bank_record, "field 'mRecyclerView'", RecyclerView.class);
        // nodata is taken as a LinearLayout, so the view with that id must be one.
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankRecordActivity target = this.target;
        // Only the first unbind passes this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.txt_title = null;
        target.mRecyclerView = null;
        target.nodata = null;
    }
}
