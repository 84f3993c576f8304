/*
 * Binds MessageApproveListActivity's list, back button, title and apply button to views looked up
 * by id, and releases them on unbind. The single-argument constructor searches the window's decor
 * view, while the two-argument one accepts any root view that contains these ids.
 */
package com.talmevan.android.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class MessageApproveListActivity_ViewBinding implements Unbinder {
    private MessageApproveListActivity target;

    @UiThread
    public MessageApproveListActivity_ViewBinding(MessageApproveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageApproveListActivity_ViewBinding(MessageApproveListActivity target,
                                                  View source) {
        this.target = target;

        // Throws at binding time when rv_list is absent from the layout or is not a RecyclerView,
        // rather than failing later on first use.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.btn_apply_now = Utils.findRequiredViewAsType(source, R.id.btn_apply_now, "field 'btn_apply_now'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageApproveListActivity target = this.target;
        // Reading target into a local and nulling the field before clearing the views makes a
        // second unbind call fail at once with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.btn_apply_now = null;
        target.ib_back = null;
        target.txt_title = null;
    }
}
