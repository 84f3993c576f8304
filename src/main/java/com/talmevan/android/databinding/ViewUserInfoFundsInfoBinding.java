/*
 * Binds the funds info section of the user info screen: a LinearLayout root holding one
 * CommonV2LabelEditView. inflate creates the layout detached, optionally adds it to a parent, then
 * calls bind. bind builds the binding only if that child is found and otherwise throws a
 * NullPointerException naming the id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R2;
import com.talmevan.android.view.CommonV2LabelEditView;

public final class ViewUserInfoFundsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonV2LabelEditView infoView;

  private ViewUserInfoFundsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonV2LabelEditView userInfoFundsInfoOther) {
    this.rootView = rootView;
    this.infoView = userInfoFundsInfoOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoFundsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoFundsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R2.LayoutRes2.view_user_info_funds_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoFundsInfoBinding bind(@NonNull View rootView) {
    // A child view not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R2.IdRes2.user_info_funds_info_other;
      CommonV2LabelEditView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ViewUserInfoFundsInfoBinding((LinearLayout) rootView, infoView);
    }
    // id is always user_info_funds_info_other here, the only lookup performed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
