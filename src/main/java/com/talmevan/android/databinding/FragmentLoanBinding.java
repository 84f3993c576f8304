/*
 * Binds the views of one layout whose root is a FrameLayout, fourteen in all: a BGABanner, a
 * SwipeRefreshLayout, a NestedScrollView, a RecyclerView and several layout, text and image views.
 * Inflation produces the root, which may then be added to a parent. bind resolves every view by id
 * in declaration order, stopping at the first one missing. The constructor is private, so every
 * instance comes through bind, and each public field is final and non-null once built.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class FragmentLoanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner bannerList;

  @NonNull
  public final ImageView dcView;

  @NonNull
  public final FrameLayout layoutHomeMessage;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View layoutHomeMessagePoint;

  @NonNull
  public final LinearLayout layoutHomeRiskCoupon;

  @NonNull
  public final LinearLayout loanHomeContainer;

  @NonNull
  public final NestedScrollView loanHomeScrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView storeListView;

  @NonNull
  public final DecodeTextView textWarnHome;

  /**
   * This and the three fields below are plain TextViews, so the layout must supply TextView or a
   * subclass for these ids.
   */
  @NonNull
  public final TextView tvHomeHoursRiskCoupon;

  @NonNull
  public final TextView tvHomeMinutesRiskCoupon;

  @NonNull
  public final TextView tvHomeRiskCouponAmount;

  @NonNull
  public final TextView tvHomeSecondRiskCoupon;

  private FragmentLoanBinding(@NonNull FrameLayout rootView, @NonNull BGABanner bannerList,
      @NonNull ImageView dcView, @NonNull FrameLayout layoutHomeMessage,
      @NonNull View layoutHomeMessagePoint, @NonNull LinearLayout layoutHomeRiskCoupon,
      @NonNull LinearLayout loanHomeContainer, @NonNull NestedScrollView loanHomeScrollView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView storeListView,
      @NonNull DecodeTextView textWarnHome, @NonNull TextView tvHomeHoursRiskCoupon,
      @NonNull TextView tvHomeMinutesRiskCoupon, @NonNull TextView tvHomeRiskCouponAmount,
      @NonNull TextView tvHomeSecondRiskCoupon) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.dcView = dcView;
    this.layoutHomeMessage = layoutHomeMessage;
    this.layoutHomeMessagePoint = layoutHomeMessagePoint;
    this.layoutHomeRiskCoupon = layoutHomeRiskCoupon;
    this.loanHomeContainer = loanHomeContainer;
    this.loanHomeScrollView = loanHomeScrollView;
    this.refreshLayout = refreshLayout;
    this.storeListView = storeListView;
    this.textWarnHome = textWarnHome;
    this.tvHomeHoursRiskCoupon = tvHomeHoursRiskCoupon;
    this.tvHomeMinutesRiskCoupon = tvHomeMinutesRiskCoupon;
    this.tvHomeRiskCouponAmount = tvHomeRiskCouponAmount;
    this.tvHomeSecondRiskCoupon = tvHomeSecondRiskCoupon;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, typed narrower than the interface's
   * View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root are not turned into layout params
   * at this point.
   */
  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the new root rather than parent, which bind needs; the add happens below instead.
    View root = inflater.inflate(R.layout.fragment_loan, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, while id keeps
    // the id that failed.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null if rootView is not a ViewGroup. That null sends control to the error path at
      // the first id.
      id = R.id.banner_list;
      BGABanner bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.dc_view;
      ImageView dcView = ViewBindings.findChildViewById(rootView, id);
      if (dcView == null) {
        break missingId;
      }

      id = R.id.layout_home_message;
      FrameLayout layoutHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMessage == null) {
        break missingId;
      }

      id = R.id.layout_home_message_point;
      View layoutHomeMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMessagePoint == null) {
        break missingId;
      }

      id = R.id.layout_home_risk_coupon;
      LinearLayout layoutHomeRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeRiskCoupon == null) {
        break missingId;
      }

      id = R.id.loan_home_container;
      LinearLayout loanHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (loanHomeContainer == null) {
        break missingId;
      }

      id = R.id.loan_home_scroll_view;
      NestedScrollView loanHomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loanHomeScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.storeListView;
      RecyclerView storeListView = ViewBindings.findChildViewById(rootView, id);
      if (storeListView == null) {
        break missingId;
      }

      id = R.id.text_warn_home;
      DecodeTextView textWarnHome = ViewBindings.findChildViewById(rootView, id);
      if (textWarnHome == null) {
        break missingId;
      }

      id = R.id.tv_home_hours_risk_coupon;
      TextView tvHomeHoursRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHoursRiskCoupon == null) {
        break missingId;
      }

      id = R.id.tv_home_minutes_risk_coupon;
      TextView tvHomeMinutesRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMinutesRiskCoupon == null) {
        break missingId;
      }

      id = R.id.tv_home_risk_coupon_amount;
      TextView tvHomeRiskCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRiskCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_home_second_risk_coupon;
      TextView tvHomeSecondRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSecondRiskCoupon == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; a root of another type throws
      // ClassCastException here, after all fourteen lookups have passed.
      return new FragmentLoanBinding((FrameLayout) rootView, bannerList, dcView, layoutHomeMessage,
          layoutHomeMessagePoint, layoutHomeRiskCoupon, loanHomeContainer, loanHomeScrollView,
          refreshLayout, storeListView, textWarnHome, tvHomeHoursRiskCoupon,
          tvHomeMinutesRiskCoupon, tvHomeRiskCouponAmount, tvHomeSecondRiskCoupon);
    }
    // Example: if layout_home_message is missing, the lookups for banner_list and dc_view succeed,
    // id is set to layout_home_message and the check breaks out. The message then ends with that
    // id's resource name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
