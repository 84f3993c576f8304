/*
 * Builds the binding for a layout whose root LinearLayout includes the layout_toolbar_v2 toolbar
 * and holds eight further views, then passes them to the ActivitySetPasswordBinding constructor.
 * mapBindings fills ten slots from the static tables, and the constructor stores the root,
 * registers viewToolbar as a contained binding and marks all dirty. Only viewToolbar is observed.
 * Its change events and invalidateAll set bits in mDirtyFlags, and executeBindings clears them and
 * runs viewToolbar's bindings.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R;

public class SetPasswordBinding extends ActivitySetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Ten slots: 0 is the root and 1 is the included toolbar_v2 layout, placed by setIncludes;
        // the views at 2 to 9 come from the table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_v2"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar_v2});
        // The id to slot table: for example, R.id.btn_set_pwd goes to slot 9, which is the first
        // view the superclass receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_set_pwd, 2);
        sViewsWithIds.put(R.id.tv_mobile_set_pwd, 3);
        sViewsWithIds.put(R.id.text_code_set_pwd, 4);
        sViewsWithIds.put(R.id.text_code_type_set_pwd, 5);
        sViewsWithIds.put(R.id.text_time_set_pwd, 6);
        sViewsWithIds.put(R.id.et_set_pwd, 7);
        sViewsWithIds.put(R.id.tv_rule_set_pwd, 8);
        sViewsWithIds.put(R.id.btn_set_pwd, 9);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public SetPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of observed local fields, which is viewToolbar alone. The casts must
        // match each slot's view type.
        super(bindingComponent, root, 1
                , (com.jalmebex.dc.DecodeButton) bindings[9]
                , (com.talmevan.android.view.CustomV2EditText) bindings[7]
                , (com.talmevan.android.view.VerificationCodeEditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.talmevan.android.view.CountDownTextView) bindings[6]
                , (com.jalmebex.dc.DecodeTextView) bindings[3]
                , (com.jalmebex.dc.DecodeTextView) bindings[8]
                , (com.jalmebex.dc.DecodeTextView) bindings[2]
                , (ToolbarV2Binding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes viewToolbar's rebind requests flow through this binding.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 has no field behind it; it just keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Pending work in the toolbar makes this binding pending too.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, any id returns true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarV2Binding) object, fieldId);
        }
        return false;
    }

    /**
     * The ViewToolbar parameter is not read; only fieldId decides. Field id 0 sets bit 0x1 and
     * requests a rebind through the true result.
     */
    private boolean onToolbarChanged(ToolbarV2Binding ViewToolbar, int fieldId) {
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
            // Clearing first means a toolbar change raised while viewToolbar executes sets a new
            // bit and is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }

    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
