/*
 * View binding for view_verify_code: a TransparentEditView and six DecodeTextViews inside a
 * RelativeLayout root. inflate creates the view detached and then calls bind. bind looks up all
 * seven children by id in a fixed order, et first and then tv_1 to tv_6, and builds the binding
 * only when every lookup succeeds. The six text views are separate fields, not an array, so code
 * that walks them must name each one.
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
import com.talmevan.android.view.TransparentEditView;

public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TransparentEditView editText;

  @NonNull
  public final DecodeTextView text1;

  @NonNull
  public final DecodeTextView text2;

  @NonNull
  public final DecodeTextView text3;

  @NonNull
  public final DecodeTextView text4;

  @NonNull
  public final DecodeTextView text5;

  @NonNull
  public final DecodeTextView text6;

  /**
   * tv1 to tv6 are stored in text1 to text6 one to one. They all share a type, so only the
   * argument order keeps them distinct.
   */
  private VerifyCodeBinding(@NonNull RelativeLayout rootView, @NonNull TransparentEditView et,
      @NonNull DecodeTextView tv1, @NonNull DecodeTextView tv2, @NonNull DecodeTextView tv3,
      @NonNull DecodeTextView tv4, @NonNull DecodeTextView tv5, @NonNull DecodeTextView tv6) {
    this.rootView = rootView;
    this.editText = et;
    this.text1 = tv1;
    this.text2 = tv2;
    this.text3 = tv3;
    this.text4 = tv4;
    this.text5 = tv5;
    this.text6 = tv6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and any attachment happens in the next step. Passing
    // true would make inflate return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // The lookups run in the order et, tv_1 up to tv_6, and the first null result stops the
    // search.
    missingId: {
      id = R.id.et;
      TransparentEditView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_1;
      DecodeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      DecodeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      DecodeTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      DecodeTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      DecodeTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      DecodeTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new VerifyCodeBinding((RelativeLayout) rootView, et, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // For example, if tv_4 is absent, id was last set to R.id.tv_4. The exception names tv_4, and
    // tv_5 and tv_6 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
