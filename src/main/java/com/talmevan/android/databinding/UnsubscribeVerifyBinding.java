/*
 * Concrete data binding that maps a six-slot view tree, passes four located views and the included
 * toolbar binding up to VerifyUnsubscribeActivityBinding, and links the toolbar as a contained
 * binding. It declares no variables, so rebinding only clears a dirty-flag word and then runs the
 * toolbar's pending bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then forward to the toolbar.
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

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;
import com.talmevan.android.view.CountDownButton;
import com.talmevan.android.view.CustomEditText;

public class UnsubscribeVerifyBinding extends VerifyUnsubscribeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: slot 0 is the root LinearLayout, slot 1 holds the layout_toolbar
        // include's binding, and the id table below fills slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R2.LayoutRes2.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.IdRes2.et_mobile_unsubscribe_verify, 2);
        sViewsWithIds.put(R2.IdRes2.et_code_unsubscribe_verify, 3);
        sViewsWithIds.put(R2.IdRes2.btn_time_unsubscribe_verify, 4);
        sViewsWithIds.put(R2.IdRes2.btn_unsubscribe_verify_commit, 5);
    }
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 comes from invalidateAll. The value stays -1L,
     * with every bit set, until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and never stores the value.
        boolean variableSet = true;
        return variableSet;
    }

    public UnsubscribeVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UnsubscribeVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. The CountDownButton in slot 4 comes first,
        // then the DecodeButton in slot 5, the CustomEditText in slot 3, the DecodeTextView in
        // slot 2 and the toolbar in slot 1. A type mismatch at any slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (CountDownButton) bindings[4]
            , (DecodeButton) bindings[5]
            , (CustomEditText) bindings[3]
            , (DecodeTextView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar as contained in this binding, then tags root so that
        // DataBindingUtil.getBinding can find this binding. invalidateAll then queues the first
        // rebind.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, so anything that waits on this binding also
        // waits on the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false and leaves
        // mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same owner that the base class just received.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading any of them, since no view here takes a bound
            // value; executeBindingsOn then runs the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
