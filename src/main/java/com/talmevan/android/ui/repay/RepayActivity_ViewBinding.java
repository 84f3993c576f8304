/*
 * Attaches twenty-nine views of the repayment screen to fields of the activity and detaches them
 * again. The two-argument constructor finds every view by id under the given root and casts it to
 * the field's type, stopping with an exception if any is absent or of another class; unbind()
 * clears the saved activity reference and then nulls the same twenty-nine fields. The activity's
 * fields hold these views only between a successful binding and unbind(), so code touching them
 * outside that window sees null.
 */
package com.talmevan.android.ui.repay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public final class RepayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; non-null from construction until unbind() runs, and used there to detect
   * a repeated call.
   */
  private RepayActivity activity;

  @UiThread
  public RepayActivity_ViewBinding(RepayActivity target) {
    // Roots the lookups at the window's decor view, which holds the screen's views only after the
    // content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepayActivity_ViewBinding(RepayActivity target, View source) {
    this.activity = target;

    // Lookups run in this order and stop at the first failure; fields assigned before that point
    // stay set on the activity.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tv_amount_code_details = Utils.findRequiredViewAsType(source, R.id.tv_amount_code_details, "field 'tv_amount_code_details'", TextView.class);
    target.tv_label_main_amount_code_details = Utils.findRequiredViewAsType(source, R.id.tv_label_main_amount_code_details, "field 'tv_label_main_amount_code_details'", TextView.class);
    target.tv_main_amount_code_details = Utils.findRequiredViewAsType(source, R.id.tv_main_amount_code_details, "field 'tv_main_amount_code_details'", TextView.class);
    target.tv_interest_amount_code_details = Utils.findRequiredViewAsType(source, R.id.tv_interest_amount_code_details, "field 'tv_interest_amount_code_details'", TextView.class);
    target.tv_late_amount_code_details = Utils.findRequiredViewAsType(source, R.id.tv_late_amount_code_details, "field 'tv_late_amount_code_details'", TextView.class);
    target.tv_discount_amount_code_details = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_code_details, "field 'tv_discount_amount_code_details'", TextView.class);
    target.iv_service_info = Utils.findRequiredViewAsType(source, R.id.iv_service_info, "field 'iv_service_info'", ImageView.class);
    target.layout_discount_period_view = Utils.findRequiredViewAsType(source, R.id.layout_discount_period_view, "field 'layout_discount_period_view'", LinearLayout.class);
    target.layout_discount_view = Utils.findRequiredViewAsType(source, R.id.layout_discount_view, "field 'layout_discount_view'", LinearLayout.class);
    target.tv_coupon_amount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tv_coupon_amount'", TextView.class);
    // One of two RecyclerView fields, the other being list_view_calculate_repay; this binding
    // attaches the views only and sets no adapter or layout manager on them.
    target.recyclerview_method = Utils.findRequiredViewAsType(source, R.id.recyclerview_method, "field 'recyclerview_method'", RecyclerView.class);
    target.iv_arrow_coupon = Utils.findRequiredViewAsType(source, R.id.iv_arrow_coupon, "field 'iv_arrow_coupon'", ImageView.class);
    target.layout_dafer_calculate_view = Utils.findRequiredViewAsType(source, R.id.layout_dafer_calculate_view, "field 'layout_dafer_calculate_view'", LinearLayout.class);
    target.list_view_calculate_repay = Utils.findRequiredViewAsType(source, R.id.list_view_calculate_repay, "field 'list_view_calculate_repay'", RecyclerView.class);
    target.layout_discount_float = Utils.findRequiredViewAsType(source, R.id.layout_discount_float, "field 'layout_discount_float'", LinearLayout.class);
    target.layout_discount_amount_float = Utils.findRequiredViewAsType(source, R.id.layout_discount_amount_float, "field 'layout_discount_amount_float'", LinearLayout.class);
    target.layout_next_amount_float = Utils.findRequiredViewAsType(source, R.id.layout_next_amount_float, "field 'layout_next_amount_float'", LinearLayout.class);
    target.tv_discount_amount_float = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_float, "field 'tv_discount_amount_float'", TextView.class);
    target.tv_next_amount_float = Utils.findRequiredViewAsType(source, R.id.tv_next_amount_float, "field 'tv_next_amount_float'", TextView.class);
    target.iv_close_discount_float = Utils.findRequiredViewAsType(source, R.id.iv_close_discount_float, "field 'iv_close_discount_float'", ImageView.class);
    target.tv_ppn_amount_code_details = Utils.findRequiredViewAsType(source, R.id.tv_ppn_amount_code_details, "field 'tv_ppn_amount_code_details'", TextView.class);
    // From here the field name is shorter than its id (layout_label_ppn_amount_code_details here),
    // so search the layout by id, not by field name; the same holds for the next five fields.
    target.layout_label_ppn_amount = Utils.findRequiredViewAsType(source, R.id.layout_label_ppn_amount_code_details, "field 'layout_label_ppn_amount'", RelativeLayout.class);
    target.iv_more_ppn_amount = Utils.findRequiredViewAsType(source, R.id.iv_more_ppn_amount_code_details, "field 'iv_more_ppn_amount'", ImageView.class);
    target.layout_dafer_amount = Utils.findRequiredViewAsType(source, R.id.layout_dafer_amount_code_details, "field 'layout_dafer_amount'", RelativeLayout.class);
    target.tv_dafer_amount = Utils.findRequiredViewAsType(source, R.id.tv_dafer_amount_code_details, "field 'tv_dafer_amount'", TextView.class);
    target.layout_accident_amount = Utils.findRequiredViewAsType(source, R.id.layout_accident_amount_code_details, "field 'layout_accident_amount'", RelativeLayout.class);
    target.tv_accident_amount = Utils.findRequiredViewAsType(source, R.id.tv_accident_amount_code_details, "field 'tv_accident_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    RepayActivity target = this.activity;
    // A second unbind() finds the reference already null and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Fields are cleared in the order they were bound; each must appear here or the activity keeps
    // holding that view after unbind().
    target.ib_back = null;
    target.txt_title = null;
    target.tv_amount_code_details = null;
    target.tv_label_main_amount_code_details = null;
    target.tv_main_amount_code_details = null;
    target.tv_interest_amount_code_details = null;
    target.tv_late_amount_code_details = null;
    target.tv_discount_amount_code_details = null;
    target.iv_service_info = null;
    target.layout_discount_period_view = null;
    target.layout_discount_view = null;
    target.tv_coupon_amount = null;
    target.recyclerview_method = null;
    target.iv_arrow_coupon = null;
    target.layout_dafer_calculate_view = null;
    target.list_view_calculate_repay = null;
    target.layout_discount_float = null;
    target.layout_discount_amount_float = null;
    target.layout_next_amount_float = null;
    target.tv_discount_amount_float = null;
    target.tv_next_amount_float = null;
    target.iv_close_discount_float = null;
    target.tv_ppn_amount_code_details = null;
    target.layout_label_ppn_amount = null;
    target.iv_more_ppn_amount = null;
    target.layout_dafer_amount = null;
    target.tv_dafer_amount = null;
    target.layout_accident_amount = null;
    target.tv_accident_amount = null;
  }
}
