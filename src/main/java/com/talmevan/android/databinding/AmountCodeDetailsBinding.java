/*
 * Data binding implementation for the amount code details screen: it maps the inflated view tree
 * into a 36-slot array, hands the widgets in that array to the RepayBinding superclass, and keeps
 * the included toolbar binding in step with its own. mDirtyFlags records what needs rebinding, and
 * invalidateAll and toolbar field changes set bits in it. executeBindings clears it and rebinds
 * only the toolbar, since this layout declares no variables of its own.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public class AmountCodeDetailsBinding extends RepayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a toolbar field change and 0x2 a full invalidation; the starting value -1 has
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    static {
        // 36 is the total slot count (0 root, 1 inner LinearLayout, 2 toolbar, 3 to 35 for ids)
        // and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The layout_toolbar include sits inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1,
                new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount_code_details, 3);
        sViewsWithIds.put(R.id.tv_title_amount_code_details, 4);
        sViewsWithIds.put(R.id.tv_label_main_amount_code_details, 5);
        sViewsWithIds.put(R.id.tv_main_amount_code_details, 6);
        sViewsWithIds.put(R.id.layout_dafer_amount_code_details, 7);
        sViewsWithIds.put(R.id.tv_dafer_amount_code_details, 8);
        sViewsWithIds.put(R.id.tv_label_interest_amount_code_details, 9);
        sViewsWithIds.put(R.id.tv_interest_amount_code_details, 10);
        sViewsWithIds.put(R.id.tv_label_late_amount_code_details, 11);
        sViewsWithIds.put(R.id.tv_late_amount_code_details, 12);
        sViewsWithIds.put(R.id.layout_accident_amount_code_details, 13);
        sViewsWithIds.put(R.id.tv_accident_amount_code_details, 14);
        sViewsWithIds.put(R.id.layout_sign_free_code_details, 15);
        sViewsWithIds.put(R.id.tv_sign_free_code_details, 16);
        sViewsWithIds.put(R.id.layout_label_ppn_amount_code_details, 17);
        sViewsWithIds.put(R.id.tv_label_ppn_amount_code_details, 18);
        sViewsWithIds.put(R.id.iv_more_ppn_amount_code_details, 19);
        sViewsWithIds.put(R.id.tv_ppn_amount_code_details, 20);
        sViewsWithIds.put(R.id.layout_discount_period_view, 21);
        sViewsWithIds.put(R.id.tv_discount_amount_code_details, 22);
        sViewsWithIds.put(R.id.layout_discount_view, 23);
        sViewsWithIds.put(R.id.tv_coupon_amount, 24);
        sViewsWithIds.put(R.id.iv_arrow_coupon, 25);
        sViewsWithIds.put(R.id.layout_dafer_calculate_view, 26);
        sViewsWithIds.put(R.id.list_view_calculate_repay, 27);
        sViewsWithIds.put(R.id.layout_discount_float, 28);
        sViewsWithIds.put(R.id.iv_close_discount_float, 29);
        sViewsWithIds.put(R.id.layout_discount_amount_float, 30);
        sViewsWithIds.put(R.id.tv_discount_amount_float, 31);
        sViewsWithIds.put(R.id.layout_next_amount_float, 32);
        sViewsWithIds.put(R.id.tv_next_amount_float, 33);
        sViewsWithIds.put(R.id.recyclerview_method, 34);
        sViewsWithIds.put(R.id.iv_service_info, 35);
    }

    public AmountCodeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 36-slot array, placing each view
        // or included binding at the index given in the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private AmountCodeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, observed as local field id 0. Each cast
        // follows the static table; for example slot 25 (iv_arrow_coupon) goes in as an ImageView,
        // so the argument order must stay aligned with the superclass constructor.
        super(bindingComponent, root, 1
                , (ImageView) bindings[ 25],(ImageView) bindings[ 29],(ImageView) bindings[ 19],(ImageView) bindings[ 35],(RelativeLayout) bindings[ 13],(RelativeLayout) bindings[ 7],(LinearLayout) bindings[ 26],(LinearLayout) bindings[ 30],(LinearLayout) bindings[ 28],(LinearLayout) bindings[ 21],(LinearLayout) bindings[ 23],(RelativeLayout) bindings[ 17],(LinearLayout) bindings[ 32],(RelativeLayout) bindings[ 15],(RecyclerView) bindings[ 27],(RecyclerView) bindings[ 34],(DecodeTextView) bindings[ 14],(DecodeTextView) bindings[ 3],(DecodeTextView) bindings[ 24],(DecodeTextView) bindings[ 8],(DecodeTextView) bindings[ 22],(DecodeTextView) bindings[ 31],(DecodeTextView) bindings[ 10],(DecodeTextView) bindings[ 9],(DecodeTextView) bindings[ 11],(DecodeTextView) bindings[ 5],(DecodeTextView) bindings[ 18],(DecodeTextView) bindings[ 12],(DecodeTextView) bindings[ 6],(DecodeTextView) bindings[ 33],(DecodeTextView) bindings[ 20],(DecodeTextView) bindings[ 16],(DecodeTextView) bindings[ 4]
                , (com.talmevan.android.databinding.ToolbarBinding) bindings[2]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewToolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: a full invalidation replaces any earlier dirty bits with
                // 0x2 before the toolbar is invalidated and a rebind is scheduled.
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
        // Pending work can come from this binding's flags or from the toolbar's own unexecuted
        // bindings.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is reported as set and the value
        // is not stored.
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
            case 0 :
                // Local field 0 is the toolbar; any other id returns false and triggers no rebind.
                return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(ToolbarBinding ViewToolbar, int fieldId) {
        // Only field id 0 sets dirty bit 0x1 and returns true so a rebind follows; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so a change arriving while the toolbar
            // executes sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }
}
