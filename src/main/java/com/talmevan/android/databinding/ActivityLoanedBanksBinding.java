/*
 * Gives typed access to the views of R.layout.activity_loaned_banks through data binding: a record
 * list, a separate layout named nodata, a delete button inside a card, an editing label, a content
 * layout and a nested toolbar binding. Instances are obtained from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view that already holds it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public abstract class ActivityLoanedBanksBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnDeleteLoanedRecord;

  @NonNull
  public final CardView cardDeleteLoanedRecord;

  @NonNull
  public final LinearLayout layoutContentLoanedBanks;

  /**
   * The same field name appears in LoanRecordEmptyBinding, but each points into its own inflated
   * tree, so changing one has no effect on the other.
   */
  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerviewLoanedRecord;

  @NonNull
  public final DecodeTextView tvEditingLoanedRecord;

  /**
   * Toolbar views are reached through this nested binding rather than directly on this class.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  protected ActivityLoanedBanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnDeleteLoanedRecord, CardView cardDeleteLoanedRecord,
      LinearLayout layoutContentLoanedBanks, LinearLayout nodata,
      RecyclerView recyclerviewLoanedRecord, DecodeTextView tvEditingLoanedRecord,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteLoanedRecord = btnDeleteLoanedRecord;
    this.cardDeleteLoanedRecord = cardDeleteLoanedRecord;
    this.layoutContentLoanedBanks = layoutContentLoanedBanks;
    this.nodata = nodata;
    this.recyclerviewLoanedRecord = recyclerviewLoanedRecord;
    this.tvEditingLoanedRecord = tvEditingLoanedRecord;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityLoanedBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanedBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanedBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loaned_banks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoanedBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_loaned_banks, null, false, component);
  }

  public static ActivityLoanedBanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanedBanksBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already carries this layout and casts the shared result to this type.
    return (ActivityLoanedBanksBinding)bind(component, view, R.layout.activity_loaned_banks);
  }
}
