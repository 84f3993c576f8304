/*
 * Binds four views of the e-signing web screen into the activity's fields (back button, title
 * text, WebView and progress bar) and clears them again on unbind. A binding lasts from
 * construction until its first unbind.
 */
package com.talmevan.android.ui.elesign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class ESignWebActivity_ViewBinding implements Unbinder {
  private ESignWebActivity target;

  @UiThread
  public ESignWebActivity_ViewBinding(ESignWebActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ESignWebActivity_ViewBinding(ESignWebActivity target, View source) {
    this.target = target;

    // Each required lookup throws if no view has that id or the view is not the given class, so a
    // broken layout fails here and not on first use.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The layout id wb_comm differs from the field name mWebView. The quoted field name is what a
    // failed lookup reports.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_comm, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ESignWebActivity target = this.target;
    // Because this.target is nulled right after this check, a second unbind throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.txt_title = null;
    target.mWebView = null;
    target.progressBar = null;
  }
}
