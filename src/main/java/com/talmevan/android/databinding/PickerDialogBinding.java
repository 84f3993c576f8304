/*
 * Binds the layout_picker_dialog layout: a LinearLayout root holding an action LinearLayout, two
 * DecodeTextViews and a CharacterPickerView. inflate builds the tree detached, attaches it on
 * request and calls bind. bind checks the four required children in order and throws on the first
 * one that is absent. Callers reach the children through public final fields and the root only
 * through getRoot.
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

import cn.jeesoft.widget.pickerview.CharacterPickerView;

import com.jalmebex.dc.DecodeTextView;

public final class PickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final DecodeTextView negativeButton;

  @NonNull
  public final CharacterPickerView pickerView;

  @NonNull
  public final DecodeTextView positiveButton;

  /**
   * Layout ids map to shorter field names: negativePickerDialog is stored as negativeButton,
   * pickerViewDialog as pickerView and positivePickerDialog as positiveButton.
   */
  private PickerDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull DecodeTextView negativePickerDialog, @NonNull CharacterPickerView pickerViewDialog,
      @NonNull DecodeTextView positivePickerDialog) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.negativeButton = negativePickerDialog;
    this.pickerView = pickerViewDialog;
    this.positiveButton = positivePickerDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent only afterwards, so bind always sees the
    // dialog root.
    View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.layout_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order actionLayout, negative, picker, positive. If both the picker and
    // positive views are missing, only pickerViewDialog is reported.
    missingId: {
      id = com.talmevan.android.R2.IdRes2.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.negativePickerDialog;
      DecodeTextView negativePickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (negativePickerDialog == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.pickerViewDialog;
      // findChildViewById infers CharacterPickerView from this assignment. A view of another type
      // under this id therefore throws ClassCastException instead of breaking out.
      CharacterPickerView pickerViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewDialog == null) {
        break missingId;
      }

      id = com.talmevan.android.R2.IdRes2.positivePickerDialog;
      DecodeTextView positivePickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (positivePickerDialog == null) {
        break missingId;
      }

      return new PickerDialogBinding((LinearLayout) rootView, actionLayout, negativePickerDialog,
          pickerViewDialog, positivePickerDialog);
    }
    // id still holds the id of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
