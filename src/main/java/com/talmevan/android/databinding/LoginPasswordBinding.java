/*
 * Binds the password login screen. The static tables give an eight-slot array: slot 0 is the root
 * LinearLayout, slot 1 the included toolbar binding, and slots 2 to 7 the id-mapped login views.
 * The constructor passes those slots to the superclass, registers the toolbar as contained and
 * observes it as the only local field. A toolbar change sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings clears both and runs the toolbar's pending bindings, which is the only work this
 * binding does.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginPasswordBinding extends ActivityLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root, the toolbar include and six id views; the highest slot used
        // is 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The v2 toolbar include sits inside slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_v2"},
            new int[] {1},
            new int[] {com.talmevan.android.R2.LayoutRes2.layout_toolbar_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_mobile_login_pwd, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.et_pwd_login, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_forgot_login, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.btn_login_pwd, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_sms_login, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutComplianceNoticeLoginPassword, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LoginPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field observer, the toolbar at local id 0. The casts take the slots
        // from the static block, so a view of another type at one of those ids throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[5]
            , (com.talmevan.android.view.CustomV2EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jalmebex.dc.DecodeTextView) bindings[4]
            , (com.jalmebex.dc.DecodeTextView) bindings[2]
            , (com.jalmebex.dc.DecodeTextView) bindings[6]
            , (com.talmevan.android.databinding.ToolbarV2Binding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was located by its binding tag rather than by id, so that tag is cleared once
        // mapped.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar2);
        setRootTag(root);
        // Runs last, after every field is set, marking everything dirty and scheduling the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the toolbar bit 0x1; the toolbar is invalidated too so that its
                // own pass also runs.
                mDirtyFlags = 0x2L;
        }
        toolbar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarV2Changed((com.talmevan.android.databinding.ToolbarV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarV2Changed(com.talmevan.android.databinding.ToolbarV2Binding ToolbarV2, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; any other field id returns false, and no
        // rebind is requested.
        switch (fieldId) {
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
        // Flags are cleared before the toolbar runs, so a change during its pass leaves a bit set
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
