/*
 * Concrete data binding that maps a 14-slot view tree in one pass and passes the located views up
 * to ActivityCalculateBinding. It also hooks in the binding of the included toolbar layout. It
 * binds no variables of its own, so its rebind work is only clearing a dirty-flag word and
 * forwarding to the toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the toolbar, which keeps the two in step.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public class LoanCalculateBinding extends ActivityCalculateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include list puts the layout_toolbar binding in slot 1. The
        // id table below fills slots 2 to 13, which adds up to the 14 slots that mapBindings is
        // told to allocate.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R2.LayoutRes2.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.IdRes2.layout_loan_amount_calculate, 2);
        sViewsWithIds.put(R2.IdRes2.tv_loan_amount_calculate, 3);
        sViewsWithIds.put(R2.IdRes2.layout_type1_calculate, 4);
        sViewsWithIds.put(R2.IdRes2.tv_loanTime1_calculate, 5);
        sViewsWithIds.put(R2.IdRes2.tv_loanAmount1_calculate, 6);
        sViewsWithIds.put(R2.IdRes2.tv_tagAmount1_calculate, 7);
        sViewsWithIds.put(R2.IdRes2.tv_feeAmount1_calculate, 8);
        sViewsWithIds.put(R2.IdRes2.tv_feeRate1_calculate, 9);
        sViewsWithIds.put(R2.IdRes2.layout_type2_calculate, 10);
        sViewsWithIds.put(R2.IdRes2.tv_loan_term_item_calculate, 11);
        sViewsWithIds.put(R2.IdRes2.tv_loan_amount_item_calculate, 12);
        sViewsWithIds.put(R2.IdRes2.list_view_calculate, 13);
    }
    /**
     * Bit 0x1 is set when the toolbar reports field id 0, and bit 0x2 is set by invalidateAll. The
     * value starts at -1L, with every bit set, until the constructor's invalidateAll replaces it
     * with 0x2. A toolbar change then makes it 0x3, and executeBindings resets it to 0.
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

    public LoanCalculateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoanCalculateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the toolbar at local id 0.
        // Arguments follow the superclass's parameter order rather than slot order: slot 2 comes
        // first, then 4, 10 and 13, with slot 1 last. Each cast throws ClassCastException if the
        // view in that slot has another type.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (DecodeTextView) bindings[3]
            , (DecodeTextView) bindings[12]
            , (DecodeTextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free after
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags root with this binding so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this binding's monitor, as every read and write of mDirtyFlags in this class
        // is.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the toolbar also counts as pending here.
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
        // Passes the same owner to the toolbar so the included binding works under the same
        // lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading any of them, since this binding sets no view
            // properties itself; the only remaining work is the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
