/*
 * Builds an ActivityUserInfoBinding for a layout with 19 bound views: the root LinearLayout, an
 * included layout_toolbar and 17 views listed by id. The constructor lets mapBindings fill an
 * array indexed by the numbers in sIncludes and sViewsWithIds and hands the entries to the
 * superclass. It then links the toolbar, tags the root and marks everything dirty. Dirty state
 * lives in mDirtyFlags, guarded by synchronizing on this. hasPendingBindings and invalidateAll
 * also consult or reset the toolbar binding, and executeBindings clears the flags before running
 * the toolbar's bindings.
 */
package com.talmevan.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserInfoBinding extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 19 is the size of the bindings array: index 0 for the root, 1 for the toolbar, and 2 to
        // 18 for the views with ids. setIncludes records that the view at index 0 contains a
        // layout_toolbar include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.talmevan.android.R.layout.layout_toolbar});
        // Each id maps to its slot in the bindings array, and mapBindings stores the view with
        // that id there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_scroll_view, 2);
        sViewsWithIds.put(com.talmevan.android.R.id.dc_iv_process_40, 3);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_education, 4);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_marital_status, 5);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_religion, 6);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_loan_purpose, 7);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_funds_source, 8);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_funds_source_other, 9);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_user_type, 10);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_work_info, 11);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_work_nature, 12);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_work_experience, 13);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_month_income, 14);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_has_house, 15);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_area, 16);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_email, 17);
        sViewsWithIds.put(com.talmevan.android.R.id.user_info_commit, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UserInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 19-slot array before the private constructor runs,
        // so the superclass receives resolved views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar, with local id 0 as
        // onFieldChange expects. Each argument casts its slot to a view type, so a slot holding
        // another type throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (com.talmevan.android.view.CommonV2LabelTextView) bindings[16]
                , (com.jalmebex.dc.DecodeButton) bindings[18]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[4]
                , (com.talmevan.android.view.CommonV2LabelEditView) bindings[17]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[15]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[7]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[5]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[14]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[6]
                , (android.widget.ScrollView) bindings[2]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[10]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[12]
                , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container. setRootTag then stores this binding on root
        // so it can be found from the view, and invalidateAll schedules the first full binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the included toolbar reports pending
            // bindings; for example, flags of 0 and a clean toolbar give false.
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the full-invalidation bit. It then
                // invalidates the toolbar and asks for a rebind, which later calls
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; other local ids cause no rebind.
                return onToolbarFieldChanged((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarFieldChanged(com.talmevan.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property of the toolbar changed. Only that case sets bit 0
            // and returns true, so a rebind is requested; other field ids return false.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    // dirty flag: bit 0 (0x1L) toolbar changed, bit 1 (0x2L) full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first and nothing is read from them; the toolbar's bindings
            // then run through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its observed data follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
