/*
 * Binds a MyCouponActivity's coupon list, back button, title and empty-state container to its
 * fields and releases them. The one-argument constructor passes the window's decor view to the
 * two-argument one, which fills four fields. unbind clears them once and throws on a repeat call.
 */
package com.talmevan.android.ui.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity boundActivity;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // The search root is the whole window, so the ids may sit anywhere on screen.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored reference first is what makes the binding single-use.
    this.boundActivity = null;
    boundActivity.recyclerview_my_coupon = null;
    boundActivity.ib_back = null;
    boundActivity.txt_title = null;
    boundActivity.nodata = null;
  }

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.boundActivity = target;

    target.recyclerview_my_coupon = Utils.f(source, R.id.recyclerview_my_coupon, "field 'recyclerview_my_coupon'", RecyclerView.class);
    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // nodata is a LinearLayout here, so the activity can show or hide a whole group rather than
    // one text view.
    target.nodata = Utils.f(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }
}
