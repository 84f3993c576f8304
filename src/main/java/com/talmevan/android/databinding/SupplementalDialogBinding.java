/*
 * Binds the supplemental information dialog: a LinearLayout root with cancel and e-sign buttons, a
 * close button, an insurance checkbox with its layout and text, a CommonLoadingView and a WebView.
 * inflate builds layout_supplemental_dialog and passes it to bind. bind looks up all eight
 * children by id in a fixed order and calls the private constructor only when every one was found.
 * Once an instance exists every public field is non-null, so callers need no null checks. A
 * missing child ends in a NullPointerException naming its resource.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;
import com.talmevan.android.view.CommonLoadingView;

/**
 * 补充信息dialog binding
 */
public final class SupplementalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecodeButton cancelButton;

  @NonNull
  public final DecodeButton esignButton;

  @NonNull
  public final CheckBox insuranceCheckBox;

  /**
   * 关闭电子签名按钮
   */
  @NonNull
  public final ImageButton closeEsignButton;

  /**
   * 保险布局
   */
  @NonNull
  public final LinearLayout insuranceLayout;

  /**
   * 加载转圈
   */
  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * 保险文字
   */
  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final WebView webView;

  /**
   * Parameter names match the layout ids and are stored under renamed fields; for example
   * ibCloseEsign becomes closeEsignButton and webviewSupplemental becomes webView.
   */
  private SupplementalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DecodeButton btnCancelSupplemental, @NonNull DecodeButton btnEsignSupplemental,
      @NonNull CheckBox checkboxInsuranceSupplemental, @NonNull ImageButton ibCloseEsign,
      @NonNull LinearLayout layoutInsuranceSupplemental,
      @NonNull CommonLoadingView loadingSupplemental, @NonNull TextView textInsuranceSupplemental,
      @NonNull WebView webviewSupplemental) {
    this.rootView = rootView;
    this.cancelButton = btnCancelSupplemental;
    this.esignButton = btnEsignSupplemental;
    this.insuranceCheckBox = checkboxInsuranceSupplemental;
    this.closeEsignButton = ibCloseEsign;
    this.insuranceLayout = layoutInsuranceSupplemental;
    this.loadingView = loadingSupplemental;
    this.insuranceText = textInsuranceSupplemental;
    this.webView = webviewSupplemental;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with parent null and attachToParent false, so the root
    // gets no layout parameters from a parent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_supplemental_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementalDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run the two buttons first, then the checkbox, close button, insurance
    // layout, loading view, text and WebView. id is reassigned before each lookup, so at a break
    // it holds exactly the lookup that failed.
    missingId: {
      id = R.id.btn_cancel_supplemental;
      DecodeButton btnCancelSupplemental = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSupplemental == null) {
        break missingId;
      }

      id = R.id.btn_esign_supplemental;
      DecodeButton btnEsignSupplemental = ViewBindings.findChildViewById(rootView, id);
      if (btnEsignSupplemental == null) {
        break missingId;
      }

      id = R.id.checkbox_insurance_supplemental;
      CheckBox checkboxInsuranceSupplemental = ViewBindings.findChildViewById(rootView, id);
      if (checkboxInsuranceSupplemental == null) {
        break missingId;
      }

      id = R.id.ib_close_esign;
      ImageButton ibCloseEsign = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseEsign == null) {
        break missingId;
      }

      id = R.id.layout_insurance_supplemental;
      LinearLayout layoutInsuranceSupplemental = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceSupplemental == null) {
        break missingId;
      }

      id = R.id.loading_supplemental;
      CommonLoadingView loadingSupplemental = ViewBindings.findChildViewById(rootView, id);
      if (loadingSupplemental == null) {
        break missingId;
      }

      id = R.id.text_insurance_supplemental;
      // Typed as plain TextView, unlike the DecodeButton fields, so the layout entry may be any
      // TextView subclass; anything else fails the assignment with ClassCastException.
      TextView textInsuranceSupplemental = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceSupplemental == null) {
        break missingId;
      }

      id = R.id.webview_supplemental;
      WebView webviewSupplemental = ViewBindings.findChildViewById(rootView, id);
      if (webviewSupplemental == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when every child is present.
      return new SupplementalDialogBinding((LinearLayout) rootView, btnCancelSupplemental,
          btnEsignSupplemental, checkboxInsuranceSupplemental, ibCloseEsign, layoutInsuranceSupplemental, loadingSupplemental,
          textInsuranceSupplemental, webviewSupplemental);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
