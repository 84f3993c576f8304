/*
 * Builds the binding for a layout whose root LinearLayout includes layout_toolbar and nine further
 * views, then passes them to the ActivityLoginSmsBinding2 constructor. The static tables decide
 * which of the eleven bindings slots each view fills. The constructor stores the root, makes
 * viewToolbar a contained binding, sets the root tag and marks everything dirty. The only observed
 * field is viewToolbar. Its changes and invalidateAll set bits in mDirtyFlags, and executeBindings
 * clears them and runs the toolbar's bindings.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R;

public class SmsLoginBinding extends ActivityLoginSmsBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Eleven slots: root at 0 and the toolbar include at 1, then views at 2 to 10. The number
        // must agree with the 11 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        // Maps ids to slots: for example, R.id.btn_login_sms lands at 8, which is the first
        // argument the superclass receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint_login_sms, 2);
        sViewsWithIds.put(R.id.tv_mobile_login_sms, 3);
        sViewsWithIds.put(R.id.et_code_login_sms, 4);
        sViewsWithIds.put(R.id.btn_time_login_sms, 5);
        sViewsWithIds.put(R.id.tv_voice_login_sms, 6);
        sViewsWithIds.put(R.id.tv_sms_wa_login, 7);
        sViewsWithIds.put(R.id.btn_login_sms, 8);
        sViewsWithIds.put(R.id.tv_password_login, 9);
        sViewsWithIds.put(R.id.layoutComplianceNoticeLoginSms, 10);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public SmsLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SmsLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 declares one observed local field, viewToolbar, handled as field 0 in
        // onFieldChange. Each cast must match the layout's view type at that slot.
        super(bindingComponent, root, 1
                , (com.jalmebex.dc.DecodeButton) bindings[8]
                , (com.talmevan.android.view.CountDownButton) bindings[5]
                , (com.talmevan.android.view.CustomEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (com.jalmebex.dc.DecodeTextView) bindings[2]
                , (com.jalmebex.dc.DecodeTextView) bindings[3]
                , (com.jalmebex.dc.DecodeTextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (com.talmevan.android.view.VoiceSmsLabelView) bindings[6]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the toolbar to this binding so its rebinds are run from executeBindingsOn below.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with bit 0x2, which no field maps to. hasPendingBindings
            // then reports true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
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
        // Checked after this binding's own flags, so a clean binding with a dirty toolbar still
        // reports pending.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables; every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner, so both stop observing at the same
        // point.
        this.viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 means the whole toolbar binding changed. Bit 0x1 records it, and
                    // returning true asks the library for a rebind.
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
            // Flags go to 0 before the toolbar executes, so a change raised during that pass sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }

    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
