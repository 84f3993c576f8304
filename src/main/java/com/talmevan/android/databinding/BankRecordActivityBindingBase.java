/*
 * Gives typed access to the views of the activity_bank_record layout, including a RecyclerView, a
 * LinearLayout and an included toolbar binding. Static inflate overloads pass
 * R.layout.activity_bank_record to ViewDataBinding.inflateInternal. The bind overloads pass the
 * same resource to ViewDataBinding.bind for a view tree that already exists. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;

public abstract class BankRecordActivityBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout noData;
  @NonNull
  public final RecyclerView recyclerViewBankRecord;
  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding object and its
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  protected BankRecordActivityBindingBase(Object _bindingComponent, View _root,
                                          int _localFieldCount, LinearLayout noData,
                                          RecyclerView recyclerViewBankRecord, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerViewBankRecord = recyclerViewBankRecord;
    this.viewToolbar = viewToolbar;
  }



  @NonNull
  public static BankRecordActivityBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankRecordActivityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout becomes a child of root. With false, root only
    // supplies layout params, and only when it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankRecordActivityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankRecordActivityBindingBase>inflateInternal(inflater, R.layout.activity_bank_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BankRecordActivityBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankRecordActivityBindingBase>inflateInternal(inflater, R.layout.activity_bank_record, null, false, component);
  }

  public static BankRecordActivityBindingBase bind(@NonNull View view) {
    // Used when the view tree already exists, to attach a binding to it instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankRecordActivityBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (BankRecordActivityBindingBase)bind(component, view, R.layout.activity_bank_record);
  }
}
