/*
 * Binds a LoanRecordActivity's record list, back button, title and empty-state text to its fields
 * and releases them. The one-argument constructor roots the lookups at the window's decor view;
 * the other fills four fields. unbind clears those four fields once. The class is final and its
 * unbind has no CallSuper mark, unlike the other bindings here.
 */
package com.talmevan.android.ui.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public final class LoanRecordActivity_ViewBinding implements Unbinder {
  private LoanRecordActivity boundActivity;

  @UiThread
  public LoanRecordActivity_ViewBinding(LoanRecordActivity target) {
    // Delegates so both entry points share one lookup path.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    LoanRecordActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first makes any later unbind throw.
    this.boundActivity = null;
    boundActivity.loan_record_view = null;
    boundActivity.ib_back = null;
    boundActivity.txt_title = null;
    boundActivity.nodata = null;
  }

  @UiThread
  public LoanRecordActivity_ViewBinding(LoanRecordActivity target, View source) {
    this.boundActivity = target;

    target.loan_record_view = Utils.f(source, R.id.loan_record_view, "field 'loan_record_view'", RecyclerView.class);
    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // Here nodata is bound as a TextView, whereas the coupon screen binds its nodata as a
    // LinearLayout.
    target.nodata = Utils.f(source, R.id.nodata, "field 'nodata'", TextView.class);
  }
}
