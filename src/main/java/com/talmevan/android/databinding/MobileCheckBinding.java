/*
 * Binds the mobile check screen: an input field, a DecodeButton, a notice layout and two included
 * layouts, a v2 toolbar and an agreement block. The constructor maps a six-slot view array and
 * passes most slots to the base class. It keeps the root and the agreement binding here and
 * registers both includes as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, so one call on this binding
 * covers the whole screen. Only the toolbar is an observed local field, and its change sets bit 0
 * under the lock.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MobileCheckBinding extends ActivityMobileCheckBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside slot 0, the root: the toolbar at slot 1 and the agreement at
        // slot 2. The three views with ids take slots 3 to 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_v2", "layout_agreement"},
            new int[] {1, 2},
            new int[] {com.talmevan.android.R.layout.layout_toolbar_v2, com.talmevan.android.R.layout.layout_agreement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R.id.et_mobile_check, 3);
        sViewsWithIds.put(com.talmevan.android.R.id.btn_mobile_check, 4);
        sViewsWithIds.put(com.talmevan.android.R.id.layoutComplianceNoticeMobileCheck, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @Nullable
    private final com.talmevan.android.databinding.AgreementBinding2 agreementBinding;

    public MobileCheckBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MobileCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the toolbar is observed, as local field 0.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[4]
            , (com.talmevan.android.view.CustomV2EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talmevan.android.databinding.ToolbarV2Binding) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // The base constructor receives only the toolbar include, so the agreement binding is held
        // in this class.
        this.agreementBinding = (com.talmevan.android.databinding.AgreementBinding2) bindings[2];
        setContainedBinding(this.agreementBinding);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own flag 1 (0x2), and both children are invalidated directly
                // so each runs its own pass.
                mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        agreementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        // The agreement's pending work also counts, because executeBindings runs it.
        if (agreementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so all three follow one lifecycle.
        agreementBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.talmevan.android.databinding.ToolbarV2Binding ViewToolbar, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included toolbar changed
            case 0: {
                synchronized(this) {
                        // Returning true asks the library to rebind this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar and then the agreement run their own pending
        // bindings, in that order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewToolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(agreementBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
