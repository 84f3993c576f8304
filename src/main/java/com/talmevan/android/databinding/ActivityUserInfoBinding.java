/*
 * Declares public, typed references to each view of the activity_user_info layout, including the
 * nested binding of its toolbar, as an abstract ViewDataBinding. The bind and inflate overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those call ViewDataBinding's bind or inflateInternal with the layout id
 * and cast the returned binding to this type. The constructor hands the component, root and
 * observable field count to ViewDataBinding before storing the views.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelSelectorView;
import com.talmevan.android.view.CommonV2LabelTextView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dcIvProcess40;

  @NonNull
  public final CommonV2LabelTextView userInfoArea;

  @NonNull
  public final DecodeButton userInfoCommit;

  @NonNull
  public final CommonV2LabelSelectorView userInfoEducation;

  @NonNull
  public final CommonV2LabelEditView userInfoEmail;

  @NonNull
  public final CommonV2LabelSelectorView userInfoFundsSource;

  @NonNull
  public final LinearLayout userInfoFundsSourceOther;

  @NonNull
  public final CommonV2LabelSelectorView userInfoHasHouse;

  @NonNull
  public final CommonV2LabelSelectorView userInfoLoanPurpose;

  @NonNull
  public final CommonV2LabelSelectorView userInfoMaritalStatus;

  @NonNull
  public final CommonV2LabelSelectorView userInfoMonthIncome;

  @NonNull
  public final CommonV2LabelSelectorView userInfoReligion;

  @NonNull
  public final ScrollView userInfoScrollView;

  @NonNull
  public final CommonV2LabelSelectorView userInfoUserType;

  @NonNull
  public final CommonV2LabelSelectorView userInfoWorkExperience;

  @NonNull
  public final LinearLayout userInfoWorkInfo;

  @NonNull
  public final CommonV2LabelSelectorView userInfoWorkNature;

  /**
   * This is a binding for an included layout, not a single view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only subclasses call this. Each view argument is stored unchanged in the public field of the
   * same name, except viewToolbar, which becomes toolbar.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dcIvProcess40, CommonV2LabelTextView userInfoArea, DecodeButton userInfoCommit,
      CommonV2LabelSelectorView userInfoEducation, CommonV2LabelEditView userInfoEmail,
      CommonV2LabelSelectorView userInfoFundsSource, LinearLayout userInfoFundsSourceOther,
      CommonV2LabelSelectorView userInfoHasHouse, CommonV2LabelSelectorView userInfoLoanPurpose,
      CommonV2LabelSelectorView userInfoMaritalStatus, CommonV2LabelSelectorView userInfoMonthIncome,
      CommonV2LabelSelectorView userInfoReligion, ScrollView userInfoScrollView,
      CommonV2LabelSelectorView userInfoUserType, CommonV2LabelSelectorView userInfoWorkExperience,
      LinearLayout userInfoWorkInfo, CommonV2LabelSelectorView userInfoWorkNature,
      ToolbarBinding viewToolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
    // component and root are recorded here before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dcIvProcess40 = dcIvProcess40;
    this.userInfoArea = userInfoArea;
    this.userInfoCommit = userInfoCommit;
    this.userInfoEducation = userInfoEducation;
    this.userInfoEmail = userInfoEmail;
    this.userInfoFundsSource = userInfoFundsSource;
    this.userInfoFundsSourceOther = userInfoFundsSourceOther;
    this.userInfoHasHouse = userInfoHasHouse;
    this.userInfoLoanPurpose = userInfoLoanPurpose;
    this.userInfoMaritalStatus = userInfoMaritalStatus;
    this.userInfoMonthIncome = userInfoMonthIncome;
    this.userInfoReligion = userInfoReligion;
    this.userInfoScrollView = userInfoScrollView;
    this.userInfoUserType = userInfoUserType;
    this.userInfoWorkExperience = userInfoWorkExperience;
    this.userInfoWorkInfo = userInfoWorkInfo;
    this.userInfoWorkNature = userInfoWorkNature;
    this.toolbar = viewToolbar;
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless the application set one, and a null
    // component is passed through as is.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding registered for this layout id and wraps the given
    // view tree. The cast narrows that result to this type.
    return (ActivityUserInfoBinding)bind(component, view, com.talmevan.android.R2.LayoutRes2.activity_user_info);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The layout id is fixed here, so callers cannot pick another layout.
    return (ActivityUserInfoBinding)inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_user_info, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the XML root's layout params are not resolved against any
    // container. The tree is returned detached.
    return (ActivityUserInfoBinding)inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_user_info, null, false, component);
  }
}
