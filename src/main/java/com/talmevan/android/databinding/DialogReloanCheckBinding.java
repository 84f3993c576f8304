/*
 * Holds typed references to the views of the dialog_reloan_check layout: a LinearLayout root and
 * six child views found by id. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each child and then builds the instance. Every public field is therefore
 * non-null once an instance exists. A layout lacking any of the six ids makes bind throw rather
 * than return a partial binding.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.VoiceSmsLabelView;

public final class DialogReloanCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast there to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final DecodeButton btnCommitCheck;

  @NonNull
  public final DecodeEditText etCodeCheck;

  @NonNull
  public final EditText etPhoneCheck;

  @NonNull
  public final ImageButton ibCloseCheck;

  @NonNull
  public final DecodeTextView tvCodeCheck;

  @NonNull
  public final VoiceSmsLabelView tvVoiceCheck;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private DialogReloanCheckBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCommitCheck, @NonNull DecodeEditText etCodeCheck,
      @NonNull EditText etPhoneCheck, @NonNull ImageButton ibCloseCheck,
      @NonNull DecodeTextView tvCodeCheck, @NonNull VoiceSmsLabelView tvVoiceCheck) {
    this.rootLayout = rootView;
    this.btnCommitCheck = btnCommitCheck;
    this.etCodeCheck = etCodeCheck;
    this.etPhoneCheck = etPhoneCheck;
    this.ibCloseCheck = ibCloseCheck;
    this.tvCodeCheck = tvCodeCheck;
    this.tvVoiceCheck = tvVoiceCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogReloanCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReloanCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent while attachment is left to the check below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_reloan_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReloanCheckBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view. findChildViewById searches
      // the descendants of rootView, not rootView itself.
      id = R.id.btn_commit_check;
      DecodeButton btnCommitCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitCheck == null) {
        break missingId;
      }

      id = R.id.et_code_check;
      DecodeEditText etCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCodeCheck == null) {
        break missingId;
      }

      id = R.id.et_phone_check;
      EditText etPhoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCheck == null) {
        break missingId;
      }

      id = R.id.ib_close_check;
      ImageButton ibCloseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseCheck == null) {
        break missingId;
      }

      id = R.id.tv_code_check;
      DecodeTextView tvCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCheck == null) {
        break missingId;
      }

      id = R.id.tv_voice_check;
      VoiceSmsLabelView tvVoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCheck == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogReloanCheckBinding((LinearLayout) rootView, btnCommitCheck, etCodeCheck,
          etPhoneCheck, ibCloseCheck, tvCodeCheck, tvVoiceCheck);
    }
    // Turns the numeric id into its package:type/entry resource name for the message. For example,
    // a missing et_code_check view is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
