/*
 * Builds the binding for a layout whose root LinearLayout includes a toolbar layout, then keeps
 * that toolbar binding in step with this one. The static tables tell mapBindings which slot of the
 * bindings array each view fills, and the constructor passes those views to the superclass. The
 * constructor then registers the toolbar as a contained binding and marks everything dirty.
 * invalidateAll and toolbar change callbacks set bits in mDirtyFlags, and executeBindings clears
 * them and forwards to the toolbar.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R;

public class ApplyResultBinding2 extends ApplyResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Six slots: 0 is the root, 1 is the included toolbar, and 2 to 5 are the views listed
        // below. setIncludes says the view in slot 0 holds layout_toolbar in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        // Maps each view id to its slot, so mapBindings puts, for example, the view with
        // R.id.btnBackHome at index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivResultIcon, 2);
        sViewsWithIds.put(R.id.tvApplyResult, 3);
        sViewsWithIds.put(R.id.tvResultDesc, 4);
        sViewsWithIds.put(R.id.btnBackHome, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ApplyResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ApplyResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of local fields observed for changes. The only one is the toolbar
        // binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.jalmebex.dc.DecodeButton) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.jalmebex.dc.DecodeTextView) bindings[3]
                , (com.jalmebex.dc.DecodeTextView) bindings[4]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one so that its rebinds are run through
        // executeBindingsOn below.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, which no field maps to, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending here, even when this binding's flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records that the toolbar binding changed as a whole (field id 0).
                    // Returning true lets the library schedule a rebind.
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
            // Flags are cleared before the toolbar runs, so a change that arrives during the
            // toolbar's pass sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
