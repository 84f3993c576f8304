/*
 * Abstract data binding for the activity_repay layout that exposes 33 typed views plus the binding
 * of its included toolbar as public final fields. A subclass produced by the data binding
 * framework locates the views and passes them to the protected constructor, which stores each one
 * once. The static inflate overloads create a new tree and the bind overloads wrap an existing
 * one. Every overload ends in ViewDataBinding.inflateInternal or bind with activity_repay, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeTextView;

public abstract class RepayBinding extends ViewDataBinding {
    /**
     * Each public field is assigned once in the constructor from the view the subclass located,
     * and nothing here replaces it afterwards.
     */
    @NonNull
    public final ImageView arrowCoupon;
    @NonNull
    public final ImageView closeDiscountFloat;
    @NonNull
    public final ImageView morePpnAmountCodeDetails;
    @NonNull
    public final ImageView serviceInfo;
    @NonNull
    public final RelativeLayout layoutAccidentAmountCodeDetails;
    @NonNull
    public final RelativeLayout layoutDaferAmountCodeDetails;
    @NonNull
    public final LinearLayout layoutDaferCalculateView;
    @NonNull
    public final LinearLayout layoutDiscountAmountFloat;
    @NonNull
    public final LinearLayout layoutDiscountFloat;
    @NonNull
    public final LinearLayout layoutDiscountPeriodView;
    @NonNull
    public final LinearLayout layoutDiscountView;
    @NonNull
    public final RelativeLayout layoutLabelPpnAmountCodeDetails;
    @NonNull
    public final LinearLayout layoutNextAmountFloat;
    @NonNull
    public final RelativeLayout layoutSignFreeCodeDetails;
    @NonNull
    public final RecyclerView listViewCalculateRepay;
    @NonNull
    public final RecyclerView recyclerviewMethod;
    @NonNull
    public final DecodeTextView tvAccidentAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvCouponAmount;
    @NonNull
    public final DecodeTextView tvDaferAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvDiscountAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvDiscountAmountFloat;
    @NonNull
    public final DecodeTextView tvInterestAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvLabelInterestAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvLabelLateAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvLabelMainAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvLabelPpnAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvLateAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvMainAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvNextAmountFloat;
    @NonNull
    public final DecodeTextView tvPpnAmountCodeDetails;
    @NonNull
    public final DecodeTextView tvSignFreeCodeDetails;
    @NonNull
    public final DecodeTextView tvTitleAmountCodeDetails;
    /**
     * This is a nested binding rather than a view, and the toolbar layout's own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * All 34 view arguments are positional and many share a type, including seventeen consecutive
     * DecodeTextView parameters. Swapping two of them still compiles but binds the wrong views.
     * Each argument is stored in the field with the same name.
     */
    protected RepayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowCoupon,
        ImageView closeDiscountFloat, ImageView morePpnAmountCodeDetails, ImageView serviceInfo,
        RelativeLayout layoutAccidentAmountCodeDetails, RelativeLayout layoutDaferAmountCodeDetails,
        LinearLayout layoutDaferCalculateView, LinearLayout layoutDiscountAmountFloat,
        LinearLayout layoutDiscountFloat, LinearLayout layoutDiscountPeriodView,
        LinearLayout layoutDiscountView, RelativeLayout layoutLabelPpnAmountCodeDetails,
        LinearLayout layoutNextAmountFloat, RelativeLayout layoutSignFreeCodeDetails,
        RecyclerView listViewCalculateRepay, RecyclerView recyclerviewMethod,
        DecodeTextView tvAccidentAmountCodeDetails, DecodeTextView tvAmountCodeDetails,
        DecodeTextView tvCouponAmount, DecodeTextView tvDaferAmountCodeDetails,
        DecodeTextView tvDiscountAmountCodeDetails, DecodeTextView tvDiscountAmountFloat,
        DecodeTextView tvInterestAmountCodeDetails, DecodeTextView tvLabelInterestAmountCodeDetails,
        DecodeTextView tvLabelLateAmountCodeDetails, DecodeTextView tvLabelMainAmountCodeDetails,
        DecodeTextView tvLabelPpnAmountCodeDetails, DecodeTextView tvLateAmountCodeDetails,
        DecodeTextView tvMainAmountCodeDetails, DecodeTextView tvNextAmountFloat,
        DecodeTextView tvPpnAmountCodeDetails, DecodeTextView tvSignFreeCodeDetails,
        DecodeTextView tvTitleAmountCodeDetails, ToolbarBinding viewToolbar) {
        // The base class is set up before any field here is assigned, and _localFieldCount sizes
        // its slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowCoupon = arrowCoupon;
        this.closeDiscountFloat = closeDiscountFloat;
        this.morePpnAmountCodeDetails = morePpnAmountCodeDetails;
        this.serviceInfo = serviceInfo;
        this.layoutAccidentAmountCodeDetails = layoutAccidentAmountCodeDetails;
        this.layoutDaferAmountCodeDetails = layoutDaferAmountCodeDetails;
        this.layoutDaferCalculateView = layoutDaferCalculateView;
        this.layoutDiscountAmountFloat = layoutDiscountAmountFloat;
        this.layoutDiscountFloat = layoutDiscountFloat;
        this.layoutDiscountPeriodView = layoutDiscountPeriodView;
        this.layoutDiscountView = layoutDiscountView;
        this.layoutLabelPpnAmountCodeDetails = layoutLabelPpnAmountCodeDetails;
        this.layoutNextAmountFloat = layoutNextAmountFloat;
        this.layoutSignFreeCodeDetails = layoutSignFreeCodeDetails;
        this.listViewCalculateRepay = listViewCalculateRepay;
        this.recyclerviewMethod = recyclerviewMethod;
        this.tvAccidentAmountCodeDetails = tvAccidentAmountCodeDetails;
        this.tvAmountCodeDetails = tvAmountCodeDetails;
        this.tvCouponAmount = tvCouponAmount;
        this.tvDaferAmountCodeDetails = tvDaferAmountCodeDetails;
        this.tvDiscountAmountCodeDetails = tvDiscountAmountCodeDetails;
        this.tvDiscountAmountFloat = tvDiscountAmountFloat;
        this.tvInterestAmountCodeDetails = tvInterestAmountCodeDetails;
        this.tvLabelInterestAmountCodeDetails = tvLabelInterestAmountCodeDetails;
        this.tvLabelLateAmountCodeDetails = tvLabelLateAmountCodeDetails;
        this.tvLabelMainAmountCodeDetails = tvLabelMainAmountCodeDetails;
        this.tvLabelPpnAmountCodeDetails = tvLabelPpnAmountCodeDetails;
        this.tvLateAmountCodeDetails = tvLateAmountCodeDetails;
        this.tvMainAmountCodeDetails = tvMainAmountCodeDetails;
        this.tvNextAmountFloat = tvNextAmountFloat;
        this.tvPpnAmountCodeDetails = tvPpnAmountCodeDetails;
        this.tvSignFreeCodeDetails = tvSignFreeCodeDetails;
        this.tvTitleAmountCodeDetails = tvTitleAmountCodeDetails;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static RepayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the tree comes back unattached
        // and the caller must add getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_repay through the framework, which builds the concrete subclass
        // registered for that layout. The tree is added to root only when attachToRoot is true and
        // root is non-null.
        return ViewDataBinding.<RepayBinding>inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_repay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a fixed null root and no attach, so this overload never adds the tree to a parent.
        return ViewDataBinding.<RepayBinding>inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_repay, null, false, component);
    }

    public static RepayBinding bind(@NonNull View view) {
        // Wraps an already-inflated activity_repay tree instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding the framework produces for view is not
        // a RepayBinding.
        return (RepayBinding)bind(component, view, com.talmevan.android.R2.LayoutRes2.activity_repay);
    }
}
