/*
 * Connects the widgets of a CalculateActivity screen to that activity's fields and later detaches
 * them. The one-argument constructor uses the activity's window decor view as the root and hands
 * off to the two-argument constructor. That constructor stores the activity and fills fourteen
 * fields, each from a lookup on the root by layout id, field description and widget class. unbind
 * then nulls the same fields, and the stored reference lets it run only once.
 */
package com.talmevan.android.ui.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public class CalculateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what makes a second
   * unbind fail.
   */
  private CalculateActivity boundActivity;

  @UiThread
  public CalculateActivity_ViewBinding(CalculateActivity target) {
    // The decor view is the root of the activity's whole window, so every id below is searched
    // across the full screen as it stands at this moment.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the stored reference can be cleared before the widget fields are
    // released.
    CalculateActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the fields makes the binding single-use: a second call throws
    // IllegalStateException instead of doing nothing.
    this.boundActivity = null;
    boundActivity.ib_back = null;
    boundActivity.txt_title = null;
    boundActivity.layout_loan_amount = null;
    boundActivity.tv_loan_amount = null;
    boundActivity.layout_type1 = null;
    boundActivity.tv_loanTime1 = null;
    boundActivity.tv_loanAmount1 = null;
    boundActivity.tv_tagAmount1 = null;
    boundActivity.tv_feeAmount1 = null;
    boundActivity.tv_feeRate1 = null;
    boundActivity.layout_type2 = null;
    boundActivity.tv_loan_term_item = null;
    boundActivity.tv_loan_amount_item = null;
    boundActivity.list_calculate = null;
  }

  @UiThread
  public CalculateActivity_ViewBinding(CalculateActivity target, View source) {
    this.boundActivity = target;

    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // Ids and field names differ here: most ids carry a _calculate suffix, and the list uses
    // list_view_calculate, so a layout rename changes the id argument, not the field.
    target.layout_loan_amount = Utils.f(source, R.id.layout_loan_amount_calculate, "field 'layout_loan_amount'", LinearLayout.class);
    target.tv_loan_amount = Utils.f(source, R.id.tv_loan_amount_calculate, "field 'tv_loan_amount'", DecodeTextView.class);
    target.layout_type1 = Utils.f(source, R.id.layout_type1_calculate, "field 'layout_type1'", LinearLayout.class);
    target.tv_loanTime1 = Utils.f(source, R.id.tv_loanTime1_calculate, "field 'tv_loanTime1'", TextView.class);
    target.tv_loanAmount1 = Utils.f(source, R.id.tv_loanAmount1_calculate, "field 'tv_loanAmount1'", TextView.class);
    target.tv_tagAmount1 = Utils.f(source, R.id.tv_tagAmount1_calculate, "field 'tv_tagAmount1'", TextView.class);
    target.tv_feeAmount1 = Utils.f(source, R.id.tv_feeAmount1_calculate, "field 'tv_feeAmount1'", TextView.class);
    target.tv_feeRate1 = Utils.f(source, R.id.tv_feeRate1_calculate, "field 'tv_feeRate1'", TextView.class);
    target.layout_type2 = Utils.f(source, R.id.layout_type2_calculate, "field 'layout_type2'", LinearLayout.class);
    // The class argument sets the type each field receives; three of these fields are
    // DecodeTextView rather than TextView.
    target.tv_loan_term_item = Utils.f(source, R.id.tv_loan_term_item_calculate, "field 'tv_loan_term_item'", DecodeTextView.class);
    target.tv_loan_amount_item = Utils.f(source, R.id.tv_loan_amount_item_calculate, "field 'tv_loan_amount_item'", DecodeTextView.class);
    target.list_calculate = Utils.f(source, R.id.list_view_calculate, "field 'list_calculate'", RecyclerView.class);
  }
}
