/*
 * Binds the three CommonV2LabelEditView children of view_user_info_work_info, which sit under a
 * LinearLayout root. inflate creates the root and calls bind, which finds each child by id in turn
 * inside a labeled block. A missing child breaks out of the block. Its id, still held in the id
 * variable, becomes the resource name in the thrown NullPointerException. A returned binding
 * therefore holds all three views.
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

import com.talmevan.android.R;
import com.talmevan.android.view.CommonV2LabelEditView;

public final class UserInfoWorkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonV2LabelEditView companyEdit;

  @NonNull
  public final CommonV2LabelEditView companyAddressEdit;

  @NonNull
  public final CommonV2LabelEditView companyTelEdit;

  private UserInfoWorkInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonV2LabelEditView companyEdit,
      @NonNull CommonV2LabelEditView companyAddressEdit,
      @NonNull CommonV2LabelEditView companyTelEdit) {
    this.rootLayout = rootLayout;
    this.companyEdit = companyEdit;
    this.companyAddressEdit = companyAddressEdit;
    this.companyTelEdit = companyTelEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UserInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides whether parent.addView runs.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_user_info_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoWorkInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Example: with all three ids present the block reaches the constructor. If
    // user_info_work_info_company_tel is absent, id equals R.id.user_info_work_info_company_tel at
    // the break and the message names it.
    missingId: {
      id = R.id.user_info_work_info_company;
      CommonV2LabelEditView companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.user_info_work_info_company_address;
      CommonV2LabelEditView companyAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressEdit == null) {
        break missingId;
      }

      id = R.id.user_info_work_info_company_tel;
      CommonV2LabelEditView companyTelEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyTelEdit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new UserInfoWorkInfoBinding((LinearLayout) rootView, companyEdit, companyAddressEdit,
          companyTelEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
