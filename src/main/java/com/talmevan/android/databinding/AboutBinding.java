/*
 * Binds the about screen's layout to its parent binding. mapBindings fills 17 slots: slot 0 is the
 * root LinearLayout, slot 1 is the included toolbar binding, and slots 2 to 16 hold the views
 * listed in sViewsWithIds. The private constructor hands those slots to the parent. No variables
 * are bound, so a rebind only clears the dirty flags and runs the toolbar's own bindings. The
 * toolbar is kept in step on invalidation, on pending checks and when the lifecycle owner changes,
 * and its change events only mark this binding dirty.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmebex.dc.DecodeTextView;

public class AboutBinding extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, so a new binding reports pending work before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // 17 slots: index 0 is the root, 1 is the toolbar include, and 2 to 16 are the id'd views
        // put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The layout_toolbar include sits inside the view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.talmevan.android.R2.LayoutRes2.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_name_version, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_version_name, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_contract, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_terms, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_email, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_email, 7);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_phone, 8);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_phone, 9);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layout_whatsapp, 10);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_whatsapp, 11);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.tv_address, 12);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.view_twitter_about, 13);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.view_facebook_about, 14);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.view_youtube_about, 15);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.view_instagram_about, 16);
    }

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the toolbar being field 0; the casts follow
        // the parent constructor's parameter order rather than slot order, which is why slot 4
        // comes first.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[12]
                , (DecodeTextView) bindings[7]
                , (DecodeTextView) bindings[2]
                , (DecodeTextView) bindings[9]
                , (DecodeTextView) bindings[3]
                , (DecodeTextView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ToolbarBinding) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this one.
        setContainedBinding(this.viewToolbar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a pending toolbar bit is replaced by the
            // full-invalidation bit, which still counts as pending.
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
        // Also pending when only the included toolbar has work, even if this binding's own flags
        // are zero.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers use the same lifecycle owner as this binding.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the toolbar binding registered through the local field count of 1;
                // any other id is ignored.
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty and returns true; other ids return false
            // and leave the flags unchanged.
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
            // Flags are cleared before the toolbar runs, so a change reported during that run sets
            // a bit again and is not lost.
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
