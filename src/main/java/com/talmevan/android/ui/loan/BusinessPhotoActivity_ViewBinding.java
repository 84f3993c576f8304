/*
 * Binds the business photo screen and nulls all twelve fields in unbind, throwing if unbind is
 * called twice. The fields are the back control, title and commit button, plus three views for
 * each of storefront, equipment and inventory: a camera icon, a success background view and a
 * photo ImageView.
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

public class BusinessPhotoActivity_ViewBinding implements Unbinder {
  private BusinessPhotoActivity target;

  @UiThread
  public BusinessPhotoActivity_ViewBinding(BusinessPhotoActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPhotoActivity_ViewBinding(BusinessPhotoActivity target, View source) {
    this.target = target;

    // ib_back is checked as ImageView. An ImageButton at this id would also pass, since it extends
    // ImageView.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.business_photo_commit = Utils.findRequiredViewAsType(source, R.id.business_photo_commit, "field 'business_photo_commit'", Button.class);
    target.ic_storefront_camera = Utils.findRequiredViewAsType(source, R.id.ic_storefront_camera, "field 'ic_storefront_camera'", ImageView.class);
    target.ic_equipment_camera = Utils.findRequiredViewAsType(source, R.id.ic_equipment_camera, "field 'ic_equipment_camera'", ImageView.class);
    target.ic_inventory_camera = Utils.findRequiredViewAsType(source, R.id.ic_inventory_camera, "field 'ic_inventory_camera'", ImageView.class);
    // These three use findRequiredView with no type check, so any View subclass at the id is
    // accepted. Because it returns View, the activity fields must be declared as View or a
    // supertype for the assignment to compile.
    target.v_bg_storefront_success = Utils.findRequiredView(source, R.id.v_bg_storefront_success, "field 'v_bg_storefront_success'");
    target.v_bg_equipment_success = Utils.findRequiredView(source, R.id.v_bg_equipment_success, "field 'v_bg_equipment_success'");
    target.v_bg_inventory_success = Utils.findRequiredView(source, R.id.v_bg_inventory_success, "field 'v_bg_inventory_success'");
    // The photo views are bound after the success backgrounds. Order does not matter because each
    // lookup is independent, and a missing id throws whichever position it has.
    target.storefront_photo = Utils.findRequiredViewAsType(source, R.id.storefront_photo, "field 'storefront_photo'", ImageView.class);
    target.equipment_photo = Utils.findRequiredViewAsType(source, R.id.equipment_photo, "field 'equipment_photo'", ImageView.class);
    target.inventory_photo = Utils.findRequiredViewAsType(source, R.id.inventory_photo, "field 'inventory_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPhotoActivity target = this.target;
    // Target is cleared next, so calling unbind again reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.txt_title = null;
    target.business_photo_commit = null;
    target.ic_storefront_camera = null;
    target.ic_equipment_camera = null;
    target.ic_inventory_camera = null;
    // The three success background fields are cleared like the typed ones, so nothing set in the
    // constructor keeps a reference after unbind.
    target.v_bg_storefront_success = null;
    target.v_bg_equipment_success = null;
    target.v_bg_inventory_success = null;
    target.storefront_photo = null;
    target.equipment_photo = null;
    target.inventory_photo = null;
  }
}
