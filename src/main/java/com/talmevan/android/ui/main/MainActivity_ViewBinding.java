/*
 * Binds a MainActivity's bottom tab bar and floating image to its fields and releases them later.
 * The one-argument constructor passes the window's decor view to the two-argument one, which does
 * the lookups. unbind clears both fields once and throws if called again.
 */
package com.talmevan.android.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;
import com.talmevan.android.view.BottomTabBarView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity boundActivity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored reference first is what makes a repeat call fail.
    this.boundActivity = null;
    boundActivity.main_tab_bottom = null;
    boundActivity.iv_floating_sign = null;
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.boundActivity = target;

    target.main_tab_bottom = Utils.f(source, R.id.main_tab_bottom, "field 'main_tab_bottom'", BottomTabBarView.class);
    target.iv_floating_sign = Utils.f(source, R.id.iv_floating_sign, "field 'iv_floating_sign'", ImageView.class);
  }
}
