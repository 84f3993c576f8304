/*
 * Binds the view_calculate_list_item layout: inflate creates the tree and bind looks up three
 * TextViews and two plain Views below its top view. The object is built only if all five are
 * found. Otherwise the first missing id is named in a NullPointerException.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class CalculateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountCalculate;

  @NonNull
  public final TextView tvFeeCalculate;

  @NonNull
  public final TextView tvTimeCalculate;

  /**
   * Typed only as View, so any view class carrying this id meets the lookup. Neither divider field
   * is cast to anything narrower.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private CalculateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountCalculate, @NonNull TextView tvFeeCalculate,
      @NonNull TextView tvTimeCalculate, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvAmountCalculate = tvAmountCalculate;
    this.tvFeeCalculate = tvFeeCalculate;
    this.tvTimeCalculate = tvTimeCalculate;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent. The
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.view_calculate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in this order and the first failure breaks out to the reporting code, so only
    // one missing id is ever reported even if several are absent.
    missingId: {
      id = R.id.tv_amount_calculate;
      TextView tvAmountCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCalculate == null) {
        break missingId;
      }

      id = R.id.tv_fee_calculate;
      TextView tvFeeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCalculate == null) {
        break missingId;
      }

      id = R.id.tv_time_calculate;
      TextView tvTimeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCalculate == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new CalculateListItemBinding((LinearLayout) rootView, tvAmountCalculate,
          tvFeeCalculate, tvTimeCalculate, viewLineBottom, viewLineTop);
    }
    // getResourceName turns the int id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
