/*
 * Data-binding implementation for the idcard confirm screen. It maps the inflated view tree into
 * the view slots its superclass expects and tracks one included toolbar binding. mapBindings fills
 * a 17-entry array from the static tables, and the private constructor casts each entry into
 * superclass fields, registers the toolbar and invalidates. Dirty flags, guarded by synchronizing
 * on this, record pending work: invalidateAll and onChangeToolbar set bits, and executeBindings
 * clears them and forwards the rebind to the toolbar.
 */
package com.talmevan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdCardConfirmBindingImpl extends IdcardActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count: slot 0 is the root, slot 1 the included toolbar, and slots 2
        // to 16 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Root slot 0 includes layout_toolbar, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.talmevan.android.R2.LayoutRes2.layout_toolbar});
        // Maps each view id to its slot in the bindings array; a view whose id is not listed here
        // is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.scroll_idcard_confirm, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.dc_iv_process_90, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.take_front_photo, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.front_photo, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.v_bg_front_success, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.ic_front_camera, 7);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.take_hand_photo, 8);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.hand_photo, 9);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.v_bg_hand_success, 10);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.ic_hand_camera, 11);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.et_name_idcard_confirm, 12);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.et_no_idcard_confirm, 13);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_mom_name_idcard_confirm, 14);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.et_mom_name_idcard_confirm, 15);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.btn_submit, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IdCardConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view it finds at the index given by sIncludes or
        // sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IdCardConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is the single observed field, numbered 0,
        // which matches the case in onFieldChange. Arguments follow the superclass constructor's
        // order, not slot order, so bindings[16] comes first and bindings[1] comes last.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmebex.dc.DecodeEditText) bindings[15]
            , (com.jalmebex.dc.DecodeEditText) bindings[12]
            , (com.jalmebex.dc.DecodeEditText) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on slot 0 by inflation; setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two are tied together
        // for rebinding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so bit 1 (0x2) replaces any earlier bits; the toolbar
                // is invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set, or if the included toolbar reports work of its
            // own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talmevan.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets bit 0 (0x1) and returns true, which makes
            // ViewDataBinding request a rebind; other field ids return false.
            case 0: {
                synchronized(this) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the rebind sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinding the included toolbar is the only work done here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
