/*
 * Gives typed access to the four child views of the item_bank_record layout, which sit under a
 * LinearLayout root. The inflate overloads create the view tree unattached, optionally add it to a
 * parent and end in bind. bind is also the entry point for a view built elsewhere, and it resolves
 * the children one by one, failing fast on the first one missing.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class ItemBankRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckboxBankRecord;

  @NonNull
  public final DecodeTextView tvCodeBankRecord;

  @NonNull
  public final DecodeTextView tvNameBankRecord;

  @NonNull
  public final DecodeTextView tvTimeBankRecord;

  private ItemBankRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckboxBankRecord, @NonNull DecodeTextView tvCodeBankRecord,
      @NonNull DecodeTextView tvNameBankRecord, @NonNull DecodeTextView tvTimeBankRecord) {
    this.rootView = rootView;
    this.ivCheckboxBankRecord = ivCheckboxBankRecord;
    this.tvCodeBankRecord = tvCodeBankRecord;
    this.tvNameBankRecord = tvNameBankRecord;
    this.tvTimeBankRecord = tvTimeBankRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; the view joins it solely through addView
    // below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_bank_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run checkbox, code, name, time; if both the name and time views were missing, only
    // the name would be reported, because the block is left at the first null.
    missingId: {
      id = R.id.iv_checkbox_bank_record;
      ImageView ivCheckboxBankRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxBankRecord == null) {
        break missingId;
      }

      id = R.id.tv_code_bank_record;
      DecodeTextView tvCodeBankRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeBankRecord == null) {
        break missingId;
      }

      id = R.id.tv_name_bank_record;
      DecodeTextView tvNameBankRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBankRecord == null) {
        break missingId;
      }

      id = R.id.tv_time_bank_record;
      DecodeTextView tvTimeBankRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBankRecord == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast to LinearLayout, so
      // a different root type throws ClassCastException.
      return new ItemBankRecordBinding((LinearLayout) rootView, ivCheckboxBankRecord,
          tvCodeBankRecord, tvNameBankRecord, tvTimeBankRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // "com.talmevan.android:id/tv_time_bank_record".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
