/*
 * Binds a toolbar-plus-web-view screen layout whose root is a LinearLayout, with no data variables
 * of its own. The public constructor has mapBindings walk the inflated tree once into a five-slot
 * array, and the private constructor casts each slot to its view. The only observed field is the
 * included toolbar binding: a change to it sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings then clears the bits and forwards to the toolbar binding.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ContractActivityBinding extends ActivityContractBinding {

    /**
     * Slot 0 (the root) includes layout_toolbar, whose binding goes to slot 1; the size 5 must
     * equal the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.talmevan.android.R.layout.layout_toolbar});
        // Maps view ids to array slots 2 to 4, and these numbers must match the indices cast in
        // the private constructor, e.g. wb_contract lands in bindings[2] and is passed as the
        // WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R.id.wb_contract, 2);
        sViewsWithIds.put(com.talmevan.android.R.id.progressBar, 3);
        sViewsWithIds.put(com.talmevan.android.R.id.iv_occupied, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ContractActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContractActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding takes local field id
        // 0, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so it rebinds and reports pending work along
        // with this one.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind; the toolbar is invalidated separately because
                // its dirty flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still has pending work whenever the included toolbar does.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so no id is acted on and true is returned for every one.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field, the toolbar binding; any other id falls through
                // and returns false.
                return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(ToolbarBinding ViewToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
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
            mDirtyFlags = 0;
        }
        // Clears the flags first, then lets the toolbar run its own pending bindings; nothing else
        // in this layout has bound expressions.
        executeBindingsOn(viewToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
