/*
 * Binds the business information form into the activity and nulls every field in unbind: back
 * control, title, four text-entry rows, three selector rows and a commit button. The name, phone,
 * revenue and address rows use CommonVLabelEditView. The ownership, type and date rows use
 * CommonVLabelSelectorView. Moving a row from one kind to the other means changing its class here
 * and the activity field's type together, or the type check throws at construction.
 */
package com.talmevan.android.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;
import com.talmevan.android.view.CommonVLabelEditView;
import com.talmevan.android.view.CommonVLabelSelectorView;

public class BusinessInfoActivity_ViewBinding implements Unbinder {
  private BusinessInfoActivity target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    // Uses the decor view as the search root, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target, View source) {
    this.target = target;

    // ib_back is checked as ImageView here, while ApplyLoanActivity binds it as ImageButton.
    // Because ImageButton extends ImageView, an ImageButton at this id also passes.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // Each row view is looked up by an id identical to its field name. A missing id or wrong row
    // class throws before any later field is assigned.
    target.business_name_info = Utils.findRequiredViewAsType(source, R.id.business_name_info, "field 'business_name_info'", CommonVLabelEditView.class);
    target.business_ownership_info = Utils.findRequiredViewAsType(source, R.id.business_ownership_info, "field 'business_ownership_info'", CommonVLabelSelectorView.class);
    target.business_type_info = Utils.findRequiredViewAsType(source, R.id.business_type_info, "field 'business_type_info'", CommonVLabelSelectorView.class);
    target.business_date_info = Utils.findRequiredViewAsType(source, R.id.business_date_info, "field 'business_date_info'", CommonVLabelSelectorView.class);
    target.business_phone_info = Utils.findRequiredViewAsType(source, R.id.business_phone_info, "field 'business_phone_info'", CommonVLabelEditView.class);
    target.business_revenue_info = Utils.findRequiredViewAsType(source, R.id.business_revenue_info, "field 'business_revenue_info'", CommonVLabelEditView.class);
    target.business_address_info = Utils.findRequiredViewAsType(source, R.id.business_address_info, "field 'business_address_info'", CommonVLabelEditView.class);
    target.business_info_commit = Utils.findRequiredViewAsType(source, R.id.business_info_commit, "field 'business_info_commit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessInfoActivity target = this.target;
    // Makes unbind one-shot: target is nulled next, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set in the constructor are cleared, after which activity code reading them
    // gets null.
    target.ib_back = null;
    target.txt_title = null;
    target.business_name_info = null;
    target.business_ownership_info = null;
    target.business_type_info = null;
    target.business_date_info = null;
    target.business_phone_info = null;
    target.business_revenue_info = null;
    target.business_address_info = null;
    target.business_info_commit = null;
  }
}
