/*
 * Abstract data binding base for the cbwebview layout, holding a web view, progress bar, agreement
 * checkbox, text views and the included toolbar binding. The static inflate and bind methods
 * resolve a concrete subclass through ViewDataBinding. They use the default data binding component
 * unless one is passed in.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * Fields are public, final and non-null; each corresponds to one view in the layout, and
 * viewToolbar holds the included toolbar's own binding.
 */
public abstract class WebAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final DecodeTextView dvAgree;

  @NonNull
  public final DecodeTextView dvHint;

  @NonNull
  public final DecodeTextView dvTitle;

  @NonNull
  public final ImageView ivOccupied;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * tracking with it; the widget arguments are stored as given.
   */
  protected WebAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, DecodeTextView dvAgree, DecodeTextView dvHint, DecodeTextView dvTitle,
      ImageView ivOccupied, LinearLayout layoutAgreement, ProgressBar progressBar,
      ToolbarBinding viewToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.dvAgree = dvAgree;
    this.dvHint = dvHint;
    this.dvTitle = dvTitle;
    this.ivOccupied = ivOccupied;
    this.layoutAgreement = layoutAgreement;
    this.progressBar = progressBar;
    this.viewToolbar = viewToolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cbwebview and returns the binding the data binding
    // framework created for it, typed as this class.
    return ViewDataBinding.<WebAgreementBinding>inflateInternal(inflater, R.layout.cbwebview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebAgreementBinding>inflateInternal(inflater, R.layout.cbwebview, null, false, component);
  }

  public static WebAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated cbwebview view through the data binding framework and casts the
    // result to this type.
    return (WebAgreementBinding)bind(component, view, R.layout.cbwebview);
  }
}
