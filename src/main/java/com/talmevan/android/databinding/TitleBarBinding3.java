/*
 * Binds a toolbar layout whose root is a ConstraintLayout, with a back button and a title text.
 * Unlike the screen bindings, it keeps no separate root field: slot 0 is passed to the superclass
 * as viewToolbar. There are no includes, variables or observed fields, so only dirty bit 0x1 is
 * ever set, and executeBindings merely clears it.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * An inflated binding class.
 */
public class TitleBarBinding3 extends ToolbarV3Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 and 2, and the root occupies slot 0, giving the 3 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R.id.ib_back, 1);
        sViewsWithIds.put(com.talmevan.android.R.id.txt_title, 2);
    }

    /**
     * Initialised to all bits so the binding starts out with pending bindings.
     */
    private long mDirtyFlags = -1;

    public TitleBarBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the ConstraintLayout at bindings[0] becomes the inherited
        // viewToolbar.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.jalmebex.dc.DecodeTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root through the inherited field, since this class stores no root
        // of its own.
        this.viewToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
