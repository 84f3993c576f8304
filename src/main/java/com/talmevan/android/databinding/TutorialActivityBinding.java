/*
 * Binds the activity_tutorial layout, whose FrameLayout root is exposed twice: as the getRoot()
 * value and as activityHelpRoot. inflate builds the tree and passes it to bind. bind takes the
 * root directly by cast, then resolves the four children (a CirclePageIndicator, a ViewPager and
 * two DecodeTextView fields) by id in that order. The first child not found stops the lookups and
 * raises a NullPointerException with its resource name; otherwise one binding holding all five
 * views is returned.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.ui.tutorial.CirclePageIndicator;

@SuppressWarnings("unused")
public final class TutorialActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout activityHelpRoot;

  @NonNull
  public final CirclePageIndicator activityHelpViewPageIndicator;

  @NonNull
  public final ViewPager activityHelpViewPager;

  @NonNull
  public final DecodeTextView tvDoneTutorial;

  @NonNull
  public final DecodeTextView tvSkipTutorial;

  private TutorialActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityHelpRoot,
      @NonNull CirclePageIndicator activityHelpViewPageIndicator,
      @NonNull ViewPager activityHelpViewPager, @NonNull DecodeTextView tvDoneTutorial,
      @NonNull DecodeTextView tvSkipTutorial) {
    this.root = rootView;
    this.activityHelpRoot = activityHelpRoot;
    this.activityHelpViewPageIndicator = activityHelpViewPageIndicator;
    this.activityHelpViewPager = activityHelpViewPager;
    this.tvDoneTutorial = tvDoneTutorial;
    this.tvSkipTutorial = tvSkipTutorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's FrameLayout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialActivityBinding bind(@NonNull View rootView) {
    // id is set before every lookup that can break out, so the error below always names the lookup
    // that failed.
    int id;
    missingId: {
      // The root is taken by cast instead of findChildViewById, which only searches below rootView
      // and so could not return the root itself. A non-FrameLayout root fails here with
      // ClassCastException.
      FrameLayout activityHelpRoot = (FrameLayout) rootView;

      id = R.id.activity_help_view_page_indicator;
      CirclePageIndicator activityHelpViewPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityHelpViewPageIndicator == null) {
        break missingId;
      }

      id = R.id.activity_help_view_pager;
      ViewPager activityHelpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityHelpViewPager == null) {
        break missingId;
      }

      id = R.id.tv_done_tutorial;
      DecodeTextView tvDoneTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTutorial == null) {
        break missingId;
      }

      id = R.id.tv_skip_tutorial;
      DecodeTextView tvSkipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTutorial == null) {
        break missingId;
      }

      // rootView and activityHelpRoot are the same object, so both fields point at one
      // FrameLayout.
      return new TutorialActivityBinding((FrameLayout) rootView, activityHelpRoot,
          activityHelpViewPageIndicator, activityHelpViewPager, tvDoneTutorial, tvSkipTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
