/*
 * Binds the unsubscribe screen's views onto fields of the activity and releases them again. A
 * constructor looks up each view by resource id under a root view and assigns it to the activity,
 * and unbind() sets those same fields back to null. Binding needs the layout to be in place first,
 * and unbind() may run only once per binding.
 */
package com.talmevan.android.ui.mine.unsubscribe;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;

public class UnsubscribeActivity_ViewBinding implements Unbinder {
  private UnsubscribeActivity activity;

  @UiThread
  public UnsubscribeActivity_ViewBinding(UnsubscribeActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnsubscribeActivity_ViewBinding(UnsubscribeActivity target, View source) {
    this.activity = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.unsubscribe_reason_list, "field 'listView'", RecyclerView.class);
    target.editTextReason = Utils.findRequiredViewAsType(source, R.id.et_unsubscribe_other_reason, "field 'editTextReason'", DecodeEditText.class);
    target.btnCommitReason = Utils.findRequiredViewAsType(source, R.id.btn_unsubscribe_reason_commit, "field 'btnCommitReason'", DecodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnsubscribeActivity target = this.activity;
    // A second call throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.ib_back = null;
    target.txt_title = null;
    target.listView = null;
    target.editTextReason = null;
    target.btnCommitReason = null;
  }
}
