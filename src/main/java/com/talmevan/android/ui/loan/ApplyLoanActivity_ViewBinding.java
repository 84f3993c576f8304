/*
 * Wires thirty-eight views of the loan application screen into the activity's fields in one pass
 * and releases them all in unbind. The fields group by id as follows: five fee and overdue text
 * views, three bank card views, a repayment period view, two term layouts, seven confirmation rows
 * of three views each, a confirm button, three more text views, and the back button and title.
 * Every lookup is required, so the layout must contain each id with a compatible type. Otherwise
 * construction throws and the binding is never returned.
 */
package com.talmevan.android.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;
import com.talmevan.android.view.RepayMoneyPeriodView;

public class ApplyLoanActivity_ViewBinding implements Unbinder {
  private ApplyLoanActivity target;

  @UiThread
  public ApplyLoanActivity_ViewBinding(ApplyLoanActivity target) {
    // Defaults the search root to the decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyLoanActivity_ViewBinding(ApplyLoanActivity target, View source) {
    // The target is stored first so unbind can reach the activity later. If a lookup below throws,
    // fields assigned before it stay set on the activity.
    this.target = target;

    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvInterestFee = Utils.findRequiredViewAsType(source, R.id.tvInterestFee, "field 'tvInterestFee'", TextView.class);
    target.tvRepayTotalFee = Utils.findRequiredViewAsType(source, R.id.tvRepayTotalFee, "field 'tvRepayTotalFee'", TextView.class);
    target.tvActualFee = Utils.findRequiredViewAsType(source, R.id.tvActualFee, "field 'tvActualFee'", TextView.class);
    target.tvLastOverDue = Utils.findRequiredViewAsType(source, R.id.tvLastOverDue, "field 'tvLastOverDue'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tvBankCardNo, "field 'tvBankCardNo'", TextView.class);
    // The bank info block is a ConstraintLayout, so the layout must declare that class or a
    // subclass at this id for the type check to pass.
    target.layoutBankInfoApplyLoan = Utils.findRequiredViewAsType(source, R.id.layoutBankInfoApplyLoan, "field 'layoutBankInfoApplyLoan'", ConstraintLayout.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tvBankCode, "field 'tvBankCode'", TextView.class);
    // RepayMoneyPeriodView is the app's own view class. The lookup only checks that the view with
    // this id is an instance of it.
    target.applyLoanPeriodView = Utils.findRequiredViewAsType(source, R.id.applyLoanPeriodView, "field 'applyLoanPeriodView'", RepayMoneyPeriodView.class);
    target.layoutApplyTerm1 = Utils.findRequiredViewAsType(source, R.id.layoutApplyTerm1, "field 'layoutApplyTerm1'", LinearLayout.class);
    target.layoutApplyTerm2 = Utils.findRequiredViewAsType(source, R.id.layoutApplyTerm2, "field 'layoutApplyTerm2'", LinearLayout.class);
    // Each confirmation row takes three lookups: a LinearLayout container, its CheckBox and its
    // TextView. Rows are bound in the order 1, 1Bpr, 2, 2Bpr, 3Bpr, 3, Insurance, so adding a row
    // means three lookups here and three matching nulls in unbind.
    target.layout1ConfirmView = Utils.findRequiredViewAsType(source, R.id.layout1ConfirmView, "field 'layout1ConfirmView'", LinearLayout.class);
    target.checkbox1ConfirmView = Utils.findRequiredViewAsType(source, R.id.checkbox1ConfirmView, "field 'checkbox1ConfirmView'", CheckBox.class);
    target.text1ConfirmView = Utils.findRequiredViewAsType(source, R.id.text1ConfirmView, "field 'text1ConfirmView'", TextView.class);
    target.layout1BprConfirmView = Utils.findRequiredViewAsType(source, R.id.layout1BprConfirmView, "field 'layout1BprConfirmView'", LinearLayout.class);
    target.checkbox1BprConfirmView = Utils.findRequiredViewAsType(source, R.id.checkbox1BprConfirmView, "field 'checkbox1BprConfirmView'", CheckBox.class);
    target.text1BprConfirmView = Utils.findRequiredViewAsType(source, R.id.text1BprConfirmView, "field 'text1BprConfirmView'", TextView.class);
    target.layout2ConfirmView = Utils.findRequiredViewAsType(source, R.id.layout2ConfirmView, "field 'layout2ConfirmView'", LinearLayout.class);
    target.checkbox2ConfirmView = Utils.findRequiredViewAsType(source, R.id.checkbox2ConfirmView, "field 'checkbox2ConfirmView'", CheckBox.class);
    target.text2ConfirmView = Utils.findRequiredViewAsType(source, R.id.text2ConfirmView, "field 'text2ConfirmView'", TextView.class);
    target.layout2BprConfirmView = Utils.findRequiredViewAsType(source, R.id.layout2BprConfirmView, "field 'layout2BprConfirmView'", LinearLayout.class);
    target.checkbox2BprConfirmView = Utils.findRequiredViewAsType(source, R.id.checkbox2BprConfirmView, "field 'checkbox2BprConfirmView'", CheckBox.class);
    target.text2BprConfirmView = Utils.findRequiredViewAsType(source, R.id.text2BprConfirmView, "field 'text2BprConfirmView'", TextView.class);
    // Here 3Bpr comes before 3. Order has no effect because each lookup is independent, but unbind
    // repeats the same order so the two lists can be compared line by line.
    target.layout3BprConfirmView = Utils.findRequiredViewAsType(source, R.id.layout3BprConfirmView, "field 'layout3BprConfirmView'", LinearLayout.class);
    target.checkbox3BprConfirmView = Utils.findRequiredViewAsType(source, R.id.checkbox3BprConfirmView, "field 'checkbox3BprConfirmView'", CheckBox.class);
    target.text3BprConfirmView = Utils.findRequiredViewAsType(source, R.id.text3BprConfirmView, "field 'text3BprConfirmView'", TextView.class);
    target.layout3ConfirmView = Utils.findRequiredViewAsType(source, R.id.layout3ConfirmView, "field 'layout3ConfirmView'", LinearLayout.class);
    target.checkbox3ConfirmView = Utils.findRequiredViewAsType(source, R.id.checkbox3ConfirmView, "field 'checkbox3ConfirmView'", CheckBox.class);
    target.text3ConfirmView = Utils.findRequiredViewAsType(source, R.id.text3ConfirmView, "field 'text3ConfirmView'", TextView.class);
    target.layoutInsuranceConfirmView = Utils.findRequiredViewAsType(source, R.id.layoutInsuranceConfirmView, "field 'layoutInsuranceConfirmView'", LinearLayout.class);
    target.checkboxInsuranceConfirmView = Utils.findRequiredViewAsType(source, R.id.checkboxInsuranceConfirmView, "field 'checkboxInsuranceConfirmView'", CheckBox.class);
    target.textInsuranceConfirmView = Utils.findRequiredViewAsType(source, R.id.textInsuranceConfirmView, "field 'textInsuranceConfirmView'", TextView.class);
    target.applyLoanConfirmBtn = Utils.findRequiredViewAsType(source, R.id.applyLoanConfirmBtn, "field 'applyLoanConfirmBtn'", Button.class);
    // These three text views and the button above are plain lookups with the same field and id
    // names, so renaming an id in the layout means renaming it here too.
    target.tvCalculateApply = Utils.findRequiredViewAsType(source, R.id.tvCalculateApply, "field 'tvCalculateApply'", TextView.class);
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tvDiscountRate, "field 'tvDiscountRate'", TextView.class);
    target.tvManagerApply = Utils.findRequiredViewAsType(source, R.id.tvManagerApply, "field 'tvManagerApply'", TextView.class);
    // ib_back is typed as ImageButton here, while the business screens bind it as ImageView. The
    // class passed must match the field's declared type in each activity.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyLoanActivity target = this.target;
    // The null check makes unbind one-shot: after the first call this.target is null, and a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor has a matching null here, thirty-eight in all, which drops
    // the activity's references to its views. Activity code touching these fields after unbind
    // sees null.
    target.tvServiceFee = null;
    target.tvInterestFee = null;
    target.tvRepayTotalFee = null;
    target.tvActualFee = null;
    target.tvLastOverDue = null;
    target.tvBankCardNo = null;
    target.layoutBankInfoApplyLoan = null;
    target.tvBankCode = null;
    target.applyLoanPeriodView = null;
    target.layoutApplyTerm1 = null;
    target.layoutApplyTerm2 = null;
    target.layout1ConfirmView = null;
    target.checkbox1ConfirmView = null;
    target.text1ConfirmView = null;
    target.layout1BprConfirmView = null;
    target.checkbox1BprConfirmView = null;
    target.text1BprConfirmView = null;
    target.layout2ConfirmView = null;
    target.checkbox2ConfirmView = null;
    target.text2ConfirmView = null;
    target.layout2BprConfirmView = null;
    target.checkbox2BprConfirmView = null;
    target.text2BprConfirmView = null;
    target.layout3BprConfirmView = null;
    target.checkbox3BprConfirmView = null;
    target.text3BprConfirmView = null;
    target.layout3ConfirmView = null;
    target.checkbox3ConfirmView = null;
    target.text3ConfirmView = null;
    target.layoutInsuranceConfirmView = null;
    target.checkboxInsuranceConfirmView = null;
    target.textInsuranceConfirmView = null;
    target.applyLoanConfirmBtn = null;
    target.tvCalculateApply = null;
    target.tvDiscountRate = null;
    target.tvManagerApply = null;
    target.ib_back = null;
    target.txt_title = null;
  }
}
