/*
 * Binds the repayment plan screen's layout to its parent binding. Slot 0 is a FrameLayout root,
 * and the toolbar is included inside the LinearLayout in slot 1. The toolbar binding goes to slot
 * 2, and the 24 id'd views fill slots 3 to 26. mapBindings fills all 27 slots before the private
 * constructor passes them to the parent in the parent's parameter order. No variables are bound:
 * executeBindings clears the dirty flags and runs the toolbar, and toolbar change events only mark
 * this binding dirty.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeEditText;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.view.CustomRepaymentAllView;

public class RepaymentAllBinding2 extends ActivityRepayPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The LinearLayout that holds the toolbar include; here it is used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 0x1 is a toolbar change and 0x2 a full invalidation; -1 sets every bit, so the binding
     * is pending from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        // 27 slots: 0 is the root, 1 its inner LinearLayout, 2 the toolbar, and 3 to 26 the views
        // put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The first argument 1 places the include inside the view in slot 1, and the new int[]{2}
        // sends its binding to slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{com.talmevan.android.R2.LayoutRes2.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_content_view, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.view_repayment_all, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_dafer_infor, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_derfer_repayment_now, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_dafer_repay, 7);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_dafer_repay, 8);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_dafer_rate, 9);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_dafer_rate_time, 10);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_dafer_amout_details, 11);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_dafer_amount, 12);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_dafer_bill_time, 13);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_dafer_bill_time_label, 14);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutStatusRecord, 15);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tvStatusRecord, 16);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.ivArrowStatusRecord, 17);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.listRepayRecord, 18);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.recyclerview_record, 19);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_partial_infor, 20);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_label_pay_some, 21);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_range_pay_some, 22);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_hint_pay_some, 23);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.et_amount_pay_some, 24);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.btn_pay_some, 25);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_loan_first, 26);
    }

    public RepaymentAllBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private RepaymentAllBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 for the toolbar observed as local field 0. Argument order differs from slot
        // order: slot 25 is passed first and the toolbar in slot 2 is passed last.
        super(bindingComponent, root, 1
                , (DecodeTextView) bindings[25]
                , (DecodeEditText) bindings[24]
                , (ImageView) bindings[17]
                , (NestedScrollView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[26]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[19]
                , (DecodeTextView) bindings[12]
                , (DecodeTextView) bindings[11]
                , (DecodeTextView) bindings[13]
                , (DecodeTextView) bindings[14]
                , (DecodeTextView) bindings[10]
                , (DecodeTextView) bindings[7]
                , (DecodeTextView) bindings[6]
                , (DecodeTextView) bindings[23]
                , (DecodeTextView) bindings[21]
                , (DecodeTextView) bindings[22]
                , (DecodeTextView) bindings[16]
                , (CustomRepaymentAllView) bindings[4]
                , (ToolbarBinding) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Both container views have their mapping tags cleared; only the view in slot 0 is the
        // root given to setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any toolbar bit with the invalidation bit, which still counts as pending.
            mDirtyFlags = 2;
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
        // Pending also when only the included toolbar has work.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers share this binding's lifecycle owner.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar; every other id returns false.
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the toolbar bit and reports a change.
            case 0: {
                synchronized (this) {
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
            // Flags are cleared before the toolbar executes, so a change raised during it marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
