/*
 * Binds R.layout.view_transfer_common_top, a linear layout root with two text views, tv_money and
 * tv_unit. inflate adds the root to the parent only on request and then calls bind, which looks up
 * both children and throws, naming the first id it could not find.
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

public final class TransferCommonTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView tvMoney;

  @NonNull
  public final DecodeTextView tvUnit;

  private TransferCommonTopBinding(@NonNull LinearLayout rootView, @NonNull DecodeTextView tvMoney,
      @NonNull DecodeTextView tvUnit) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.view_transfer_common_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCommonTopBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up when a break happens; with both views absent, tv_money is
    // reported because it is checked first.
    missingId: {
      id = R.id.tv_money;
      DecodeTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      DecodeTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new TransferCommonTopBinding((LinearLayout) rootView, tvMoney, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
