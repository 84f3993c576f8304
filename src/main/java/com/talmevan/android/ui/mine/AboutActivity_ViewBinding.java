/*
 * Connects the widgets of an AboutActivity screen to that activity's fields and releases them. The
 * one-argument constructor roots the lookups at the window's decor view and passes it on. The
 * two-argument constructor stores the activity and fills fifteen fields: back button, title,
 * version text, four clickable rows, phone, email and WhatsApp text, four social icons and the
 * address. unbind nulls the same fifteen, and only once.
 */
package com.talmevan.android.ui.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; null here means the bindings are gone.
   */
  private AboutActivity boundActivity;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The whole window is the search root, so ids from any part of the screen can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity boundActivity = this.boundActivity;
    if (boundActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind throws IllegalStateException.
    this.boundActivity = null;
    boundActivity.ib_back = null;
    boundActivity.txt_title = null;
    boundActivity.tv_version_name = null;
    boundActivity.layout_contract = null;
    boundActivity.layout_terms = null;
    boundActivity.layout_email = null;
    boundActivity.layout_phone = null;
    boundActivity.tv_phone = null;
    boundActivity.tv_email = null;
    boundActivity.tv_whatsapp = null;
    boundActivity.view_twitter = null;
    boundActivity.view_facebook = null;
    boundActivity.view_youtube = null;
    boundActivity.view_instagram = null;
    boundActivity.tv_address = null;
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.boundActivity = target;

    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // Most ids here share the field's name; only the four social icons below add an _about suffix
    // to their ids.
    target.tv_version_name = Utils.f(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.layout_contract = Utils.f(source, R.id.layout_contract, "field 'layout_contract'", LinearLayout.class);
    target.layout_terms = Utils.f(source, R.id.layout_terms, "field 'layout_terms'", LinearLayout.class);
    target.layout_email = Utils.f(source, R.id.layout_email, "field 'layout_email'", LinearLayout.class);
    target.layout_phone = Utils.f(source, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    target.tv_phone = Utils.f(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.f(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_whatsapp = Utils.f(source, R.id.tv_whatsapp, "field 'tv_whatsapp'", TextView.class);
    // The four icon ids end in _about while the fields do not, so a layout rename must be followed
    // here in the id, not the field.
    target.view_twitter = Utils.f(source, R.id.view_twitter_about, "field 'view_twitter'", ImageView.class);
    target.view_facebook = Utils.f(source, R.id.view_facebook_about, "field 'view_facebook'", ImageView.class);
    target.view_youtube = Utils.f(source, R.id.view_youtube_about, "field 'view_youtube'", ImageView.class);
    target.view_instagram = Utils.f(source, R.id.view_instagram_about, "field 'view_instagram'", ImageView.class);
    target.tv_address = Utils.f(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }
}
