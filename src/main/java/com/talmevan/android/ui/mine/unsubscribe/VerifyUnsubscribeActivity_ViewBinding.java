/*
 * Binds six views of the unsubscribe verification screen onto the activity's fields and clears
 * them again in unbind(). Each lookup goes through Butter Knife's required-view helper, so a
 * missing id or a view of the wrong class stops binding with an exception whose message names the
 * field.
 */
package com.talmevan.android.ui.mine.unsubscribe;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;

public class VerifyUnsubscribeActivity_ViewBinding implements Unbinder {
  private VerifyUnsubscribeActivity activity;

  @UiThread
  public VerifyUnsubscribeActivity_ViewBinding(VerifyUnsubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyUnsubscribeActivity_ViewBinding(VerifyUnsubscribeActivity target, View source) {
    this.activity = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // editTextMobile is bound as a DecodeTextView, so the activity's field must be declared with a
    // type this value can be assigned to.
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile_unsubscribe_verify, "field 'editTextMobile'", DecodeTextView.class);
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.et_code_unsubscribe_verify, "field 'editTextCode'", CustomEditText.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_time_unsubscribe_verify, "field 'btnSendCode'", CountDownButton.class);
    target.btnCommitVerify = Utils.findRequiredViewAsType(source, R.id.btn_unsubscribe_verify_commit, "field 'btnCommitVerify'", DecodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyUnsubscribeActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first makes any later unbind() call hit the check above.
    this.activity = null;

    target.ib_back = null;
    target.txt_title = null;
    target.editTextMobile = null;
    target.editTextCode = null;
    target.btnSendCode = null;
    target.btnCommitVerify = null;
  }
}
