/*
 * Holds typed references to an e-sign dialog's views, all under a LinearLayout root: a confirm
 * button, a close button, a loading view and a terms web view. inflate builds layout_esign_dialog
 * and passes the root to bind. bind looks up the four views in order and returns a binding only if
 * every one is found, otherwise throwing with the missing id's name.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;
import com.talmevan.android.view.CommonLoadingView;
import com.talmevan.android.view.TermsWebView;

public final class EsignDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton btnConfirmEsign;

  @NonNull
  public final ImageButton ibCloseEsign;

  /**
   * The loading view and web view are app-defined types; findChildViewById returns them as
   * whatever type the variable declares.
   */
  @NonNull
  public final CommonLoadingView loadingEsign;

  @NonNull
  public final TermsWebView webviewEsign;

  private EsignDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnConfirmEsign, @NonNull ImageButton ibCloseEsign,
      @NonNull CommonLoadingView loadingEsign, @NonNull TermsWebView webviewEsign) {
    this.rootView = rootView;
    this.btnConfirmEsign = btnConfirmEsign;
    this.ibCloseEsign = ibCloseEsign;
    this.loadingEsign = loadingEsign;
    this.webviewEsign = webviewEsign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is added at most once, by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_esign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing id wins: if the confirm button is absent, the later views are not looked
      // up at all.
      id = R.id.btn_confirm_esign;
      DecodeButton btnConfirmEsign = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEsign == null) {
        break missingId;
      }

      id = R.id.ib_close_esign;
      ImageButton ibCloseEsign = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseEsign == null) {
        break missingId;
      }

      id = R.id.loading_esign;
      CommonLoadingView loadingEsign = ViewBindings.findChildViewById(rootView, id);
      if (loadingEsign == null) {
        break missingId;
      }

      id = R.id.webview_esign;
      TermsWebView webviewEsign = ViewBindings.findChildViewById(rootView, id);
      if (webviewEsign == null) {
        break missingId;
      }

      // The root is cast without a check and must be the LinearLayout that layout_esign_dialog
      // declares.
      return new EsignDialogBinding((LinearLayout) rootView, btnConfirmEsign, ibCloseEsign,
          loadingEsign, webviewEsign);
    }
    // Only the break reaches here, so id is the view that lookup could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
