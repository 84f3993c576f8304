/*
 * Binds a two-view retry layout: a LinearLayout root in slot 0 and the retry button in slot 1,
 * with no includes and no observed fields. Nothing is bound from variables. The only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;

public class RetryBinding extends ActivityCommonErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so a new binding is pending until it first executes; invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.btn_retry, 1);
    }

    public RetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root view and btn_retry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false for every
        // input.
        super(bindingComponent, root, 0
                , (DecodeButton) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // llRetry is the root view passed up from slot 0; its mapping tag is cleared here.
        this.llRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
