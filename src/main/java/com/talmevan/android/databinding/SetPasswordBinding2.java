/*
 * Binds a set-password screen whose LinearLayout root includes a toolbar layout and holds eleven
 * other views by id: hint and title texts, a mobile text, code and password inputs, a countdown
 * button, SMS and voice labels, a rule text, a submit button and a notice container. mapBindings
 * fills a 13-slot array, and the private constructor casts each slot to the type the superclass
 * expects. The included toolbar is the only observed field: its change sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings forwards to the toolbar after clearing both.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class SetPasswordBinding2 extends ActivitySetPasswordV1Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, the toolbar include at 1, and ids at 2 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.talmevan.android.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers decide which array entry each constructor argument reads, so changing a
        // number here without changing the matching cast passes the wrong view.
        sViewsWithIds.put(com.talmevan.android.R.id.tv_hint_set_pwd, 2);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_title_set_pwd, 3);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_mobile_set_pwd, 4);
        sViewsWithIds.put(com.talmevan.android.R.id.et_code_set_pwd, 5);
        sViewsWithIds.put(com.talmevan.android.R.id.btn_time_set_pwd, 6);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_sms_wa_set, 7);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_voice_set_pwd, 8);
        sViewsWithIds.put(com.talmevan.android.R.id.et_set_pwd, 9);
        sViewsWithIds.put(com.talmevan.android.R.id.tv_rule_set_pwd, 10);
        sViewsWithIds.put(com.talmevan.android.R.id.btn_set_pwd, 11);
        sViewsWithIds.put(com.talmevan.android.R.id.layoutComplianceNoticeSetPassword, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at construction, so the binding is dirty until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public SetPasswordBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SetPasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[11]
        // (btn_set_pwd) comes first and bindings[6] (btn_time_set_pwd) second, matching the id
        // table above.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[11]
            , (com.talmevan.android.view.CountDownButton) bindings[6]
            , (com.talmevan.android.view.CustomEditText) bindings[5]
            , (com.talmevan.android.view.CustomEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalmebex.dc.DecodeTextView) bindings[2]
            , (com.jalmebex.dc.DecodeTextView) bindings[4]
            , (com.jalmebex.dc.DecodeTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.jalmebex.dc.DecodeTextView) bindings[3]
            , (com.talmevan.android.view.VoiceSmsLabelView) bindings[8]
            , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar as a child so that invalidation, pending checks and execution reach
        // it.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind, and the toolbar gets its own invalidateAll call
                // because its flags are separate.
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
        // Pending work in the child toolbar counts as pending work here too.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set with no effect.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar follows the same lifecycle.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 was reserved for the toolbar by the count of 1 passed to super.
                return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(ToolbarBinding ViewToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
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
            mDirtyFlags = 0;
        }
        // After the flags are cleared, only the toolbar has bindings to run.
        executeBindingsOn(viewToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
