/*
 * Binds the six views of the application result screen into the activity and nulls them on unbind:
 * a back-home button, a result icon, result and description texts, the back button and the title.
 * As with the other bindings, the one-argument constructor searches the decor view, and unbind may
 * run only once.
 */
package com.talmevan.android.ui.loan;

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

public class ApplyResultActivity_ViewBinding implements Unbinder {
  private ApplyResultActivity target;

  @UiThread
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    // The decor view is the search root, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is not the listed Button,
    // ImageView or TextView. Removing any of these views from the layout therefore fails at
    // binding time.
    target.btnBackHome = Utils.findRequiredViewAsType(source, R.id.btnBackHome, "field 'btnBackHome'", Button.class);
    target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.ivResultIcon, "field 'ivResultIcon'", ImageView.class);
    target.tvApplyResult = Utils.findRequiredViewAsType(source, R.id.tvApplyResult, "field 'tvApplyResult'", TextView.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tvResultDesc, "field 'tvResultDesc'", TextView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields means a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.btnBackHome = null;
    target.ivResultIcon = null;
    target.tvApplyResult = null;
    target.tvResultDesc = null;
    target.ib_back = null;
    target.txt_title = null;
  }
}
