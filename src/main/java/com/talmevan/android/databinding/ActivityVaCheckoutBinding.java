/*
 * Exposes the views of the activity_va layout as typed final fields for data binding. The fields
 * are an image action button, a clearable code edit field, four LinearLayout sections, four
 * TextViews and the toolbar's nested binding. Every static inflate and bind method hands that
 * single layout id to ViewDataBinding. This abstract class looks up no views, so a concrete
 * subclass supplies them through the protected constructor.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R2;
import com.talmevan.android.view.ClearEditText;

public abstract class ActivityVaCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipsText;

  /**
   * A nested binding, not a View; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Parameters are in alphabetical order of their names while fields use other names. For example,
   * btnActionCodeVaCheckout fills actionButton and textTipsVaCheckout fills tipsText, so a
   * subclass must follow this parameter order, not the field order.
   */
  protected ActivityVaCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnActionCodeVaCheckout, ClearEditText editCodeVaCheckout,
      LinearLayout layoutAmountVaCheckout, LinearLayout layoutLocationVaCheckout,
      LinearLayout layoutResultVaCheckout, LinearLayout layoutStatusVaCheckout,
      TextView textAmountVaCheckout, TextView textCodeVaCheckout, TextView textStatusVaCheckout,
      TextView textTipsVaCheckout, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = btnActionCodeVaCheckout;
    this.codeEdit = editCodeVaCheckout;
    this.amountLayout = layoutAmountVaCheckout;
    this.locationLayout = layoutLocationVaCheckout;
    this.resultLayout = layoutResultVaCheckout;
    this.statusLayout = layoutStatusVaCheckout;
    this.amountText = textAmountVaCheckout;
    this.codeText = textCodeVaCheckout;
    this.statusText = textStatusVaCheckout;
    this.tipsText = textTipsVaCheckout;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityVaCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVaCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These two inflate overloads and bind all name activity_va; they must change together or
    // inflate and bind will refer to different layouts.
    return ViewDataBinding.<ActivityVaCheckoutBinding>inflateInternal(inflater, R2.LayoutRes2.activity_va, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVaCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and its XML layout params are
    // not resolved against any container.
    return ViewDataBinding.<ActivityVaCheckoutBinding>inflateInternal(inflater, R2.LayoutRes2.activity_va, null, false, component);
  }

  public static ActivityVaCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from activity_va.
    return (ActivityVaCheckoutBinding)bind(component, view, R2.LayoutRes2.activity_va);
  }
}
