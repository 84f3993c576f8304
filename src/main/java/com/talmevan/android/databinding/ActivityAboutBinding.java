/*
 * Holds typed references to the views of the about screen layout, R.layout.activity_about, as a
 * data binding object. Callers get an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an already inflated view with bind. The overloads without a
 * component argument fill in DataBindingUtil's default component and funnel into the deprecated
 * component-taking forms. The fields are final and set once in the constructor, so a binding keeps
 * pointing at the same view tree it was created with.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContract;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final LinearLayout layoutWhatsapp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final DecodeTextView tvEmail;

  @NonNull
  public final DecodeTextView tvNameVersion;

  @NonNull
  public final DecodeTextView tvPhone;

  @NonNull
  public final DecodeTextView tvVersionName;

  @NonNull
  public final DecodeTextView tvWhatsapp;

  @NonNull
  public final ImageView viewFacebookAbout;

  @NonNull
  public final ImageView viewInstagramAbout;

  /**
   * A nested binding object of type ToolbarBinding rather than a single view, so the toolbar's
   * children are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final ImageView viewTwitterAbout;

  @NonNull
  public final ImageView viewYoutubeAbout;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContract, LinearLayout layoutEmail, LinearLayout layoutPhone,
      LinearLayout layoutTerms, LinearLayout layoutWhatsapp, TextView tvAddress,
      DecodeTextView tvEmail, DecodeTextView tvNameVersion, DecodeTextView tvPhone,
      DecodeTextView tvVersionName, DecodeTextView tvWhatsapp, ImageView viewFacebookAbout,
      ImageView viewInstagramAbout, ToolbarBinding viewToolbar, ImageView viewTwitterAbout,
      ImageView viewYoutubeAbout) {
    // ViewDataBinding uses _localFieldCount to size its list of observed fields; each view
    // argument after it is stored unchanged in the matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContract = layoutContract;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutTerms = layoutTerms;
    this.layoutWhatsapp = layoutWhatsapp;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvNameVersion = tvNameVersion;
    this.tvPhone = tvPhone;
    this.tvVersionName = tvVersionName;
    this.tvWhatsapp = tvWhatsapp;
    this.viewFacebookAbout = viewFacebookAbout;
    this.viewInstagramAbout = viewInstagramAbout;
    this.viewToolbar = viewToolbar;
    this.viewTwitterAbout = viewTwitterAbout;
    this.viewYoutubeAbout = viewYoutubeAbout;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent and no attachment,
    // so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, a non-null root
    // only supplies layout parameters and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view under R.layout.activity_about, and the
    // cast narrows the shared result to this type, so view is expected to be the root of that
    // layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
