/*
 * Holds typed references to the views of R.layout.activity_repay_plan as a data binding object. It
 * covers a scrolling content view, several relative and linear layouts and text views whose names
 * carry the Dafer prefix, a PaySome group made of an edit text, a label, a hint, a range text and
 * a text view named btnPaySome, and a record list with a status row and arrow. It also holds a
 * CustomRepaymentAllView and a nested toolbar binding. Instances come either from the inflate
 * overloads or from bind on a view that already holds the layout. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CustomRepaymentAllView;

public abstract class ActivityRepayPlanBinding extends ViewDataBinding {
  /**
   * Typed as a DecodeTextView despite the btn prefix, so only members of that type are available
   * through this field.
   */
  @NonNull
  public final DecodeTextView btnPaySome;

  /**
   * The only editable field in this binding; the other PaySome fields are text views.
   */
  @NonNull
  public final DecodeEditText etAmountPaySome;

  @NonNull
  public final ImageView ivArrowStatusRecord;

  /**
   * Typed as NestedScrollView, the scrolling container that cooperates with nested scrolling
   * children.
   */
  @NonNull
  public final NestedScrollView layoutContentView;

  @NonNull
  public final RelativeLayout layoutDaferInfor;

  @NonNull
  public final LinearLayout layoutDaferRate;

  @NonNull
  public final RelativeLayout layoutDaferRepay;

  @NonNull
  public final LinearLayout layoutLoanFirst;

  @NonNull
  public final RelativeLayout layoutPartialInfor;

  @NonNull
  public final RelativeLayout layoutStatusRecord;

  @NonNull
  public final LinearLayout listRepayRecord;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are not set by
   * this class and must be attached before any item can show.
   */
  @NonNull
  public final RecyclerView recyclerviewRecord;

  @NonNull
  public final DecodeTextView tvDaferAmount;

  @NonNull
  public final DecodeTextView tvDaferAmoutDetails;

  @NonNull
  public final DecodeTextView tvDaferBillTime;

  @NonNull
  public final DecodeTextView tvDaferBillTimeLabel;

  @NonNull
  public final DecodeTextView tvDaferRateTime;

  @NonNull
  public final DecodeTextView tvDaferRepay;

  @NonNull
  public final DecodeTextView tvDerferRepaymentNow;

  @NonNull
  public final DecodeTextView tvHintPaySome;

  @NonNull
  public final DecodeTextView tvLabelPaySome;

  @NonNull
  public final DecodeTextView tvRangePaySome;

  @NonNull
  public final DecodeTextView tvStatusRecord;

  /**
   * A custom view from the app's own view package rather than a platform widget; what it displays
   * is handled by that class, not by this binding.
   */
  @NonNull
  public final CustomRepaymentAllView viewRepaymentAll;

  @NonNull
  public final ToolbarBinding viewToolbar;

  protected ActivityRepayPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecodeTextView btnPaySome, DecodeEditText etAmountPaySome, ImageView ivArrowStatusRecord,
      NestedScrollView layoutContentView, RelativeLayout layoutDaferInfor,
      LinearLayout layoutDaferRate, RelativeLayout layoutDaferRepay, LinearLayout layoutLoanFirst,
      RelativeLayout layoutPartialInfor, RelativeLayout layoutStatusRecord,
      LinearLayout listRepayRecord, RecyclerView recyclerviewRecord, DecodeTextView tvDaferAmount,
      DecodeTextView tvDaferAmoutDetails, DecodeTextView tvDaferBillTime,
      DecodeTextView tvDaferBillTimeLabel, DecodeTextView tvDaferRateTime,
      DecodeTextView tvDaferRepay, DecodeTextView tvDerferRepaymentNow,
      DecodeTextView tvHintPaySome, DecodeTextView tvLabelPaySome, DecodeTextView tvRangePaySome,
      DecodeTextView tvStatusRecord, CustomRepaymentAllView viewRepaymentAll,
      ToolbarBinding viewToolbar) {
    // ViewDataBinding keeps _localFieldCount for its observed fields; every other argument is
    // stored unchanged in the matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaySome = btnPaySome;
    this.etAmountPaySome = etAmountPaySome;
    this.ivArrowStatusRecord = ivArrowStatusRecord;
    this.layoutContentView = layoutContentView;
    this.layoutDaferInfor = layoutDaferInfor;
    this.layoutDaferRate = layoutDaferRate;
    this.layoutDaferRepay = layoutDaferRepay;
    this.layoutLoanFirst = layoutLoanFirst;
    this.layoutPartialInfor = layoutPartialInfor;
    this.layoutStatusRecord = layoutStatusRecord;
    this.listRepayRecord = listRepayRecord;
    this.recyclerviewRecord = recyclerviewRecord;
    this.tvDaferAmount = tvDaferAmount;
    this.tvDaferAmoutDetails = tvDaferAmoutDetails;
    this.tvDaferBillTime = tvDaferBillTime;
    this.tvDaferBillTimeLabel = tvDaferBillTimeLabel;
    this.tvDaferRateTime = tvDaferRateTime;
    this.tvDaferRepay = tvDaferRepay;
    this.tvDerferRepaymentNow = tvDerferRepaymentNow;
    this.tvHintPaySome = tvHintPaySome;
    this.tvLabelPaySome = tvLabelPaySome;
    this.tvRangePaySome = tvRangePaySome;
    this.tvStatusRecord = tvStatusRecord;
    this.viewRepaymentAll = viewRepaymentAll;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityRepayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false lets a non-null root provide layout
    // parameters only.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repay_plan, null, false, component);
  }

  public static ActivityRepayPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepayPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityRepayPlanBinding)bind(component, view, R.layout.activity_repay_plan);
  }
}
