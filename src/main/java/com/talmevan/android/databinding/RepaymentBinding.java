/*
 * Binds the repayment plan screen. mapBindings fills eight slots: the root LinearLayout in slot 0,
 * the dark toolbar include in slot 1, and six id-mapped views in slots 2 to 7 (a scroll container,
 * the all and defer repayment views, and the installment layout with its button and tips list).
 * The dark toolbar is the only observed field and the only contained binding. Its changes set bit
 * 0x1, and executeBindings passes the work on to it after clearing the flags.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RepaymentBinding extends ActivityRepayPlanV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 8 must match the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The dark toolbar include is inside the root, slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_dark"},
            new int[] {1},
            new int[] {com.talmevan.android.R2.LayoutRes2.layout_toolbar_dark});
        // Slots 2 to 7 are found by view id; together with slots 0 and 1 they fill every slot
        // once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_content_view, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutRepaymentAllView, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutRepaymentDeferView, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutRepayInstallmentView, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.btnRepayInstallmentView, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.listTipsRepayInstallmentView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RepaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RepaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field observer, the toolbar, matching the single case in
        // onFieldChange. Each cast must match the view type that the layout has at that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talmevan.android.view.CustomRepaymentAllV2View) bindings[3]
            , (com.talmevan.android.view.CustomRepaymentDeferV2View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.talmevan.android.databinding.ToolbarDarkBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was matched by its binding tag, which is cleared once mapped.
        this.rootLayout.setTag(null);
        // Contained bindings are the ones executeBindings drives, and the toolbar is the only one
        // here.
        setContainedBinding(this.toolbarDark);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, distinct from the toolbar change bit 0x1;
                // executeBindings resets both to zero together.
                mDirtyFlags = 0x2L;
        }
        toolbarDark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar that still holds pending bindings keeps this binding reported as pending, even
        // after its own flags are zero.
        if (toolbarDark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, and stores none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the toolbar's observers on the same lifecycle.
        toolbarDark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarDarkChanged((com.talmevan.android.databinding.ToolbarDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarDarkChanged(com.talmevan.android.databinding.ToolbarDarkBinding ToolbarDark, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids return false.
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
        synchronized(this) {
            // Flags are reset under the lock before the toolbar's pass, so a change arriving
            // meanwhile sets its bit again rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarDark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
