/*
 * Binds the fragment_tutorial layout, which must have a LinearLayout root and contain one image
 * child. inflate creates the layout, adds it to the parent only when asked, and then calls bind.
 * bind requires the image child; if it is missing, bind throws a NullPointerException with the
 * id's resource name. Both the root and tutorialRoot refer to the same LinearLayout.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R2;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTutorial;

  @NonNull
  public final LinearLayout tutorialRoot;

  private FragmentTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageTutorial, @NonNull LinearLayout tutorialRoot) {
    this.rootView = rootView;
    // The constructor parameter ivImageTutorial is stored in the field imageTutorial.
    this.imageTutorial = ivImageTutorial;
    this.tutorialRoot = tutorialRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R2.LayoutRes2.fragment_tutorial, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The image view is the only child that bind looks up.
      id = R2.IdRes2.iv_image_tutorial;
      ImageView ivImageTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTutorial == null) {
        break missingId;
      }

      // This is the root view itself, not a child found by id, so tutorialRoot and rootView always
      // refer to the same object.
      LinearLayout tutorialRoot = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the cast at the line above has already thrown a
      // ClassCastException.
      return new FragmentTutorialBinding((LinearLayout) rootView, ivImageTutorial, tutorialRoot);
    }
    // id still holds iv_image_tutorial, the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
