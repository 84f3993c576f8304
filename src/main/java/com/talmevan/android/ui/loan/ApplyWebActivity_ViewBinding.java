/*
 * Binds the apply web screen into the activity's fields and nulls them on unbind: the back button,
 * title, WebView, apply control and placeholder image. Construction fails if any of the five is
 * missing, and a second unbind throws.
 */
package com.talmevan.android.ui.loan;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public class ApplyWebActivity_ViewBinding implements Unbinder {
  private ApplyWebActivity target;

  @UiThread
  public ApplyWebActivity_ViewBinding(ApplyWebActivity target) {
    // Uses the decor view as root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWebActivity_ViewBinding(ApplyWebActivity target, View source) {
    this.target = target;

    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The field webview is found under the id webview_apply. The quoted name is what appears in
    // the error if the lookup fails.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_apply, "field 'webview'", WebView.class);
    // btn_apply is typed as DecodeTextView, not Button, so the layout must declare that class or a
    // subclass at btn_apply for the type check to pass.
    target.btn_apply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btn_apply'", DecodeTextView.class);
    target.iv_occupied_apply = Utils.findRequiredViewAsType(source, R.id.iv_occupied_apply, "field 'iv_occupied_apply'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyWebActivity target = this.target;
    // Guards against a second unbind, since this.target is cleared on the line after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.txt_title = null;
    target.webview = null;
    target.btn_apply = null;
    target.iv_occupied_apply = null;
  }
}
