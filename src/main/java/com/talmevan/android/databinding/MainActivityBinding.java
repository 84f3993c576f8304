/*
 * Binds a main-screen layout with a FrameLayout root that has no includes, no variables and no
 * observed fields. The public constructor has mapBindings place the root and five views into a
 * six-slot array by id. The private constructor hands five of them to the superclass and keeps the
 * root. Only dirty bit 0x1 is used, and executeBindings just clears it because there is nothing to
 * bind.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * An inflated binding class.
 */
public class MainActivityBinding extends ActivityMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills slots only from the id table below.
        sIncludes = null;
        // Ids go to slots 1 to 5; the casts in the private constructor depend on these exact
        // numbers, e.g. main_tab_bottom at slot 4 becomes the BottomTabBarView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R.id.layout_main, 1);
        sViewsWithIds.put(com.talmevan.android.R.id.id_content, 2);
        sViewsWithIds.put(com.talmevan.android.R.id.divider, 3);
        sViewsWithIds.put(com.talmevan.android.R.id.main_tab_bottom, 4);
        sViewsWithIds.put(com.talmevan.android.R.id.iv_floating_sign, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts all-ones so a new binding reports pending bindings right away.
     */
    private long mDirtyFlags = -1;

    public MainActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talmevan.android.view.BottomTabBarView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit, meaning a full rebind has been requested.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, so it ignores variableId and returns true for any id.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
