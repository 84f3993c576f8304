/*
 * Binds a layout with one Lottie animation view, inflated directly into a given parent. inflate
 * adds the content to the parent and binds the parent as root; bind throws a NullPointerException
 * naming animation_view if that view cannot be found.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talmevan.android.R2;

public final class ViewLogoAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ViewLogoAnimationBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, hence the explicit check naming the parent argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content becomes children of parent, and the parent rather than a new view is then bound
    // and returned by getRoot.
    inflater.inflate(R2.LayoutRes2.view_logo_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLogoAnimationBinding bind(@NonNull View rootView) {
    // A child view not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R2.IdRes2.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No cast is applied, so the root can be any View.
      return new ViewLogoAnimationBinding(rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
