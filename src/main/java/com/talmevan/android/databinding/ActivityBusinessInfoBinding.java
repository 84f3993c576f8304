/*
 * Exposes the views of the activity_business_info layout as typed final fields for data binding:
 * four label-edit views, three label-selector views, a commit button and the toolbar's nested
 * binding. Instances come only from the static inflate and bind methods, and each of them ends in
 * ViewDataBinding with that one layout id. This abstract class never looks views up itself, so a
 * concrete subclass must find the views and pass them to the protected constructor.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R2;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelSelectorView;

public abstract class ActivityBusinessInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonV2LabelEditView businessAddressInfo;

  @NonNull
  public final CommonV2LabelSelectorView businessDateInfo;

  @NonNull
  public final DecodeButton businessInfoCommit;

  @NonNull
  public final CommonV2LabelEditView businessNameInfo;

  @NonNull
  public final CommonV2LabelSelectorView businessOwnershipInfo;

  @NonNull
  public final CommonV2LabelEditView businessPhoneInfo;

  @NonNull
  public final CommonV2LabelEditView businessRevenueInfo;

  @NonNull
  public final CommonV2LabelSelectorView businessTypeInfo;

  /**
   * A nested binding rather than a View; the toolbar's root view is reached through its own
   * getRoot.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Only a subclass can call this, and _localFieldCount is passed to ViewDataBinding unchanged.
   * The views arrive in parameter order, so a subclass that passes them in a different order puts
   * views in the wrong fields.
   */
  protected ActivityBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonV2LabelEditView businessAddressInfo, CommonV2LabelSelectorView businessDateInfo,
      DecodeButton businessInfoCommit, CommonV2LabelEditView businessNameInfo,
      CommonV2LabelSelectorView businessOwnershipInfo, CommonV2LabelEditView businessPhoneInfo,
      CommonV2LabelEditView businessRevenueInfo, CommonV2LabelSelectorView businessTypeInfo,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessAddressInfo = businessAddressInfo;
    this.businessDateInfo = businessDateInfo;
    this.businessInfoCommit = businessInfoCommit;
    this.businessNameInfo = businessNameInfo;
    this.businessOwnershipInfo = businessOwnershipInfo;
    this.businessPhoneInfo = businessPhoneInfo;
    this.businessRevenueInfo = businessRevenueInfo;
    this.businessTypeInfo = businessTypeInfo;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so the result
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads and bind use the same layout id, so changing it in one
    // place alone makes inflate and bind refer to different layouts.
    return ViewDataBinding.<ActivityBusinessInfoBinding>inflateInternal(inflater, R2.LayoutRes2.activity_business_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params have no container to resolve against until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityBusinessInfoBinding>inflateInternal(inflater, R2.LayoutRes2.activity_business_info, null, false, component);
  }

  public static ActivityBusinessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only holds if that view came from
    // activity_business_info.
    return (ActivityBusinessInfoBinding)bind(component, view, R2.LayoutRes2.activity_business_info);
  }
}
