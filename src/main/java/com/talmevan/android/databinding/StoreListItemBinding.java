/*
 * Holds typed references to the views of one view_store_list_item row: a LinearLayout root plus an
 * icon, a button-like text view and six text views. inflate creates the row and passes its root to
 * bind. bind looks up each child by id and constructs the binding only when all eight are present.
 * A missing id makes bind throw NullPointerException naming that id, so callers never receive a
 * binding with empty fields.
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

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class StoreListItemBinding implements ViewBinding {
  /**
   * The row's root as passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeTextView btnStoreListItem;

  @NonNull
  public final ImageView iconStoreListItem;

  @NonNull
  public final DecodeTextView textAmountDescStoreListItem;

  @NonNull
  public final TextView textAmountStoreListItem;

  @NonNull
  public final DecodeTextView textNameStoreListItem;

  @NonNull
  public final DecodeTextView textRateStoreListItem;

  @NonNull
  public final DecodeTextView textTagStoreListItem;

  @NonNull
  public final DecodeTextView textTermStoreListItem;

  /**
   * Private, so the only way to get an instance is bind, which checks every view first.
   */
  private StoreListItemBinding(@NonNull LinearLayout rootView, @NonNull DecodeTextView btnStoreListItem,
      @NonNull ImageView iconStoreListItem, @NonNull DecodeTextView textAmountDescStoreListItem,
      @NonNull TextView textAmountStoreListItem, @NonNull DecodeTextView textNameStoreListItem,
      @NonNull DecodeTextView textRateStoreListItem, @NonNull DecodeTextView textTagStoreListItem,
      @NonNull DecodeTextView textTermStoreListItem) {
    this.rootView = rootView;
    this.btnStoreListItem = btnStoreListItem;
    this.iconStoreListItem = iconStoreListItem;
    this.textAmountDescStoreListItem = textAmountDescStoreListItem;
    this.textAmountStoreListItem = textAmountStoreListItem;
    this.textNameStoreListItem = textNameStoreListItem;
    this.textRateStoreListItem = textRateStoreListItem;
    this.textTagStoreListItem = textTagStoreListItem;
    this.textTermStoreListItem = textTermStoreListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created without a parent, so it gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout parameters that fit parent.
    // Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break out of the block, it identifies the first view
    // that was missing.
    int id;
    missingId: {
      // Lookups follow field order. For example, if both the icon and the tag text are absent,
      // only the icon id is reported.
      id = R.id.btn_store_list_item;
      // findChildViewById returns a type inferred from the assignment, so a view of a different
      // class under this id fails with ClassCastException here rather than a null result.
      DecodeTextView btnStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreListItem == null) {
        break missingId;
      }

      id = R.id.icon_store_list_item;
      ImageView iconStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (iconStoreListItem == null) {
        break missingId;
      }

      id = R.id.text_amount_desc_store_list_item;
      DecodeTextView textAmountDescStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (textAmountDescStoreListItem == null) {
        break missingId;
      }

      id = R.id.text_amount_store_list_item;
      // This is the only text field typed as a plain TextView; any TextView subclass under this id
      // is accepted.
      TextView textAmountStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (textAmountStoreListItem == null) {
        break missingId;
      }

      id = R.id.text_name_store_list_item;
      DecodeTextView textNameStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (textNameStoreListItem == null) {
        break missingId;
      }

      id = R.id.text_rate_store_list_item;
      DecodeTextView textRateStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (textRateStoreListItem == null) {
        break missingId;
      }

      id = R.id.text_tag_store_list_item;
      DecodeTextView textTagStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (textTagStoreListItem == null) {
        break missingId;
      }

      id = R.id.text_term_store_list_item;
      DecodeTextView textTermStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (textTermStoreListItem == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast requires the row root to be
      // a LinearLayout.
      return new StoreListItemBinding((LinearLayout) rootView, btnStoreListItem, iconStoreListItem,
          textAmountDescStoreListItem, textAmountStoreListItem, textNameStoreListItem,
          textRateStoreListItem, textTagStoreListItem, textTermStoreListItem);
    }
    // Converts the id into its package:type/entry resource name so the exception message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
