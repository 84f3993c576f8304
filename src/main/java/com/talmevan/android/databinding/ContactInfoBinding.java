/*
 * Maps the views of a layout with an included toolbar into eleven slots, passes them to the
 * ContactListBinding constructor, and tracks only the toolbar for changes. Construction registers
 * the toolbar as a contained binding, sets the root tag and marks the binding dirty. invalidateAll
 * and toolbar callbacks set bits in mDirtyFlags, hasPendingBindings reads them together with the
 * toolbar's state, and executeBindings clears them and runs the toolbar's bindings. No layout
 * variables are bound.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R;

public class ContactInfoBinding extends ContactListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Eleven slots: the root at 0, the toolbar include at 1, and nine views at 2 to 10. The
        // count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        // Slots follow the order of these puts, but the superclass receives them in another order:
        // slot 5 comes first and slot 10 comes third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_list_scroll_view, 2);
        sViewsWithIds.put(R.id.dc_iv_process_70, 3);
        sViewsWithIds.put(R.id.clet_name01, 4);
        sViewsWithIds.put(R.id.blev_phone01, 5);
        sViewsWithIds.put(R.id.cltv_relation01, 6);
        sViewsWithIds.put(R.id.clet_name02, 7);
        sViewsWithIds.put(R.id.blev_phone02, 8);
        sViewsWithIds.put(R.id.cltv_relation02, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ContactInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContactInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
                , (com.talmevan.android.view.ButtonV2LabelEditView) bindings[5]
                , (com.talmevan.android.view.ButtonV2LabelEditView) bindings[8]
                , (com.jalmebex.dc.DecodeButton) bindings[10]
                , (com.talmevan.android.view.CommonV2LabelEditView) bindings[4]
                , (com.talmevan.android.view.CommonV2LabelEditView) bindings[7]
                , (com.talmevan.android.view.CommonV2LabelTextView) bindings[6]
                , (com.talmevan.android.view.CommonV2LabelTextView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Connects the toolbar binding to this one so a rebind it requests is handled through this
        // binding's executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit 0x2, which no field maps to, so a rebind
            // is pending right after construction.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after invalidateAll this is 0x2 and the method returns true; after
            // executeBindings it is 0, and the result depends on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the included toolbar observes with this screen's
        // lifecycle.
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
                    // Field id 0 means the toolbar binding as a whole changed. Bit 0x1 marks it,
                    // and true tells the library to schedule a rebind.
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
            // Cleared under the lock before the toolbar runs, so a change raised during that pass
            // is kept for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
