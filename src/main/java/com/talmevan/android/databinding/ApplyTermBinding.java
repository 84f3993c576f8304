/*
 * Declares a data-binding holder for the layout_apply_term1 layout. It holds three checkboxes,
 * three row layouts, three text views and the root layout, all fixed at construction. Every static
 * factory ends in ViewDataBinding.inflateInternal or the base bind call with the same layout
 * resource. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;

/**
 * Abstract, so callers get instances only through inflate or bind, which return the binding the
 * data-binding runtime creates for this layout.
 */
public abstract class ApplyTermBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkbox1;
    @NonNull
    public final CheckBox checkbox2;
    @NonNull
    public final CheckBox checkbox3;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;

    /**
     * Passes the component, root view and observable field count to ViewDataBinding, then stores
     * each view reference; the caller must supply views already found in the inflated tree.
     */
    protected ApplyTermBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkbox1, CheckBox checkbox2, CheckBox checkbox3
            , LinearLayout layout1, LinearLayout layout2 , LinearLayout layout3 , LinearLayout rootLayout
            , TextView text1, TextView text2, TextView text3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.rootLayout = rootLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @NonNull
    public static ApplyTermBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below with a null parent and no attachment, so the
        // root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApplyTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; with a
        // null root, attachToRoot has no effect.
        return ViewDataBinding.<ApplyTermBinding>inflateInternal(inflater, R.layout.layout_apply_term1, root, attachToRoot, component);    }

    @Deprecated
    @NonNull
    public static ApplyTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ApplyTermBinding>inflateInternal(inflater, R.layout.layout_apply_term1, null, false, component);    }

    public static ApplyTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplyTermBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class choose the binding for this layout; the cast assumes
        // view was inflated from layout_apply_term1.
        return (ApplyTermBinding)bind(component, view, R.layout.layout_apply_term1);
    }
}
