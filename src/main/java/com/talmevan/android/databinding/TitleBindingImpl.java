/*
 * Concrete data binding that feeds the LimitActivityBinding base: a LinearLayout root, a
 * RelativeLayout and a DecodeTextView. The public constructor has mapBindings fill a three-slot
 * array guided by sViewsWithIds. The private constructor passes slots 1 and 2 to the base and
 * keeps slot 0 as its own root reference. There are no variables or observable fields, so a rebind
 * only clears the dirty flag.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleBindingImpl extends LimitActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_title goes to slot 1 and txt_title to slot 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_title, 1);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.txt_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalmebex.dc.DecodeTextView) bindings[2]
            );
        // The base constructor takes only the two children, so this class keeps the typed root
        // reference itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means a full rebind is pending, and requestRebind schedules it.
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
            // No expressions exist, so running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
