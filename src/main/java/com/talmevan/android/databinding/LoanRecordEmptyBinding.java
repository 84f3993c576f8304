/*
 * Binds R.layout.view_loan_record_empty, whose root is a linear layout containing a single
 * required child, nodata.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class LoanRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is never the root view itself.
   */
  @NonNull
  public final LinearLayout nodata;

  private LoanRecordEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nodata) {
    this.rootView = rootView;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_loan_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanRecordEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.nodata;
    LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
    if (nodata == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException
    // only once nodata has been found.
    return new LoanRecordEmptyBinding((LinearLayout) rootView, nodata);
  }
}
