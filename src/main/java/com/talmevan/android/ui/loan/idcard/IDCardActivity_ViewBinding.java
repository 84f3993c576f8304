/*
 * Connects the identity-card activity's fields to views under a root view and later drops them.
 * Construction fills every listed field from the layout, and unbind must follow once. After that
 * the activity holds no view references and this binder holds no activity. Both methods touch the
 * same field set, so a field added to one must be added to the other.
 */
package com.talmevan.android.ui.loan.idcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public class IDCardActivity_ViewBinding implements Unbinder {
    private IDCardActivity target;

    @UiThread
    public IDCardActivity_ViewBinding(IDCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs or the id lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDCardActivity_ViewBinding(IDCardActivity target, View source) {
        this.target = target;

        target.ic_front_camera = Utils.f(source, R.id.ic_front_camera, "field 'ic_front_camera'", ImageView.class);
        target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.ic_hand_camera = Utils.f(source, R.id.ic_hand_camera, "field 'ic_hand_camera'", ImageView.class);
        target.btn_submit = Utils.f(source, R.id.btn_submit, "field 'btn_submit'", Button.class);

        target.front_photo = Utils.f(source, R.id.front_photo, "field 'front_photo'", ImageView.class);
        target.hand_photo = Utils.f(source, R.id.hand_photo, "field 'hand_photo'", ImageView.class);
        // These two are looked up with findRequiredView and kept as plain View with no cast; that
        // call throws if the id is absent from the layout.
        target.v_bg_front_success = Utils.findRequiredView(source,R.id.v_bg_front_success, "field 'v_bg_front_success'");
        target.v_bg_hand_success = Utils.findRequiredView(source,R.id.v_bg_hand_success, "field 'v_bg_hand_success'");

        target.dc_iv_process_90 = Utils.f(source, R.id.dc_iv_process_90, "field 'dc_iv_process_90'", ImageView.class);

        // From here the ids carry an _idcard_confirm suffix that the field names drop. The quoted
        // description names the field, not the id, so renaming an id leaves these strings
        // unchanged.
        target.scroll_idcard = Utils.f(source, R.id.scroll_idcard_confirm, "field 'scroll_idcard'", NestedScrollView.class);
        target.et_name = Utils.f(source, R.id.et_name_idcard_confirm, "field 'et_name'", DecodeEditText.class);
        target.et_no = Utils.f(source, R.id.et_no_idcard_confirm, "field 'et_no'", DecodeEditText.class);
        target.layout_mom_name = Utils.f(source, R.id.layout_mom_name_idcard_confirm, "field 'layout_mom_name'", LinearLayout.class);
        target.et_mom_name = Utils.f(source, R.id.et_mom_name_idcard_confirm, "field 'et_mom_name'", DecodeEditText.class);
        target.tv_area = Utils.f(source, R.id.tv_area_idcard_confirm, "field 'tv_area'", DecodeTextView.class);
        target.et_area_detail = Utils.f(source, R.id.et_area_detail_idcard_confirm, "field 'et_area_detail'", DecodeEditText.class);
        target.tv_birthplace = Utils.f(source, R.id.tv_birthplace_idcard_confirm, "field 'tv_birthplace'", DecodeTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        IDCardActivity target = this.target;
        // A second unbind hits this check and throws, because the line below clears the stored
        // target on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released with the activity instead of being kept
        // alive through it.
        target.ic_front_camera = null;
        target.ib_back = null;
        target.txt_title = null;
        target.ic_hand_camera = null;
        target.btn_submit = null;

        target.front_photo = null;
        target.hand_photo = null;
        target.v_bg_front_success = null;
        target.v_bg_hand_success = null;

        target.dc_iv_process_90 = null;

        target.scroll_idcard = null;
        target.et_name = null;
        target.et_no = null;
        target.layout_mom_name = null;
        target.et_mom_name = null;
        target.tv_area = null;
        target.et_area_detail = null;
        target.tv_birthplace = null;

    }
}
