/*
 * Binds nine view fields of CheckWebViewActivity, among them a web view, a progress bar, a title
 * and an agreement row with its checkbox. Each field is set through Utils.f, which gets the source
 * view, a layout id and the field's expected type. unbind nulls the fields again, and the stored
 * target lets that happen only once.
 */
package com.talmevan.android.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class CheckWebViewActivity_ViewBinding implements Unbinder {
  private CheckWebViewActivity target;

  @UiThread
  public CheckWebViewActivity_ViewBinding(CheckWebViewActivity target) {
    // The window's decor view is the source, so the activity's layout holding these ids must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWebViewActivity_ViewBinding(CheckWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.f(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.f(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.dvtitle = Utils.f(source, R.id.dvtitle, "field 'dvtitle'", TextView.class);
    target.dvagree = Utils.f(source, R.id.dvagree, "field 'dvagree'", TextView.class);
    target.cbagree = Utils.f(source, R.id.cbagree, "field 'cbagree'", CheckBox.class);
    target.layoutagreement = Utils.f(source, R.id.layoutagreement, "field 'layoutagreement'", LinearLayout.class);
    target.iv_occupied = Utils.f(source, R.id.iv_occupied, "field 'iv_occupied'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWebViewActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here instead of
    // repeating. Because of CallSuper, a subclass that overrides unbind must call super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.ib_back = null;
    target.txt_title = null;
    target.dvtitle = null;
    target.dvagree = null;
    target.cbagree = null;
    target.layoutagreement = null;
    target.iv_occupied = null;
  }
}
