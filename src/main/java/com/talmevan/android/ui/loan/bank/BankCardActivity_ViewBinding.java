/*
 * Binds the bank-card form of BankCardActivity and clears it again in unbind. The bound views are
 * owner and bank name label views, a bank number edit text, submit and back buttons, a title, a
 * progress image and two further text views, all looked up by id. Binding must follow setting the
 * layout, and unbind works only once.
 */
package com.talmevan.android.ui.loan.bank;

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
import com.talmevan.android.view.CommonVLabelEditView;
import com.talmevan.android.view.CommonVLabelTextView;
import com.talmevan.android.view.RongDivisionEditText;

/**
 * 填写银行信息
 */
public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // Relies on getWindow().getDecorView(), so it belongs after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
        this.target = target;

        target.cltv_owner = Utils.findRequiredViewAsType(source, R.id.cltv_owner, "field 'cltv_owner'", CommonVLabelEditView.class);
        target.cltv_bank_name = Utils.findRequiredViewAsType(source, R.id.cltv_bank_name, "field 'cltv_bank_name'", CommonVLabelTextView.class);
        // The bank number field is typed as RongDivisionEditText, so a layout view of a different
        // class makes this lookup throw.
        target.et_bank_no = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'et_bank_no'", RongDivisionEditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.dc_iv_process_100 = Utils.findRequiredViewAsType(source, R.id.dc_iv_process_100, "field 'dc_iv_process_100'", ImageView.class);
        target.tv_bank_record = Utils.findRequiredViewAsType(source, R.id.tv_bank_record, "field 'tv_bank_record'", TextView.class);
        target.tv_other_bank_bankcard = Utils.findRequiredViewAsType(source, R.id.tv_other_bank_bankcard, "field 'tv_other_bank_bankcard'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardActivity target = this.target;
        // Nulling this.target before clearing the fields means a repeated unbind hits this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves every bound field null, so activity code that touches these views after unbind
        // sees null.
        target.cltv_owner = null;
        target.cltv_bank_name = null;
        target.et_bank_no = null;
        target.btn_submit = null;
        target.ib_back = null;
        target.txt_title = null;
        target.dc_iv_process_100 = null;
        target.tv_bank_record = null;
        target.tv_other_bank_bankcard = null;
    }
}
