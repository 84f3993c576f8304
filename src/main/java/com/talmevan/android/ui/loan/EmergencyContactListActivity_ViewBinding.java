/*
 * Connects the fields of EmergencyContactListActivity to the views of its layout, and later
 * releases them. The constructor looks up each view by resource id under a root view, casts it to
 * the field's declared type and stores it on the activity. unbind clears the same fields and drops
 * the activity reference. Binding must happen after the layout is in place, and unbind may run
 * only once per binding.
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
import com.talmevan.android.view.ButtonLabelEditView;
import com.talmevan.android.view.CommonVLabelEditView;
import com.talmevan.android.view.CommonVLabelTextView;

/**
 * 紧急联系人
 */
public class EmergencyContactListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private EmergencyContactListActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs or the lookups find nothing.
     */
    @UiThread
    public EmergencyContactListActivity_ViewBinding(EmergencyContactListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmergencyContactListActivity_ViewBinding(EmergencyContactListActivity target,
                                                    View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if no view with that id exists under source,
        // or if the view is not of the given class. The quoted text names the field in that error.
        target.clet_name01 = Utils.findRequiredViewAsType(source, R.id.clet_name01, "field 'clet_name01'", CommonVLabelEditView.class);
        target.clet_name02 = Utils.findRequiredViewAsType(source, R.id.clet_name02, "field 'clet_name02'", CommonVLabelEditView.class);
        // The id here is blev_phone01 while the field is bltv_phone01, so renaming either side
        // means editing this line.
        target.bltv_phone01 = Utils.findRequiredViewAsType(source, R.id.blev_phone01, "field 'bltv_phone01'", ButtonLabelEditView.class);
        target.cltv_relation01 = Utils.findRequiredViewAsType(source, R.id.cltv_relation01, "field 'cltv_relation01'", CommonVLabelTextView.class);
        target.bltv_phone02 = Utils.findRequiredViewAsType(source, R.id.blev_phone02, "field 'bltv_phone02'", ButtonLabelEditView.class);
        target.cltv_relation02 = Utils.findRequiredViewAsType(source, R.id.cltv_relation02, "field 'cltv_relation02'", CommonVLabelTextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.dc_iv_process_70 = Utils.findRequiredViewAsType(source, R.id.dc_iv_process_70, "field 'dc_iv_process_70'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyContactListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clet_name01 = null;
        target.clet_name02 = null;
        target.bltv_phone01 = null;
        target.cltv_relation01 = null;
        target.bltv_phone02 = null;
        target.cltv_relation02 = null;
        target.btn_submit = null;
        target.ib_back = null;
        target.txt_title = null;
        target.dc_iv_process_70 = null;
    }
}
