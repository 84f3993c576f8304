/*
 * Binds the activity_bank_list layout through the data binding library. It holds the index bar,
 * two recycler lists, the included toolbar binding and the clearable search field. Its static
 * factories either inflate the layout or attach to a view that is already inflated, and every
 * factory ends in the library's inflateInternal or bind, keyed by that layout id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R2;
import com.talmevan.android.view.ClearEditText;
import com.talmevan.android.view.IndexLayout;

/**
 * Abstract, so callers get instances only from the static factories, which return whatever binding
 * the library maps to this layout id.
 */
public abstract class ActivityBankListBinding extends ViewDataBinding {
  @NonNull
  public final IndexLayout indexBankList;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final RecyclerView rvHotBankList;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final ClearEditText wordBankList;

  protected ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexLayout indexBankList, RecyclerView rvBankList, RecyclerView rvHotBankList,
      ToolbarBinding viewToolbar, ClearEditText wordBankList) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // notices.
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBankList = indexBankList;
    this.rvBankList = rvBankList;
    this.rvHotBankList = rvHotBankList;
    this.viewToolbar = viewToolbar;
    this.wordBankList = wordBankList;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent gives the root its layout params, and the root is attached to it only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R2.LayoutRes2.activity_bank_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R2.LayoutRes2.activity_bank_list, null, false, component);
  }

  public static ActivityBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bank_list; the cast assumes the library returns a binding
    // of this type.
    return (ActivityBankListBinding)bind(component, view, R2.LayoutRes2.activity_bank_list);
  }
}
