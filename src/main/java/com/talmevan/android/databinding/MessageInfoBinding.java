/*
 * Binds a message detail screen: a root LinearLayout containing an included toolbar, three text
 * views and a submit button. mapBindings fills six slots, which the private constructor hands to
 * the superclass, keeping only the root locally in mboundView0. invalidateAll sets the
 * full-refresh bit, and a change to toolbar field 0 sets bit 0x1. executeBindings clears the flags
 * and rebinds only the toolbar.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageInfoBinding extends ActivityMessageInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include, and slots 2 to 5 the title, date,
        // content and submit views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.talmevan.android.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R.id.tv_title_message_info, 2);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_date_message_info, 3);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_content_message_info, 4);
        sViewsWithIds.put(com.talmevan.android.R.id.btn_submit_message_info, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes button, content, date, title and toolbar, which are slots 5, 4, 3,
        // 2 and 1. Swapping two TextView slots would still compile but wire the wrong view.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
            );
        // The root LinearLayout has no superclass field, so it is held here, where its tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Runs last, so the first bind already sees the toolbar registered as a contained binding
        // and the root tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Our own flags are checked first under the lock. Only when they are zero does the
            // toolbar's pending state decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and true is reported for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar binding gets the same owner as this one.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talmevan.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens before the toolbar rebinds, so a toolbar change raised during
            // executeBindingsOn leaves a new 0x1 bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
