/*
 * Concrete data binding that feeds the ApplyTermBinding base: a LinearLayout root plus three
 * CheckBoxes, three LinearLayouts and three TextViews. The public constructor has mapBindings walk
 * the view tree once and fill a ten-slot array guided by sViewsWithIds. The private constructor
 * then passes those slots to the base in its parameter order. The layout has no variables or
 * observable fields, so a rebind only clears the single dirty bit.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConfirmViewBindingImpl extends ApplyTermBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slots 1 to 9 in layout order.
        // Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout1ConfirmView, 1);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.checkbox1ConfirmView, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.text1ConfirmView, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout2ConfirmView, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.checkbox2ConfirmView, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.text2ConfirmView, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout3ConfirmView, 7);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.checkbox3ConfirmView, 8);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.text3ConfirmView, 9);
    }

    public ConfirmViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above. sIncludes is null because no
        // other binding layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfirmViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Slot order must follow the base
        // constructor's parameters: for example, slots 2, 5 and 8 are the CheckBoxes and slot 0 is
        // the root.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the tag that mapBindings used to locate this view, so the tag is free once
        // binding is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to root, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind, because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into the views, so executing bindings only resets
            // the dirty flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
