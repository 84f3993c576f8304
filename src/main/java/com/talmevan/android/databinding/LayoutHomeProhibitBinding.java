/*
 * Binds the layout_home_prohibit layout, whose LinearLayout root is exposed both as the binding
 * root and as orderProhibitLayout, plus a single hint text view. Only one child has to be found,
 * so bind checks it directly and throws at once when it is absent, with no labeled block.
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

public final class LayoutHomeProhibitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout orderProhibitLayout;

  @NonNull
  public final DecodeTextView textHintOrderProhibit;

  private LayoutHomeProhibitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderProhibitLayout, @NonNull DecodeTextView textHintOrderProhibit) {
    this.rootView = rootView;
    this.orderProhibitLayout = orderProhibitLayout;
    this.textHintOrderProhibit = textHintOrderProhibit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProhibitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProhibitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; the parent is joined only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_prohibit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProhibitBinding bind(@NonNull View rootView) {
    // The root view itself is the order-prohibit layout.
    LinearLayout orderProhibitLayout = (LinearLayout) rootView;

    int id = R.id.text_hint_order_prohibit;
    DecodeTextView textHintOrderProhibit = ViewBindings.findChildViewById(rootView, id);
    if (textHintOrderProhibit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutHomeProhibitBinding((LinearLayout) rootView, orderProhibitLayout,
        textHintOrderProhibit);
  }
}
