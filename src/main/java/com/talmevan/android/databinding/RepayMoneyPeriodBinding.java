/*
 * Holds the repayment view's root linear layout and four DecodeTextView children: a label and a
 * value for money, and a label and a value for period. inflate builds the layout without attaching
 * it, adds it to parent if asked, and passes the root to bind. bind resolves the children in a
 * fixed order and throws on the first one that is absent.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class RepayMoneyPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four text view fields come from ids repay_home_money_label, repay_home_money_value,
   * repay_home_period_label and repay_home_period_value.
   */
  @NonNull
  public final DecodeTextView repayHomeMoneyLabel;

  @NonNull
  public final DecodeTextView repayHomeMoneyValue;

  @NonNull
  public final DecodeTextView repayHomePeriodLabel;

  @NonNull
  public final DecodeTextView repayHomePeriodValue;

  private RepayMoneyPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeTextView repayHomeMoneyLabel, @NonNull DecodeTextView repayHomeMoneyValue,
      @NonNull DecodeTextView repayHomePeriodLabel,
      @NonNull DecodeTextView repayHomePeriodValue) {
    this.rootView = rootView;
    this.repayHomeMoneyLabel = repayHomeMoneyLabel;
    this.repayHomeMoneyValue = repayHomeMoneyValue;
    this.repayHomePeriodLabel = repayHomePeriodLabel;
    this.repayHomePeriodValue = repayHomePeriodValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepayMoneyPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepayMoneyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params. Attaching is done by addView below, so inflate
    // always returns the layout root rather than the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_repay_money_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepayMoneyPeriodBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If both money views exist but repay_home_period_label
    // is missing, the break leaves id on that label and the message names it. Lookups after the
    // first failure are skipped.
    missingId: {
      id = R.id.repay_home_money_label;
      DecodeTextView repayHomeMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (repayHomeMoneyLabel == null) {
        break missingId;
      }

      id = R.id.repay_home_money_value;
      DecodeTextView repayHomeMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (repayHomeMoneyValue == null) {
        break missingId;
      }

      id = R.id.repay_home_period_label;
      DecodeTextView repayHomePeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (repayHomePeriodLabel == null) {
        break missingId;
      }

      id = R.id.repay_home_period_value;
      DecodeTextView repayHomePeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (repayHomePeriodValue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new RepayMoneyPeriodBinding((LinearLayout) rootView, repayHomeMoneyLabel,
          repayHomeMoneyValue, repayHomePeriodLabel, repayHomePeriodValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
