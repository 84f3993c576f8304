/*
 * Abstract data binding for the activity_loan_record layout that exposes a RecyclerView, a
 * TextView and the included toolbar's binding. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout. When no component is given,
 * DataBindingUtil's default component is used, and the data binding framework chooses the concrete
 * subclass that is returned.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoanRecordBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView loanRecordView;
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * Only subclasses call this; _localFieldCount is forwarded so the base class can size its
     * table of observed fields.
     */
    protected LoanRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView loanRecordView,
        TextView noDataView, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loanRecordView = loanRecordView;
        this.noDataView = noDataView;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static LoanRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null root and false, so the returned tree is not attached to any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoanRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Keeps root and attachToRoot exactly as given and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoanRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoanRecordBinding2>inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_loan_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoanRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoanRecordBinding2>inflateInternal(inflater, com.talmevan.android.R2.LayoutRes2.activity_loan_record, null, false, component);
    }

    public static LoanRecordBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoanRecordBinding2 bind(@NonNull View view,
        @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for view is not a
        // LoanRecordBinding2.
        return (LoanRecordBinding2)bind(component, view, com.talmevan.android.R2.LayoutRes2.activity_loan_record);
    }
}
