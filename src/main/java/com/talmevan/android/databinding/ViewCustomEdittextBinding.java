/*
 * Binds the children of view_custom_edittext after they have been inflated directly into a
 * caller-supplied parent, so the parent itself serves as the binding's root. inflate requires that
 * parent, inflates into it, and then binds the parent. bind looks up five children in order: an
 * edit text, two image buttons, a label and a line view. If one is missing, bind throws a
 * NullPointerException that names its id. The root is typed as a plain View, so bind performs no
 * cast on it.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public final class ViewCustomEdittextBinding implements ViewBinding {
  /**
   * After inflate, this is the parent passed in, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DecodeEditText etContent;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageButton ibVisibility;

  @NonNull
  public final DecodeTextView tvLabel;

  @NonNull
  public final View viewLine;

  private ViewCustomEdittextBinding(@NonNull View rootView, @NonNull DecodeEditText etContent,
      @NonNull ImageButton ibClear, @NonNull ImageButton ibVisibility,
      @NonNull DecodeTextView tvLabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ibClear = ibClear;
    this.ibVisibility = ibVisibility;
    this.tvLabel = tvLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check turns a null parent into a NullPointerException with the message
    // "parent", before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent and returns parent, so the
    // return value is not needed.
    inflater.inflate(R2.LayoutRes2.view_custom_edittext, parent);
    // The parent is bound because the inflated views now live inside it; if parent already held
    // views with the same ids, the search over its children returns the first match in child
    // order.
    return bind(parent);
  }

  @NonNull
  public static ViewCustomEdittextBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R2.IdRes2.etContent;
      // The view found must be a DecodeEditText, or the assignment fails with a
      // ClassCastException.
      DecodeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R2.IdRes2.ibClear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R2.IdRes2.ibVisibility;
      ImageButton ibVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ibVisibility == null) {
        break missingId;
      }

      id = R2.IdRes2.tvLabel;
      DecodeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R2.IdRes2.viewLine;
      // viewLine is typed as a plain View, so any view under this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can serve as the root.
      return new ViewCustomEdittextBinding(rootView, etContent, ibClear, ibVisibility, tvLabel,
          viewLine);
    }
    // id holds whichever of the five ids failed first, and the message shows its
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
