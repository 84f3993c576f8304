/*
 * Binds six views of the repayment result screen onto the activity's fields and releases them in
 * unbind(); a missing or mistyped view makes the constructor throw with the field name in the
 * message.
 */
package com.talmevan.android.ui.repay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class RepayMobileResultActivity_ViewBinding implements Unbinder {
  private RepayMobileResultActivity activity;

  @UiThread
  public RepayMobileResultActivity_ViewBinding(RepayMobileResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepayMobileResultActivity_ViewBinding(RepayMobileResultActivity target, View source) {
    this.activity = target;

    // Several fields differ from their ids: tvApplyResult is looked up under tvRepayResult and
    // ivResultIcon under ivRepayResultIcon, so renaming either side means editing these lines.
    target.btnBackHome = Utils.findRequiredViewAsType(source, R.id.btnBackHome, "field 'btnBackHome'", Button.class);
    target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.ivRepayResultIcon, "field 'ivResultIcon'", ImageView.class);
    target.tvApplyResult = Utils.findRequiredViewAsType(source, R.id.tvRepayResult, "field 'tvApplyResult'", TextView.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tvRepayResultDesc, "field 'tvResultDesc'", TextView.class);
    // The back button and title are bound last here, unlike the other screens; order only decides
    // which missing view is reported first.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing views makes a repeated call throw
    // at the check below.
    RepayMobileResultActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.btnBackHome = null;
    target.ivResultIcon = null;
    target.tvApplyResult = null;
    target.tvResultDesc = null;
    target.ib_back = null;
    target.txt_title = null;
  }
}
