/*
 * Binds the loaned records screen's layout to its parent binding. mapBindings fills 8 slots: slot
 * 0 is the root LinearLayout, slot 1 is the included toolbar binding, and slots 2 to 7 hold the
 * views in sViewsWithIds. No variables are bound. The binding tracks dirty state, marks itself
 * dirty on toolbar changes and runs the toolbar's bindings when it executes, keeping the toolbar
 * in step on invalidation, pending checks and lifecycle owner changes.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;

public class LoanedRecordBinding extends ActivityLoanedBanksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is a toolbar change and 0x2 a full invalidation; -1 starts with every bit set, so
     * the first rebind always runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include lies under the view in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.talmevan.android.R2.LayoutRes2.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_content_loaned_banks, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvEditingLoanedRecord, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.recyclerview_loaned_record, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.card_delete_loaned_record, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.btn_delete_loaned_record, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.nodata, 7);
    }

    public LoanedRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoanedRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar; the casts match the parent constructor's
        // parameter order, so the button in slot 6 comes first.
        super(bindingComponent, root, 1
                , (DecodeButton) bindings[6]
                , (CardView) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[4]
                , (DecodeTextView) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this one.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending toolbar bit with the invalidation bit.
            mDirtyFlags = 2;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also when only the toolbar has work left.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; other fields report no change.
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the toolbar runs keeps any change that arrives during that run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
