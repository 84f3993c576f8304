/*
 * Concrete VerBankBinding for a layout whose root LinearLayout includes layout_toolbar and holds a
 * text view, a code input, a countdown button and a confirm button. mapBindings fills a 6-element
 * array using the two static tables, and the constructor passes those slots to the superclass. The
 * toolbar binding is then registered as a contained binding. Dirty state is one flag word guarded
 * by this object's lock. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to the toolbar binding too.
 */
package com.talmevan.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R;

public class VerBankBinding2 extends com.talmevan.android.databinding.VerBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: root in 0, the toolbar binding in 1, and the four id-bearing views in 2 to 5.
        sIncludes =
                 new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        // For example, tv_mobile_ver_bank maps to slot 2, which is cast to DecodeTextView and
        // passed last among the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile_ver_bank, 2);
        sViewsWithIds.put(R.id.et_code_ver_bank, 3);
        sViewsWithIds.put(R.id.btn_time_ver_bank, 4);
        sViewsWithIds.put(R.id.btn_confirm_ver_bank, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VerBankBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerBankBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in descending order from 5 to 1, and each cast must match the
        // superclass parameter at that position. The 1 makes the toolbar local field 0.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[5]
            , (com.talmevan.android.view.CountDownButton) bindings[4]
            , (com.talmevan.android.view.CustomEditText) bindings[3]
            , (com.jalmebex.dc.DecodeTextView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is needed only while mapBindings runs, so it is cleared once the
        // slots are filled.
        this.rootLayout.setTag(null);
        // viewToolbar comes from slot 1 through the superclass; registering it routes its changes
        // to onFieldChange with local field id 0.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, leaving one pending rebind for the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                return onChangeViewToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change, field id 0, sets flag 0x1; any other field id returns false and
     * does not trigger a rebind.
     */
    private boolean onChangeViewToolbar(ToolbarBinding ViewToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
