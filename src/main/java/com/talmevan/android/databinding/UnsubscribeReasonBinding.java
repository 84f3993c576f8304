/*
 * Concrete data binding for a screen with a LinearLayout root, an included toolbar binding, a
 * reason RecyclerView, an other-reason edit field and a commit button. The static tables tell
 * mapBindings which slot of a five-element array each view or include fills, and the constructor
 * passes those slots to the superclass. mDirtyFlags, guarded by this, records a toolbar change or
 * a pending full rebind. executeBindings clears the flags and pushes pending work into the toolbar
 * binding.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeEditText;
import com.talmevan.android.R;

public class UnsubscribeReasonBinding extends UnsubscribeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // fields
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 the included toolbar, 2 to 4 the views with ids; the
        // include hangs off slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unsubscribe_reason_list, 2);
        sViewsWithIds.put(R.id.et_unsubscribe_other_reason, 3);
        sViewsWithIds.put(R.id.btn_unsubscribe_reason_commit, 4);
    }

    public UnsubscribeReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UnsubscribeReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (DecodeButton) bindings[4]
                , (DecodeEditText) bindings[3]
                , (RecyclerView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag links root to this
        // binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 0x2 marks a full rebind and drops the toolbar bit 0x1,
            // which a full rebind covers.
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
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored; the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markToolbarDirty((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean markToolbarDirty(ToolbarBinding viewToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a change to the toolbar object as a whole (field id 0);
                    // other field ids return false without marking.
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
            // Flags are cleared under the lock before binding, so changes that arrive during
            // executeBindingsOn set fresh dirty bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }
}
