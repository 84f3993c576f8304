/*
 * Binds BankListActivity's back button, title, search edit text, two RecyclerViews and an index
 * layout to views found by id, then releases them in unbind. The constructor requires all six ids
 * in the layout with matching classes, otherwise binding throws.
 */
package com.talmevan.android.ui.loan.bank;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;
import com.talmevan.android.view.ClearEditText;
import com.talmevan.android.view.IndexLayout;

/**
 * 选择银行
 */
public class BankListActivity_ViewBinding implements Unbinder {
    private BankListActivity target;

    @UiThread
    public BankListActivity_ViewBinding(BankListActivity target) {
        // The decor view is the root, so this constructor only works once the activity has a
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankListActivity_ViewBinding(BankListActivity target, View source) {
        this.target = target;

        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.word_bank_list = Utils.findRequiredViewAsType(source, R.id.word_bank_list, "field 'word_bank_list'", ClearEditText.class);
        // rv_bank_list and rv_hot_bank_list are distinct views. Swapping their ids in the layout
        // would swap which list each field refers to.
        target.rv_bank_list = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rv_bank_list'", RecyclerView.class);
        target.rv_hot_bank_list = Utils.findRequiredViewAsType(source, R.id.rv_hot_bank_list, "field 'rv_hot_bank_list'", RecyclerView.class);
        target.index_bank_list = Utils.findRequiredViewAsType(source, R.id.index_bank_list, "field 'index_bank_list'", IndexLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListActivity target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.txt_title = null;
        target.word_bank_list = null;
        target.rv_bank_list = null;
        target.rv_hot_bank_list = null;
        target.index_bank_list = null;
    }
}
