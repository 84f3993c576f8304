/*
 * Binds the agreement layout: a LinearLayout root that holds an included toolbar and eight views
 * found by id. It also keeps the toolbar's own binding in step with this one. The constructor maps
 * the layout into ten slots, passes slots 1 to 9 to the superclass and marks everything dirty.
 * Invalidation, pending checks, the lifecycle owner and bind passes are each forwarded to the
 * toolbar. Toolbar change notices arrive through onFieldChange and set bit 0 of mDirtyFlags, and
 * every method that touches the flags locks this object first.
 */
package com.talmevan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AgreementBinding extends WebAgreementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the toolbar included inside it, and slots 2 to 9 are the
        // ids registered in sViewsWithIds, ten in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.talmevan.android.R2.LayoutRes2.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.webView, 2);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.progressBar, 3);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.layoutagreement, 4);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.cbagree, 5);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.dvhint, 6);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.dvtitle, 7);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.dvagree, 8);
        sViewsWithIds.put(com.talmevan.android.R2.IdRes2.iv_occupied, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: toolbar changed, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, which is just the toolbar at local id 0; each
        // cast must match the inflated view type or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (com.jalmebex.dc.DecodeTextView) bindings[8]
            , (com.jalmebex.dc.DecodeTextView) bindings[6]
            , (com.jalmebex.dc.DecodeTextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and the toolbar is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.talmevan.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true makes the framework schedule a rebind; any other fieldId is
                    // ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before binding means a change that arrives mid-bind sets a new
            // bit and forces another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }
}
