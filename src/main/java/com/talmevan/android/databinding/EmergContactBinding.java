/*
 * Data-binding class for the layout_emerg_contact layout. It holds two sets of phone, name and
 * relation views, a submit button and a LinearLayout. Its fields match those of the contact-list
 * binding, except that the phones use ButtonLabelEditView and there is no toolbar, scroll view or
 * icon. Each inflate and bind overload ends in one library call with
 * R.layout.layout_emerg_contact, and the default component is used where none is given.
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

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;
import com.talmevan.android.view.ButtonLabelEditView;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelTextView;

public abstract class EmergContactBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLabelEditView phone01;

  @NonNull
  public final ButtonLabelEditView phone02;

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

  /**
   * This is a typed LinearLayout field, kept separately from the View root that ViewDataBinding
   * holds.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Seven view arguments follow the library's three. Same-typed pairs such as phone01 and phone02
   * are told apart only by their position.
   */
  protected EmergContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLabelEditView blevPhone01, ButtonLabelEditView blevPhone02,
      DecodeButton btnSubmit, CommonV2LabelEditView cletName01, CommonV2LabelEditView cletName02,
      CommonV2LabelTextView cltvRelation01, CommonV2LabelTextView cltvRelation02,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone01 = blevPhone01;
    this.phone02 = blevPhone02;
    this.submitButton = btnSubmit;
    this.name01 = cletName01;
    this.name02 = cletName02;
    this.relation01 = cltvRelation01;
    this.relation02 = cltvRelation02;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static EmergContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the two-argument form creates the view detached: inflateInternal receives a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is @Nullable, so a null component is passed through to
    // inflateInternal as given.
    return ViewDataBinding.<EmergContactBinding>inflateInternal(inflater, R.layout.layout_emerg_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmergContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmergContactBinding>inflateInternal(inflater, R.layout.layout_emerg_contact, null, false, component);
  }

  public static EmergContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergContactBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static bind with this layout id, not this method again, and the
    // cast narrows the library's result.
    return (EmergContactBinding)bind(component, view, R.layout.layout_emerg_contact);
  }
}
