/*
 * Holds typed references to the views of a discount-coupon dialog whose root is a LinearLayout: an
 * apply button, a close icon, an amount text, a description and three texts for hours, minutes and
 * seconds. inflate builds the tree from dialog_discount_coupon and hands the root to bind. bind
 * looks up each view in a fixed order and builds the binding only when all seven are present.
 * Otherwise it throws, naming the first id it failed to find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class DiscountCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Decode-typed views come from an external library and are looked up exactly like the platform
   * views.
   */
  @NonNull
  public final DecodeButton btnApplyRiskCoupon;

  @NonNull
  public final ImageView ivCloseDialogDiscountCoupon;

  @NonNull
  public final TextView tvAmountRiskCoupon;

  @NonNull
  public final DecodeTextView tvDescRiskCoupon;

  @NonNull
  public final TextView tvHoursRiskCoupon;

  @NonNull
  public final TextView tvMinutesRiskCoupon;

  @NonNull
  public final TextView tvSecondRiskCoupon;

  /**
   * Private, so instances come only from bind, which guarantees no field is null.
   */
  private DiscountCouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnApplyRiskCoupon,
      @NonNull ImageView ivCloseDialogDiscountCoupon,
      @NonNull TextView tvAmountRiskCoupon, @NonNull DecodeTextView tvDescRiskCoupon,
      @NonNull TextView tvHoursRiskCoupon, @NonNull TextView tvMinutesRiskCoupon,
      @NonNull TextView tvSecondRiskCoupon) {
    this.rootView = rootView;
    this.btnApplyRiskCoupon = btnApplyRiskCoupon;
    this.ivCloseDialogDiscountCoupon = ivCloseDialogDiscountCoupon;
    this.tvAmountRiskCoupon = tvAmountRiskCoupon;
    this.tvDescRiskCoupon = tvDescRiskCoupon;
    this.tvHoursRiskCoupon = tvHoursRiskCoupon;
    this.tvMinutesRiskCoupon = tvMinutesRiskCoupon;
    this.tvSecondRiskCoupon = tvSecondRiskCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params inflation alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCouponDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both the button and the close
      // icon are absent, only btn_apply_risk_coupon_dialog is reported.
      id = R.id.btn_apply_risk_coupon_dialog;
      DecodeButton btnApplyRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyRiskCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog_discount_coupon;
      ImageView ivCloseDialogDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_amount_risk_coupon_dialog;
      TextView tvAmountRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRiskCoupon == null) {
        break missingId;
      }

      id = R.id.tv_desc_risk_coupon_dialog;
      DecodeTextView tvDescRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRiskCoupon == null) {
        break missingId;
      }

      // Hours, minutes and seconds are separate views, each checked on its own.
      id = R.id.tv_hours_risk_coupon_dialog;
      TextView tvHoursRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursRiskCoupon == null) {
        break missingId;
      }

      id = R.id.tv_minutes_risk_coupon_dialog;
      TextView tvMinutesRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesRiskCoupon == null) {
        break missingId;
      }

      id = R.id.tv_second_risk_coupon_dialog;
      TextView tvSecondRiskCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRiskCoupon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the dialog layout keeps that root type.
      return new DiscountCouponDialogBinding((LinearLayout) rootView, btnApplyRiskCoupon,
          ivCloseDialogDiscountCoupon, tvAmountRiskCoupon, tvDescRiskCoupon, tvHoursRiskCoupon,
          tvMinutesRiskCoupon, tvSecondRiskCoupon);
    }
    // id still holds the last id assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
