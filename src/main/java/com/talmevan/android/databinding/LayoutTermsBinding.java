/*
 * View binding for the layout_terms layout: a LinearLayout root holding the agreement checkbox and
 * two text views, with the root also exposed as layoutAgreement. bind looks the children up in
 * order and throws an exception naming the first missing one. Both inflate overloads go through
 * bind.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class LayoutTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginCheckAgreement;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final DecodeTextView tvLoginAgreement;

  @NonNull
  public final DecodeTextView tvPrivacy;

  private LayoutTermsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbLoginCheckAgreement, @NonNull LinearLayout layoutAgreement,
      @NonNull DecodeTextView tvLoginAgreement, @NonNull DecodeTextView tvPrivacy) {
    this.rootView = rootView;
    this.cbLoginCheckAgreement = cbLoginCheckAgreement;
    this.layoutAgreement = layoutAgreement;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so when several children are missing the error names it
      // before the text views.
      id = R.id.cb_login_check_agreement;
      CheckBox cbLoginCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginCheckAgreement == null) {
        break missingId;
      }

      // The agreement layout is the root view itself.
      LinearLayout layoutAgreement = (LinearLayout) rootView;

      // From here id is reassigned before each lookup, which keeps the error message pointing at
      // the view that was not found.
      id = R.id.tv_login_agreement;
      DecodeTextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      DecodeTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // layoutAgreement and the root argument are the same object, so getRoot() and
      // layoutAgreement both return the root LinearLayout.
      return new LayoutTermsBinding((LinearLayout) rootView, cbLoginCheckAgreement, layoutAgreement,
          tvLoginAgreement, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
