/*
 * Binds a layout whose root is a FrameLayout holding a LinearLayout that includes
 * layout_toolbar_v3, plus an edit text and a button reached by id. mapBindings resolves the views
 * into a 5-slot array: slot 0 is the frame, 1 the content layout, 2 the toolbar binding, and 3 and
 * 4 the id lookups. The only observed field is the toolbar binding, and setVariable ignores
 * everything passed to it. A rebind clears dirtyFlags under the lock and then runs the toolbar's
 * pending bindings.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talmevan.android.R2;

public class MobileCheckBinding3 extends MobileCheckBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all; the included toolbar binding goes into slot 2, inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar_v3"}, new int[]{2},
                new int[]{R2.LayoutRes2.layout_toolbar_v3});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 must line up with the casts to CustomV2EditText and DecodeButton in the
        // private constructor.
        sViewsWithIds.put(R2.IdRes2.et_mobile_check, 3);
        sViewsWithIds.put(R2.IdRes2.btn_mobile_check, 4);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    // 0x1: included toolbar changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public MobileCheckBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MobileCheckBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is the toolbar, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.jalmebex.dc.DecodeButton) bindings[4]
                , (com.talmevan.android.view.CustomV2EditText) bindings[3]
                , (com.talmevan.android.databinding.ToolbarV3Binding) bindings[2]
        );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The toolbar is registered as a contained binding first. setRootTag then lets the root
        // view find this binding, and invalidateAll schedules the first pass for both bindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or the toolbar has work; the toolbar is checked
            // outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its own observers follow it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((com.talmevan.android.databinding.ToolbarV3Binding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChange(ToolbarV3Binding Toolbar, int fieldId) {
        // Only field id 0, any change of the toolbar binding, sets bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before running the toolbar means a change reported during the run sets its
            // bit again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
