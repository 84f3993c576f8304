/*
 * Wraps the country number edit layout, a FrameLayout root holding a country label and an
 * EditText, and exposes them together with the root as fields. inflate creates the view and hands
 * it to bind. Bind looks up the two children by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;

public final class CountryNumberEditBinding implements ViewBinding {
  /**
   * This is the same object as commonLabelCommonNumberLayout; both fields refer to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecodeTextView commonLabelCommonCountryNumber;

  @NonNull
  public final EditText commonLabelCommonCountryNumberEdit;

  @NonNull
  public final FrameLayout commonLabelCommonNumberLayout;

  private CountryNumberEditBinding(@NonNull FrameLayout rootView,
      @NonNull DecodeTextView commonLabelCommonCountryNumber,
      @NonNull EditText commonLabelCommonCountryNumberEdit,
      @NonNull FrameLayout commonLabelCommonNumberLayout) {
    this.rootView = rootView;
    this.commonLabelCommonCountryNumber = commonLabelCommonCountryNumber;
    this.commonLabelCommonCountryNumberEdit = commonLabelCommonCountryNumberEdit;
    this.commonLabelCommonNumberLayout = commonLabelCommonNumberLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.view_common_country_number_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryNumberEditBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error after the block names the missing view.
    int id;
    missingId: {
      id = com.talmevan.android.R2.IdRes2.common_label_common_country_number;
      DecodeTextView commonLabelCommonCountryNumber = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelCommonCountryNumber == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.common_label_common_country_number_edit;
      EditText commonLabelCommonCountryNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelCommonCountryNumberEdit == null) {
        break missingId;
      }

      // the layout's root view is itself the number layout
      FrameLayout commonLabelCommonNumberLayout = (FrameLayout) rootView;

      // The root needs no lookup, so it never triggers the missing-id path; a root that is not a
      // FrameLayout fails with ClassCastException at these casts.
      return new CountryNumberEditBinding((FrameLayout) rootView,
          commonLabelCommonCountryNumber, commonLabelCommonCountryNumberEdit,
          commonLabelCommonNumberLayout);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
