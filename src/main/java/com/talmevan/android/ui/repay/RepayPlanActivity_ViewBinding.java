/*
 * Binds twenty-three views of the repayment plan screen onto the activity's fields and nulls them
 * in unbind(). Every lookup searches the same root view by id and casts to the field's declared
 * class, throwing on a missing view or wrong class. The only state kept is the activity reference,
 * set in the constructor and cleared in unbind(), which guards against unbinding twice.
 */
package com.talmevan.android.ui.repay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;
import com.talmevan.android.view.CustomRepaymentAllView;

public class RepayPlanActivity_ViewBinding implements Unbinder {
  private RepayPlanActivity activity;

  @UiThread
  public RepayPlanActivity_ViewBinding(RepayPlanActivity target) {
    // Uses the decor view as root, so call it only after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepayPlanActivity_ViewBinding(RepayPlanActivity target, View source) {
    this.activity = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // contentView is bound under the id layout_content_view and mRecyclerView under
    // recyclerview_record, so field and id names do not match here.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.layout_content_view, "field 'contentView'", NestedScrollView.class);
    target.layt_loan_first = Utils.findRequiredViewAsType(source, R.id.layt_loan_first, "field 'layt_loan_first'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_record, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_derfer_amount = Utils.findRequiredViewAsType(source, R.id.tv_derfer_amount, "field 'tv_derfer_amount'", TextView.class);
    target.tv_derfer_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_derfer_bill_time, "field 'tv_derfer_bill_time'", TextView.class);
    target.tv_derfer_rate_time = Utils.findRequiredViewAsType(source, R.id.tv_derfer_rate_time, "field 'tv_derfer_rate_time'", TextView.class);
    target.layout_defer_infor = Utils.findRequiredViewAsType(source, R.id.layout_defer_infor, "field 'layout_defer_infor'", RelativeLayout.class);
    target.layout_derfer_rate = Utils.findRequiredViewAsType(source, R.id.layout_derfer_rate, "field 'layout_derfer_rate'", LinearLayout.class);
    target.tv_derfer_amout_details = Utils.findRequiredViewAsType(source, R.id.tv_derfer_amout_details, "field 'tv_derfer_amout_details'", TextView.class);
    target.tv_derfer_bill_time_label = Utils.findRequiredViewAsType(source, R.id.tv_derfer_bill_time_label, "field 'tv_derfer_bill_time_label'", TextView.class);
    // btn_pay_some is cast to TextView, so its field must be declared TextView or a supertype.
    target.btn_pay_some = Utils.findRequiredViewAsType(source, R.id.btn_pay_some, "field 'btn_pay_some'", TextView.class);
    target.et_amount_pay_some = Utils.findRequiredViewAsType(source, R.id.et_amount_pay_some, "field 'et_amount_pay_some'", DecodeEditText.class);
    target.layout_partial_infor = Utils.findRequiredViewAsType(source, R.id.layout_partial_infor, "field 'layout_partial_infor'", RelativeLayout.class);
    target.tv_hint_pay_some = Utils.findRequiredViewAsType(source, R.id.tv_hint_pay_some, "field 'tv_hint_pay_some'", TextView.class);
    target.tv_range_pay_some = Utils.findRequiredViewAsType(source, R.id.tv_range_pay_some, "field 'tv_range_pay_some'", TextView.class);
    target.layoutStatusRecord = Utils.findRequiredViewAsType(source, R.id.layoutStatusRecord, "field 'layoutStatusRecord'", RelativeLayout.class);
    target.ivArrowStatusRecord = Utils.findRequiredViewAsType(source, R.id.ivArrowStatusRecord, "field 'ivArrowStatusRecord'", ImageView.class);
    // listRepayRecord is cast to LinearLayout rather than a list view class, so this binding gives
    // it no adapter-driven behaviour.
    target.listRepayRecord = Utils.findRequiredViewAsType(source, R.id.listRepayRecord, "field 'listRepayRecord'", LinearLayout.class);
    target.tv_derfer_repay = Utils.findRequiredViewAsType(source, R.id.tv_derfer_repay, "field 'tv_derfer_repay'", TextView.class);
    target.layout_derfer_repay = Utils.findRequiredViewAsType(source, R.id.layout_derfer_repay, "field 'layout_derfer_repay'", RelativeLayout.class);
    // The custom view is cast like any platform view, so its layout tag must be this class or a
    // subclass.
    target.view_repayment_all = Utils.findRequiredViewAsType(source, R.id.view_repayment_all, "field 'view_repayment_all'", CustomRepaymentAllView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored activity before the fields makes a second unbind() throw at the check
    // rather than repeat the work.
    RepayPlanActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Each of the twenty-three bound fields is nulled here; a field added to the constructor but
    // not here would keep its view after unbind().
    target.ib_back = null;
    target.txt_title = null;
    target.contentView = null;
    target.layt_loan_first = null;
    target.mRecyclerView = null;
    target.tv_derfer_amount = null;
    target.tv_derfer_bill_time = null;
    target.tv_derfer_rate_time = null;
    target.layout_defer_infor = null;
    target.layout_derfer_rate = null;
    target.tv_derfer_amout_details = null;
    target.tv_derfer_bill_time_label = null;
    target.btn_pay_some = null;
    target.et_amount_pay_some = null;
    target.layout_partial_infor = null;
    target.tv_hint_pay_some = null;
    target.tv_range_pay_some = null;
    target.layoutStatusRecord = null;
    target.ivArrowStatusRecord = null;
    target.listRepayRecord = null;
    target.tv_derfer_repay = null;
    target.layout_derfer_repay = null;
    target.view_repayment_all = null;
  }
}
