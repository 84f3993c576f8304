/*
 * Binds the agreement layout: a check box and two DecodeTextView views, with the root linear
 * layout passed as layoutAgreement. It has no includes, no observed fields and no binding
 * expressions. Its dirty flag therefore only records that a pass is due, and executeBindings just
 * clears it.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginAgreementBinding extends AgreementBinding2 {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the check box and the two text views fill slots 1 to 3, four
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R.id.cb_login_check_agreement, 1);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_login_agreement, 2);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_privacy, 3);
    }

    public LoginAgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalmebex.dc.DecodeTextView) bindings[2]
            , (com.jalmebex.dc.DecodeTextView) bindings[3]
            );
        this.layoutAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0 (0x1) marks the binding dirty, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because only that
            // method clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
