/*
 * Binds the view_bank_list_item layout: a RelativeLayout root holding one DecodeTextView found by
 * the tv_bank_name id. The inflate methods inflate the layout and pass its root to bind. bind
 * looks the child up, throws a NullPointerException naming the id when it is absent, and otherwise
 * wraps root and child in a new instance.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class BankListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecodeTextView bankName;

  private BankListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DecodeTextView tvBankName) {
    this.rootView = rootView;
    this.bankName = tvBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout params, and is
    // added by hand. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the id
    // looked up last.
    missingId: {
      id = R.id.tv_bank_name;
      DecodeTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      return new BankListItemBinding((RelativeLayout) rootView, bankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
