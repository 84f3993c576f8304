/*
 * Holds typed references to the views of the business photo screen: a commit button and, for each
 * of three slots (storefront, inventory, equipment), a photo image, a camera icon, a container
 * layout and a success background view, plus a nested toolbar binding. The class extends
 * ViewDataBinding and is abstract, so a concrete subclass supplies the constructor call. Callers
 * obtain instances only through the static inflate and bind factories, which pass the layout
 * resource R2.LayoutRes2.activity_business_photo to the data binding library. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R2;

public abstract class ActivityBusinessPhotoBinding extends ViewDataBinding {
  /**
   * This is the one field whose name differs from its constructor parameter: the constructor
   * stores businessPhotoCommit here.
   */
  @NonNull
  public final DecodeButton commitButton;

  @NonNull
  public final ImageView equipmentPhoto;

  @NonNull
  public final ImageView equipmentCamera;

  @NonNull
  public final ImageView inventoryCamera;

  @NonNull
  public final ImageView storefrontCamera;

  @NonNull
  public final ImageView inventoryPhoto;

  @NonNull
  public final ImageView storefrontPhoto;

  @NonNull
  public final RelativeLayout equipmentPhotoLayout;

  @NonNull
  public final RelativeLayout inventoryPhotoLayout;

  @NonNull
  public final RelativeLayout storefrontPhotoLayout;

  @NonNull
  public final View equipmentSuccessBg;

  @NonNull
  public final View inventorySuccessBg;

  @NonNull
  public final View storefrontSuccessBg;

  /**
   * This is a nested binding rather than a view, so toolbar content is reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only subclasses can call this constructor. _localFieldCount is forwarded to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected ActivityBusinessPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton businessPhotoCommit, ImageView equipmentPhoto, ImageView equipmentCamera,
      ImageView inventoryCamera, ImageView storefrontCamera, ImageView inventoryPhoto,
      ImageView storefrontPhoto, RelativeLayout equipmentPhotoLayout,
      RelativeLayout inventoryPhotoLayout, RelativeLayout storefrontPhotoLayout, View equipmentSuccessBg,
      View inventorySuccessBg, View storefrontSuccessBg, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = businessPhotoCommit;
    this.equipmentPhoto = equipmentPhoto;
    this.equipmentCamera = equipmentCamera;
    this.inventoryCamera = inventoryCamera;
    this.storefrontCamera = storefrontCamera;
    this.inventoryPhoto = inventoryPhoto;
    this.storefrontPhoto = storefrontPhoto;
    this.equipmentPhotoLayout = equipmentPhotoLayout;
    this.inventoryPhotoLayout = inventoryPhotoLayout;
    this.storefrontPhotoLayout = storefrontPhotoLayout;
    this.equipmentSuccessBg = equipmentSuccessBg;
    this.inventorySuccessBg = inventorySuccessBg;
    this.storefrontSuccessBg = storefrontSuccessBg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is not attached to any parent, and the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. When attachToRoot is true the layout is
    // added to root. When root is null, no parent layout params are applied.
    return ViewDataBinding.<ActivityBusinessPhotoBinding>inflateInternal(inflater, R2.LayoutRes2.activity_business_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the returned root is
    // detached.
    return ViewDataBinding.<ActivityBusinessPhotoBinding>inflateInternal(inflater, R2.LayoutRes2.activity_business_photo, null, false, component);
  }

  public static ActivityBusinessPhotoBinding bind(@NonNull View view) {
    // The view must already hold the activity_business_photo layout, because that layout id
    // selects the binding that is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for this layout id, so the
    // result is cast to this type.
    return (ActivityBusinessPhotoBinding)bind(component, view, R2.LayoutRes2.activity_business_photo);
  }
}
