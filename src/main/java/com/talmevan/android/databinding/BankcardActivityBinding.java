/*
 * Holds typed references to the views of the bank card layout for the AndroidX data binding
 * library, and offers static factories that either inflate that layout or bind a view that is
 * already inflated. The class is abstract. inflateInternal and bind(Object, View, int) return an
 * instance of the concrete subclass that the library has registered for the layout id, and that
 * subclass fills the fields through the protected constructor. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so every
 * path ends in the same library call with the same layout id.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;
import com.talmevan.android.view.CommonV2LabelEditView;
import com.talmevan.android.view.CommonV2LabelTextView;
import com.talmevan.android.view.DivisionEditText;

public abstract class BankcardActivityBinding extends ViewDataBinding {
  @NonNull
  public final DecodeButton btnSubmit;

  @NonNull
  public final CommonV2LabelTextView cltvBankName;

  @NonNull
  public final CommonV2LabelEditView cltvOwner;

  @NonNull
  public final DecodeTextView commonLabel;

  @NonNull
  public final ImageView processImage;

  @NonNull
  public final DivisionEditText bankNoEdit;

  @NonNull
  public final DecodeTextView bankRecord;

  @NonNull
  public final DecodeTextView otherBankcard;

  /**
   * The included toolbar is held as its own binding object, so its views are reached through
   * toolbar rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The view arguments are stored in the order they are passed, under field names that differ from
   * the parameter names; for example, etBankNo becomes bankNoEdit and dcIvProcess100 becomes
   * processImage.
   */
  protected BankcardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeButton btnSubmit, CommonV2LabelTextView cltvBankName, CommonV2LabelEditView cltvOwner,
      DecodeTextView commonVLabelEditLabel, ImageView dcIvProcess100, DivisionEditText etBankNo,
      DecodeTextView tvBankRecord, DecodeTextView tvOtherBankBankcard, ToolbarBinding viewToolbar) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its table of
    // observed fields before any field is assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cltvBankName = cltvBankName;
    this.cltvOwner = cltvOwner;
    this.commonLabel = commonVLabelEditLabel;
    this.processImage = dcIvProcess100;
    this.bankNoEdit = etBankNo;
    this.bankRecord = tvBankRecord;
    this.otherBankcard = tvOtherBankBankcard;
    this.toolbar = viewToolbar;
  }

  @NonNull
  public static BankcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true; component is handed to the library unchanged.
    return ViewDataBinding.<BankcardActivityBinding>inflateInternal(inflater, R2.LayoutRes2.activity_bankcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, and
    // the caller must add it to a hierarchy or set it as content.
    return ViewDataBinding.<BankcardActivityBinding>inflateInternal(inflater, R2.LayoutRes2.activity_bankcard, null, false, component);
  }

  public static BankcardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankcardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for activity_bankcard,
    // so the view passed in should come from that layout.
    return (BankcardActivityBinding)bind(component, view, R2.LayoutRes2.activity_bankcard);
  }
}
