/*
 * Binds the layout_home_reloan layout, a NestedScrollView holding four RecyclerViews and a
 * LinearLayout container. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order, then either returns a binding with every view set or throws
 * naming the first id it could not find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R2;

public final class LayoutHomeReloanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView crossListView;

  /**
   * Same object as the root view: the top-level NestedScrollView carries this id, so it is exposed
   * both here and through getRoot.
   */
  @NonNull
  public final NestedScrollView layoutHomeReloan;

  @NonNull
  public final LinearLayout layoutLockBannerProductListView;

  @NonNull
  public final RecyclerView lockProductListView;

  @NonNull
  public final RecyclerView orderListView;

  @NonNull
  public final RecyclerView productListView;

  private LayoutHomeReloanBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView crossListView, @NonNull NestedScrollView layoutHomeReloan,
      @NonNull LinearLayout layoutLockBannerProductListView,
      @NonNull RecyclerView lockProductListView, @NonNull RecyclerView orderListView,
      @NonNull RecyclerView productListView) {
    this.rootView = rootView;
    this.crossListView = crossListView;
    this.layoutHomeReloan = layoutHomeReloan;
    this.layoutLockBannerProductListView = layoutLockBannerProductListView;
    this.lockProductListView = lockProductListView;
    this.orderListView = orderListView;
    this.productListView = productListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReloanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReloanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the NestedScrollView itself; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R2.LayoutRes2.layout_home_reloan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReloanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // id tracks the current lookup so the throw after this block can name it. For example, a
    // layout lacking lockProductListView breaks after crossListView and
    // layoutLockBannerProductListView were found, and the error names lockProductListView.
    missingId: {
      id = R2.IdRes2.crossListView;
      RecyclerView crossListView = ViewBindings.findChildViewById(rootView, id);
      if (crossListView == null) {
        break missingId;
      }

      // findChildViewById only searches descendants and would not find the root, so the root is
      // taken by cast instead; a root that is not a NestedScrollView throws ClassCastException
      // here, after crossListView was already found.
      NestedScrollView layoutHomeReloan = (NestedScrollView) rootView;

      id = R2.IdRes2.layoutLockBannerProductListView;
      LinearLayout layoutLockBannerProductListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockBannerProductListView == null) {
        break missingId;
      }

      id = R2.IdRes2.lockProductListView;
      RecyclerView lockProductListView = ViewBindings.findChildViewById(rootView, id);
      if (lockProductListView == null) {
        break missingId;
      }

      id = R2.IdRes2.orderListView;
      RecyclerView orderListView = ViewBindings.findChildViewById(rootView, id);
      if (orderListView == null) {
        break missingId;
      }

      id = R2.IdRes2.productListView;
      RecyclerView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      return new LayoutHomeReloanBinding((NestedScrollView) rootView, crossListView, layoutHomeReloan,
          layoutLockBannerProductListView, lockProductListView, orderListView, productListView);
    }
    // Reached only by a break from the block above, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
