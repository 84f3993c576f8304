/*
 * Data-binding class for the activity_contact_list layout. It covers two sets of phone, name and
 * relation views, a submit button, a scroll view, a process icon and an included toolbar. Each
 * inflate and bind overload ends in one library call with R.layout.activity_contact_list, and the
 * shorter overloads add the default component. The protected constructor fills the public final
 * fields once, and nothing reassigns them afterwards.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;
import com.talmevan.android.view.ButtonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelTextView;

public abstract class ContactListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonV2LabelEditView phone01;

  @NonNull
  public final ButtonV2LabelEditView phone02;

  @NonNull
  public final DecodeButton submitButton;

  @NonNull
  public final CommonV2LabelEditView name01;

  @NonNull
  public final CommonV2LabelEditView name02;

  @NonNull
  public final CommonV2LabelTextView relation01;

  @NonNull
  public final CommonV2LabelTextView relation02;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView processIcon;

  /**
   * The included toolbar is exposed as its own binding, not as a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameter order differs from the field order: both phone views come first and the toolbar
   * comes last. phone01 and phone02 share a type, as do the name and relation pairs, so swapped
   * arguments would still compile and would store the wrong views.
   */
  protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonV2LabelEditView blevPhone01, ButtonV2LabelEditView blevPhone02,
      DecodeButton btnSubmit, CommonV2LabelEditView cletName01, CommonV2LabelEditView cletName02,
      CommonV2LabelTextView cltvRelation01, CommonV2LabelTextView cltvRelation02,
      NestedScrollView contactListScrollView, ImageView dcIvProcess70, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone01 = blevPhone01;
    this.phone02 = blevPhone02;
    this.submitButton = btnSubmit;
    this.name01 = cletName01;
    this.name02 = cletName02;
    this.relation01 = cltvRelation01;
    this.relation02 = cltvRelation02;
    this.scrollView = contactListScrollView;
    this.processIcon = dcIvProcess70;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component reach inflateInternal with this layout id. The id
    // here and the one in bind must name the same layout.
    return ViewDataBinding.<ContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, null, false, component);
  }

  public static ContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind with this layout id, and the cast
    // narrows the generic result.
    return (ContactListBinding)bind(component, view, R.layout.activity_contact_list);
  }
}
