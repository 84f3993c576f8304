/*
 * Binds ContractActivity's web view, progress bar, back button, title and occupied-image fields
 * through Utils.f. Each call gets the source view, a layout id and the expected type. unbind nulls
 * the fields, and only once, since the stored target is cleared on the first call.
 */
package com.talmevan.android.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevan.android.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    // Binding is rooted at the decor view, so the activity's content layout must be in place
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    this.target = target;

    // The web view comes from the wb_contract id, not from the webView id the other two web
    // activities use, so this layout must define wb_contract.
    target.mWebView = Utils.f(source, R.id.wb_contract, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.f(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.ib_back = Utils.f(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.f(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.iv_occupied = Utils.f(source, R.id.iv_occupied, "field 'iv_occupied'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    // A null target means unbind already ran; throwing stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.ib_back = null;
    target.txt_title = null;
    target.iv_occupied = null;
  }
}
