/*
 * Binds the set-password screen with data binding. The static tables tell mapBindings which of
 * nine slots each view fills, and the constructor hands those slots to the base class and
 * registers the included toolbar. The toolbar is observed as local field 0, so its changes mark
 * this binding dirty, and invalidation and rebinding are passed on to it.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SetPasswordBindingImpl extends ActivitySetPasswordV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 8 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 includes layout_toolbar, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.talmevan.android.R2.LayoutRes2.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot; for example, tv_hint_set_pwd lands in bindings[2], which the
        // constructor passes to the base class as a DecodeTextView.
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_hint_set_pwd, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_title_set_pwd, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.et_set_pwd, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_rule_set_pwd, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.btn_set_pwd, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_jump_set_pwd, 7);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutComplianceNoticeSetPassword, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the toolbar alone. Arguments follow the base
        // constructor's order, not slot order, so bindings[6] comes first.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[6]
            , (com.talmevan.android.view.CustomEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalmebex.dc.DecodeTextView) bindings[2]
            , (com.jalmebex.dc.DecodeTextView) bindings[7]
            , (com.jalmebex.dc.DecodeTextView) bindings[5]
            , (com.jalmebex.dc.DecodeTextView) bindings[3]
            , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a contained binding so that its changes reach onFieldChange
        // here.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones
        // starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and toolbar changes set 0x1; a toolbar change
                // after this leaves the flags at 0x3 until executeBindings clears them.
                dirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.talmevan.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before binding means a change that arrives while the toolbar
            // binds marks this binding dirty again instead of being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
