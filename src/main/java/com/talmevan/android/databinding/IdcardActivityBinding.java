/*
 * Declares the typed view fields for the activity_idcard layout and the static entry points that
 * inflate or bind it. Every inflate and bind overload ends in a base-class call keyed by
 * R.layout.activity_idcard and casts the result to this type. Callers therefore receive whichever
 * subclass is registered for that layout. The constructor only stores views supplied by that
 * subclass, and no field is reassigned afterwards.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;

public abstract class IdcardActivityBinding extends ViewDataBinding {

  @NonNull
  public final DecodeButton submitButton;

  @NonNull
  public final ImageView processImage;

  @NonNull
  public final DecodeEditText momNameEdit;

  @NonNull
  public final DecodeEditText nameEdit;

  @NonNull
  public final DecodeEditText noEdit;

  @NonNull
  public final ImageView frontPhotoView;

  @NonNull
  public final ImageView handPhotoView;

  @NonNull
  public final ImageView frontCameraIcon;

  @NonNull
  public final ImageView handCameraIcon;

  @NonNull
  public final LinearLayout momNameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout takeFrontPhotoLayout;

  @NonNull
  public final RelativeLayout takeHandPhotoLayout;

  @NonNull
  public final View frontSuccessBackground;

  @NonNull
  public final View handSuccessBackground;

  /**
   * A nested binding for the included toolbar rather than a plain view, so it carries its own
   * views and rebind state.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Views arrive under layout-style parameter names and are stored under shorter field names; for
   * example, btnSubmit becomes submitButton and icFrontCamera becomes frontCameraIcon. Several
   * parameters share a type, so a subclass passing them in the wrong order would compile but wire
   * the wrong views.
   */
  protected IdcardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnSubmit, ImageView dcIvProcess90, DecodeEditText etMomNameIdcardConfirm,
      DecodeEditText etNameIdcardConfirm, DecodeEditText etNoIdcardConfirm,
      ImageView frontPhoto, ImageView handPhoto, ImageView icFrontCamera, ImageView icHandCamera,
      LinearLayout layoutMomNameIdcardConfirm, NestedScrollView scrollIdcardConfirm,
      RelativeLayout takeFrontPhoto, RelativeLayout takeHandPhoto, View vBgFrontSuccess,
      View vBgHandSuccess, ToolbarBinding viewToolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.processImage = dcIvProcess90;
    this.momNameEdit = etMomNameIdcardConfirm;
    this.nameEdit = etNameIdcardConfirm;
    this.noEdit = etNoIdcardConfirm;
    this.frontPhotoView = frontPhoto;
    this.handPhotoView = handPhoto;
    this.frontCameraIcon = icFrontCamera;
    this.handCameraIcon = icHandCamera;
    this.momNameLayout = layoutMomNameIdcardConfirm;
    this.scrollView = scrollIdcardConfirm;
    this.takeFrontPhotoLayout = takeFrontPhoto;
    this.takeHandPhotoLayout = takeHandPhoto;
    this.frontSuccessBackground = vBgFrontSuccess;
    this.handSuccessBackground = vBgHandSuccess;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static IdcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the binding that the base class creates for activity_idcard extends
    // this class.
    return (IdcardActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_idcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IdcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false. With no parent,
    // the root's layout params from the XML are not applied.
    return (IdcardActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_idcard, null, false, component);
  }

  public static IdcardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdcardActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view through the base class using the activity_idcard layout id,
    // then narrows it to this type.
    return (IdcardActivityBinding)bind(component, view, R.layout.activity_idcard);
  }
}
