/*
 * Binds a work-info form section, a LinearLayout holding two CommonV2LabelEditView fields, one for
 * the company and one for its telephone. inflate creates the section, optionally adds it to a
 * parent, and hands the root to bind. bind resolves both fields by id and throws, naming the first
 * absent one, so a returned binding always has both fields set.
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

public final class ViewV2UserInfoWorkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonV2LabelEditView userInfoWorkInfoCompany;

  @NonNull
  public final CommonV2LabelEditView userInfoWorkInfoCompanyTel;

  private ViewV2UserInfoWorkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonV2LabelEditView userInfoWorkInfoCompany,
      @NonNull CommonV2LabelEditView userInfoWorkInfoCompanyTel) {
    this.rootView = rootView;
    this.userInfoWorkInfoCompany = userInfoWorkInfoCompany;
    this.userInfoWorkInfoCompanyTel = userInfoWorkInfoCompanyTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewV2UserInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the section detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewV2UserInfoWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the section's own root is returned. A caller asking for
    // attachToParent must pass a non-null parent for addView.
    View root = inflater.inflate(R2.LayoutRes2.view_v2_user_info_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewV2UserInfoWorkInfoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The company field is looked up before the telephone field, so if both are absent the error
      // reports the company id.
      id = R2.IdRes2.user_info_work_info_company;
      CommonV2LabelEditView userInfoWorkInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWorkInfoCompany == null) {
        break missingId;
      }

      id = R2.IdRes2.user_info_work_info_company_tel;
      CommonV2LabelEditView userInfoWorkInfoCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWorkInfoCompanyTel == null) {
        break missingId;
      }

      // Built only once both lookups succeed. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ViewV2UserInfoWorkInfoBinding((LinearLayout) rootView, userInfoWorkInfoCompany,
          userInfoWorkInfoCompanyTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
