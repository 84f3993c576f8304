/*
 * Binds a SettingsActivity's settings list, back button and title to its fields and releases them.
 * The one-argument constructor hands the window's decor view to the two-argument one, which fills
 * three fields. unbind clears them once; a second call throws IllegalStateException.
 */
package com.talmevan.android.ui.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity boundActivity;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields so a repeat call fails rather than running twice.
    this.boundActivity = null;
    boundActivity.rv_setting_view = null;
    boundActivity.ib_back = null;
    boundActivity.txt_title = null;
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.boundActivity = target;

    target.rv_setting_view = Utils.f(source, R.id.rv_setting_view, "field 'rv_setting_view'", RecyclerView.class);
    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }
}
