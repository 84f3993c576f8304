/*
 * Holds typed references to the mine fragment layout: the root LinearLayout and its header, card
 * voucher, information and order history sections, a RecyclerView, and the user and coupon text
 * views. inflate creates the tree from R.layout.fragment_mine, attaches it to the parent only when
 * asked, and then calls bind. bind resolves the children by id one after another and builds the
 * holder only when every lookup succeeds. The first absent id aborts with a NullPointerException
 * naming that resource. Apart from the final view references, the object keeps no state.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; viewLoanContent refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCardVoucherMine;

  @NonNull
  public final LinearLayout layoutInformationMine;

  @NonNull
  public final LinearLayout layoutMineHeaderView;

  @NonNull
  public final LinearLayout layoutOrderHistoryMine;

  @NonNull
  public final LinearLayout rlMineHeaderView;

  @NonNull
  public final RecyclerView rvMineView;

  @NonNull
  public final TextView tvCountMyCoupon;

  @NonNull
  public final DecodeTextView tvUserCore;

  @NonNull
  public final DecodeTextView tvUserPhone;

  @NonNull
  public final LinearLayout viewLoanContent;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCardVoucherMine, @NonNull LinearLayout layoutInformationMine,
      @NonNull LinearLayout layoutMineHeaderView, @NonNull LinearLayout layoutOrderHistoryMine,
      @NonNull LinearLayout rlMineHeaderView, @NonNull RecyclerView rvMineView,
      @NonNull TextView tvCountMyCoupon, @NonNull DecodeTextView tvUserCore,
      @NonNull DecodeTextView tvUserPhone, @NonNull LinearLayout viewLoanContent) {
    this.rootView = rootView;
    this.layoutCardVoucherMine = layoutCardVoucherMine;
    this.layoutInformationMine = layoutInformationMine;
    this.layoutMineHeaderView = layoutMineHeaderView;
    this.layoutOrderHistoryMine = layoutOrderHistoryMine;
    this.rlMineHeaderView = rlMineHeaderView;
    this.rvMineView = rvMineView;
    this.tvCountMyCoupon = tvCountMyCoupon;
    this.tvUserCore = tvUserCore;
    this.tvUserPhone = tvUserPhone;
    this.viewLoanContent = viewLoanContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view gets no layout params from one and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the value returned here is the inflated
    // view itself and never the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws here instead of being
      // ignored.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null, jumping past the return to the
    // error code after this block.
    missingId: {
      id = R.id.layoutCardVoucherMine;
      LinearLayout layoutCardVoucherMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardVoucherMine == null) {
        break missingId;
      }

      id = R.id.layoutInformationMine;
      LinearLayout layoutInformationMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationMine == null) {
        break missingId;
      }

      id = R.id.layout_mine_header_view;
      LinearLayout layoutMineHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineHeaderView == null) {
        break missingId;
      }

      id = R.id.layoutOrderHistoryMine;
      LinearLayout layoutOrderHistoryMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderHistoryMine == null) {
        break missingId;
      }

      id = R.id.rl_mine_header_view;
      LinearLayout rlMineHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (rlMineHeaderView == null) {
        break missingId;
      }

      id = R.id.rv_mine_view;
      // findChildViewById searches below the root, so a view with this id need not be a direct
      // child of the root.
      RecyclerView rvMineView = ViewBindings.findChildViewById(rootView, id);
      if (rvMineView == null) {
        break missingId;
      }

      id = R.id.tv_count_my_coupon;
      TextView tvCountMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_user_core;
      DecodeTextView tvUserCore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCore == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      DecodeTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root itself serves as the loan content container, so no lookup or null check is needed
      // for it.
      LinearLayout viewLoanContent = (LinearLayout) rootView;

      return new FragmentMineBinding((LinearLayout) rootView, layoutCardVoucherMine,
          layoutInformationMine, layoutMineHeaderView, layoutOrderHistoryMine, rlMineHeaderView,
          rvMineView, tvCountMyCoupon, tvUserCore, tvUserPhone, viewLoanContent);
    }
    // For example, a layout without tv_user_phone leaves id at R.id.tv_user_phone and throws with
    // its full resource name, in package:id/tv_user_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
