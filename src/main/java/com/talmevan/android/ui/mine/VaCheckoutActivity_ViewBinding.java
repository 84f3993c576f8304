/*
 * Connects the widgets of a VaCheckoutActivity screen to that activity's fields and releases them.
 * The one-argument constructor roots the lookups at the window's decor view and delegates. The
 * two-argument constructor stores the activity and fills twelve fields: back button, title, a code
 * input, an action button, and a result area of layouts and texts for code, tips, location, status
 * and amount. unbind nulls those twelve once.
 */
package com.talmevan.android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class VaCheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; the null check on it blocks repeated
   * unbinds.
   */
  private VaCheckoutActivity boundActivity;

  @UiThread
  public VaCheckoutActivity_ViewBinding(VaCheckoutActivity target) {
    // Using the decor view lets lookups reach every part of the window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    VaCheckoutActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored reference first means a second call throws IllegalStateException.
    this.boundActivity = null;
    // Each field set in the constructor is cleared here, so the activity keeps no widget
    // references after unbind.
    boundActivity.ib_back = null;
    boundActivity.txt_title = null;
    boundActivity.editCodeVa = null;
    boundActivity.layoutResult = null;
    boundActivity.textCodeVa = null;
    boundActivity.textTipsVa = null;
    boundActivity.layoutLocation = null;
    boundActivity.layoutStatus = null;
    boundActivity.layoutAmount = null;
    boundActivity.textStatus = null;
    boundActivity.textAmount = null;
    boundActivity.btnActionCode = null;
  }

  @UiThread
  public VaCheckoutActivity_ViewBinding(VaCheckoutActivity target, View source) {
    this.boundActivity = target;

    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // Every id from here on adds a VaCheckout suffix that the field names lack, so a layout rename
    // changes the id argument only.
    target.editCodeVa = Utils.f(source, R.id.editCodeVaCheckout, "field 'editCodeVa'", EditText.class);
    target.layoutResult = Utils.f(source, R.id.layoutResultVaCheckout, "field 'layoutResult'", LinearLayout.class);
    target.textCodeVa = Utils.f(source, R.id.textCodeVaCheckout, "field 'textCodeVa'", TextView.class);
    target.textTipsVa = Utils.f(source, R.id.textTipsVaCheckout, "field 'textTipsVa'", TextView.class);
    target.layoutLocation = Utils.f(source, R.id.layoutLocationVaCheckout, "field 'layoutLocation'", LinearLayout.class);
    target.layoutStatus = Utils.f(source, R.id.layoutStatusVaCheckout, "field 'layoutStatus'", LinearLayout.class);
    target.layoutAmount = Utils.f(source, R.id.layoutAmountVaCheckout, "field 'layoutAmount'", LinearLayout.class);
    target.textStatus = Utils.f(source, R.id.textStatusVaCheckout, "field 'textStatus'", TextView.class);
    target.textAmount = Utils.f(source, R.id.textAmountVaCheckout, "field 'textAmount'", TextView.class);
    // The action control is bound as an ImageButton, not a plain Button, so the activity sees it
    // with that type.
    target.btnActionCode = Utils.f(source, R.id.btnActionCodeVaCheckout, "field 'btnActionCode'", ImageButton.class);
  }
}
