/*
 * Binds a layout whose root is a NestedScrollView holding a LinearLayout. That LinearLayout
 * includes a toolbar layout, and eight more views are reached by id. The public constructor
 * resolves every view into an 11-slot array through mapBindings, and the private one hands those
 * slots to the superclass fields. The binding keeps no variables of its own, and its only observed
 * field is the included toolbar. Each rebind clears dirtyFlags under synchronized (this) and then
 * runs the toolbar's pending bindings.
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

public class BankCardBinding extends BankcardActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the content LinearLayout, includes layout_toolbar, whose binding goes into slot
        // 2. The 11 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                new int[]{R2.LayoutRes2.layout_toolbar});
        // Views found only by id are stored in slots 3 to 10. The private constructor casts each
        // slot to a superclass field type, so a slot changed here must match the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.IdRes2.dc_iv_process_100, 3);
        sViewsWithIds.put(R2.IdRes2.cltv_owner, 4);
        sViewsWithIds.put(R2.IdRes2.cltv_bank_name, 5);
        sViewsWithIds.put(R2.IdRes2.common_v_label_edit_label, 6);
        sViewsWithIds.put(R2.IdRes2.et_bank_no, 7);
        sViewsWithIds.put(R2.IdRes2.tv_other_bank_bankcard, 8);
        sViewsWithIds.put(R2.IdRes2.btn_submit, 9);
        sViewsWithIds.put(R2.IdRes2.tv_bank_record, 10);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    // 0x1: included toolbar changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
                , (com.jalmebex.dc.DecodeButton) bindings[9]
                , (com.talmevan.android.view.CommonV2LabelTextView) bindings[5]
                , (com.talmevan.android.view.CommonV2LabelEditView) bindings[4]
                , (com.jalmebex.dc.DecodeTextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (com.talmevan.android.view.DivisionEditText) bindings[7]
                , (com.jalmebex.dc.DecodeTextView) bindings[10]
                , (com.jalmebex.dc.DecodeTextView) bindings[8]
                , (com.talmevan.android.databinding.ToolbarBinding) bindings[2]
        );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes this binding the container of the toolbar binding. setRootTag then ties the
        // binding to the root view, and invalidateAll schedules the first binding pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Sets only the full-rebind bit. The toolbar is invalidated as well, because
            // executeBindings does nothing but run the toolbar.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChange(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 stands for any change of the toolbar binding. It sets bit 0x1 and returns
        // true to report the change; any other field id is ignored.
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
        // Every variable id is accepted and ignored, so nothing is ever stored here.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change reported during that run sets
            // its bit again and stays pending.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
