/*
 * Connects the fields of UserInfoActivity to views found by id, and nulls them all in unbind. The
 * form is made mostly of selector views, plus one edit view, two LinearLayout containers and a
 * commit button. The constructor fills every field in one pass, and a missing id or wrong view
 * type aborts binding with an exception, so the layout and the activity's field types must agree.
 * After unbind the activity fields are null and this binder cannot be used again.
 */
package com.talmevan.android.ui.loan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;
import com.talmevan.android.view.CommonVLabelEditView;
import com.talmevan.android.view.CommonVLabelSelectorView;

/**
 * 用户信息
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and that state is what the guard in
     * unbind checks.
     */
    private UserInfoActivity target;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Passes the window's decor view as root, which finds nothing until the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call locates the view by id inside source and casts it to
        // the given class. It throws an IllegalStateException that includes the quoted field text
        // when the id is missing or the class does not match.
        target.user_info_user_type = Utils.findRequiredViewAsType(source, R.id.user_info_user_type, "field 'user_info_user_type'", CommonVLabelSelectorView.class);
        // user_info_work_info and user_info_funds_source_other are bound as LinearLayout
        // containers rather than form controls, so the matching activity fields must accept a
        // LinearLayout.
        target.user_info_work_info = Utils.findRequiredViewAsType(source, R.id.user_info_work_info, "field 'user_info_work_info'", LinearLayout.class);
        target.user_info_work_experience = Utils.findRequiredViewAsType(source, R.id.user_info_work_experience, "field 'user_info_work_experience'", CommonVLabelSelectorView.class);
        target.user_info_work_nature = Utils.findRequiredViewAsType(source, R.id.user_info_work_nature, "field 'user_info_work_nature'", CommonVLabelSelectorView.class);
        target.user_info_marital_status = Utils.findRequiredViewAsType(source, R.id.user_info_marital_status, "field 'user_info_marital_status'", CommonVLabelSelectorView.class);
        target.user_info_education = Utils.findRequiredViewAsType(source, R.id.user_info_education, "field 'user_info_education'", CommonVLabelSelectorView.class);
        target.user_info_religion = Utils.findRequiredViewAsType(source, R.id.user_info_religion, "field 'user_info_religion'", CommonVLabelSelectorView.class);
        target.user_info_month_income = Utils.findRequiredViewAsType(source, R.id.user_info_month_income, "field 'user_info_month_income'", CommonVLabelSelectorView.class);
        target.user_info_loan_purpose = Utils.findRequiredViewAsType(source, R.id.user_info_loan_purpose, "field 'user_info_loan_purpose'", CommonVLabelSelectorView.class);
        target.user_info_has_house = Utils.findRequiredViewAsType(source, R.id.user_info_has_house, "field 'user_info_has_house'", CommonVLabelSelectorView.class);
        // The only CommonVLabelEditView bound here. The id and the field both use the name
        // user_info_emial, so a rename must change both.
        target.user_info_emial = Utils.findRequiredViewAsType(source, R.id.user_info_emial, "field 'user_info_emial'", CommonVLabelEditView.class);
        target.user_info_funds_source = Utils.findRequiredViewAsType(source, R.id.user_info_funds_source, "field 'user_info_funds_source'", CommonVLabelSelectorView.class);
        target.user_info_funds_source_other = Utils.findRequiredViewAsType(source, R.id.user_info_funds_source_other, "field 'user_info_funds_source_other'", LinearLayout.class);
        target.user_info_commit = Utils.findRequiredViewAsType(source, R.id.user_info_commit, "field 'user_info_commit'", Button.class);
        // ib_back is cast to ImageView here, unlike the ImageButton used in the other bindings, so
        // the layout view must be an ImageView or a subclass of it.
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_info_user_type = null;
        target.user_info_work_info = null;
        target.user_info_work_experience = null;
        target.user_info_work_nature = null;
        target.user_info_marital_status = null;
        target.user_info_education = null;
        target.user_info_religion = null;
        target.user_info_month_income = null;
        target.user_info_loan_purpose = null;
        target.user_info_has_house = null;
        target.user_info_emial = null;
        target.user_info_funds_source = null;
        target.user_info_funds_source_other = null;
        target.user_info_commit = null;
        target.ib_back = null;
        target.txt_title = null;
    }
}
