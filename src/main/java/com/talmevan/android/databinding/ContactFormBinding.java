/*
 * Concrete binding for a two-contact form that fills the views declared by EmergContactBinding: a
 * name input, phone input and relation label per contact, plus a submit button. The static map
 * gives each view id a slot in the array that mapBindings fills by walking the root, and the
 * private constructor casts each slot. No variables are declared, so the remaining methods only
 * track whether a rebind pass is pending.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R;

/**
 * 联系人表单
 */
public class ContactFormBinding extends EmergContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 index the bindings array; slot 0 is left out because it is filled from the
        // root view's binding tag, not from an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clet_name01, 1);
        sViewsWithIds.put(R.id.blev_phone01, 2);
        sViewsWithIds.put(R.id.cltv_relation01, 3);
        sViewsWithIds.put(R.id.clet_name02, 4);
        sViewsWithIds.put(R.id.blev_phone02, 5);
        sViewsWithIds.put(R.id.cltv_relation02, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }

    /**
     * -1 sets every bit so a fresh binding counts as pending; invalidateAll sets 1,
     * executeBindings clears to 0.
     */
    private long mDirtyFlags = -1L;

    public ContactFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not index order: 2, 5, 7, 1, 4, 3, 6, then
        // 0 as the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.talmevan.android.view.ButtonLabelEditView) bindings[2]
            , (com.talmevan.android.view.ButtonLabelEditView) bindings[5]
            , (com.jalmebex.dc.DecodeButton) bindings[7]
            , (com.talmevan.android.view.CommonV2LabelEditView) bindings[1]
            , (com.talmevan.android.view.CommonV2LabelEditView) bindings[4]
            , (com.talmevan.android.view.CommonV2LabelTextView) bindings[3]
            , (com.talmevan.android.view.CommonV2LabelTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
