/*
 * Binds the apply-loan screen's view tree. The static tables give each view a slot in a 26-entry
 * array, mapBindings fills that array from the inflated layout, and the private constructor hands
 * the slots to the superclass fields. Three included bindings (the toolbar and two term layouts)
 * are observed as local fields 0 to 2, and a change in any of them sets a bit in mDirtyFlags
 * through onFieldChange. executeBindings clears those bits and runs each included binding's
 * pending work. No variables are bound, so all rebinding is left to the three children.
 */
package com.talmevan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ApplyLoanBinding extends ActivityApplyLoanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the length of the slot array that mapBindings returns; it must equal the count
        // passed in the constructor and exceed the highest slot used, 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 0, the root LinearLayout, contains the toolbar include, whose binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.talmevan.android.R2.LayoutRes2.layout_toolbar});
        // Slot 1, the contract info LinearLayout, contains both term includes; their bindings land
        // in slots 3 and 4 in the order the layout names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_apply_term1", "layout_apply_term2"},
            new int[] {3, 4},
            new int[] {com.talmevan.android.R2.LayoutRes2.layout_apply_term1,
                com.talmevan.android.R2.LayoutRes2.layout_apply_term2});
        // These views are found by id rather than by binding tag, each in slots 5 through 25, so
        // with slots 0 to 4 every slot from 0 to 25 is assigned exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.applyLoanPeriodView, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvServiceFee, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvInterestFee, 7);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvActualFee, 8);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvLastOverDue, 9);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvManagerApply, 10);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvRepayTotalFee, 11);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvDiscountRate, 12);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvCalculateApply, 13);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutBankInfoApplyLoan, 14);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvBankCodeTitle, 15);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.ivForwardApplyLoan, 16);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvBankCode, 17);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvBankCardNoTitle, 18);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvBankCardNo, 19);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutContractSwitchApplyLoan, 20);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.ivArrowStatusRecord, 21);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutInsuranceConfirmView, 22);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.checkboxInsuranceConfirmView, 23);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.textInsuranceConfirmView, 24);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.applyLoanConfirmBtn, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks root, places each tagged, included or id-listed view in its slot, and the
     * filled array goes straight to the private constructor.
     */
    public ApplyLoanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ApplyLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field observers, matching the three cases in onFieldChange.
        // Each cast reads the slot assigned in the static block, so a view of another type at that
        // id makes construction fail with ClassCastException.
        super(bindingComponent, root, 3
            , (com.jalmebex.dc.DecodeButton) bindings[25]
            , (com.talmevan.android.view.RepayMoneyPeriodView) bindings[5]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (com.talmevan.android.databinding.ApplyTermBinding) bindings[3]
            , (com.talmevan.android.databinding.ApplyTermTwoView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.jalmebex.dc.DecodeTextView) bindings[8]
            , (com.jalmebex.dc.DecodeTextView) bindings[19]
            , (com.jalmebex.dc.DecodeTextView) bindings[18]
            , (com.jalmebex.dc.DecodeTextView) bindings[17]
            , (com.jalmebex.dc.DecodeTextView) bindings[15]
            , (com.jalmebex.dc.DecodeTextView) bindings[13]
            , (com.jalmebex.dc.DecodeTextView) bindings[12]
            , (com.jalmebex.dc.DecodeTextView) bindings[7]
            , (com.jalmebex.dc.DecodeTextView) bindings[9]
            , (com.jalmebex.dc.DecodeTextView) bindings[10]
            , (com.jalmebex.dc.DecodeTextView) bindings[11]
            , (com.jalmebex.dc.DecodeTextView) bindings[6]
            , (com.talmevan.android.databinding.ToolbarBinding) bindings[2]
            );
        // Contained bindings are the ones that executeBindings later drives through
        // executeBindingsOn.
        setContainedBinding(this.applyTerm1Layout);
        setContainedBinding(this.applyTerm2Layout);
        // Slots 0 and 1 were located by their binding tags rather than by id, so their tags are
        // cleared once mapping is done.
        this.contractInfoLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the root can be mapped back to it; invalidateAll
        // then marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the whole-binding flag, above the child bits 0x1 to 0x4. Plain
                // assignment replaces any child bits already set, which changes nothing in the
                // outcome because executeBindings clears all bits and refreshes every child
                // anyway.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        applyTerm1Layout.invalidateAll();
        applyTerm2Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the local flags first, then each of the three included bindings; pending work in
        // any child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (applyTerm1Layout.hasPendingBindings()) {
            return true;
        }
        if (applyTerm2Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every call returns true, whatever the id or value, and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding so that their observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        applyTerm1Layout.setLifecycleOwner(lifecycleOwner);
        applyTerm2Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observer order: 0 is term layout 2, 1 is term layout 1 and 2 is
        // the toolbar. Any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onLayoutApplyTerm2Changed((com.talmevan.android.databinding.ApplyTermTwoView) object, fieldId);
            case 1 :
                return onLayoutApplyTerm1Changed((com.talmevan.android.databinding.ApplyTermBinding) object, fieldId);
            case 2 :
                return onToolbarChanged((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutApplyTerm2Changed(com.talmevan.android.databinding.ApplyTermTwoView LayoutApplyTerm2, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so that a rebind
        // follows. For example, fieldId 5 returns false and leaves mDirtyFlags unchanged.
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
    private boolean onLayoutApplyTerm1Changed(com.talmevan.android.databinding.ApplyTermBinding LayoutApplyTerm1, int fieldId) {
        // Same rule as for term layout 2, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(com.talmevan.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Same rule again, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during the child passes sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(applyTerm1Layout);
        executeBindingsOn(applyTerm2Layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
