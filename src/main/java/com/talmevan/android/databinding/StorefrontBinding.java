/*
 * Concrete ActivityBusinessPhotoBinding for a layout whose root LinearLayout includes
 * layout_toolbar and holds thirteen id-bearing views. Two static tables tell mapBindings which
 * slot of a 15-element array each view fills. The constructor hands those slots to the superclass
 * and registers the toolbar binding as a contained binding. A single dirty-flag word, guarded by
 * this object's lock, records whether a rebind is pending. The toolbar's own changes,
 * invalidation, lifecycle owner and pending bindings are all routed through this binding.
 */
package com.talmevan.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R;

public class StorefrontBinding extends ActivityBusinessPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 15 is the total slot count: slot 0 for the root, 1 for the included toolbar, and 2 to 14
        // for the views listed below.
        sIncludes =
                 new ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 0 includes layout_toolbar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot in the array filled by mapBindings. For example,
        // business_photo_commit lands in slot 14 and becomes the first view argument to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.take_storefront_photo, 2);
        sViewsWithIds.put(R.id.storefront_photo, 3);
        sViewsWithIds.put(R.id.v_bg_storefront_success, 4);
        sViewsWithIds.put(R.id.ic_storefront_camera, 5);
        sViewsWithIds.put(R.id.take_equipment_photo, 6);
        sViewsWithIds.put(R.id.equipment_photo, 7);
        sViewsWithIds.put(R.id.v_bg_equipment_success, 8);
        sViewsWithIds.put(R.id.ic_equipment_camera, 9);
        sViewsWithIds.put(R.id.take_inventory_photo, 10);
        sViewsWithIds.put(R.id.inventory_photo, 11);
        sViewsWithIds.put(R.id.v_bg_inventory_success, 12);
        sViewsWithIds.put(R.id.ic_inventory_camera, 13);
        sViewsWithIds.put(R.id.business_photo_commit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StorefrontBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills a 15-element array from the two tables, then hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StorefrontBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as local field 0, which
        // onFieldChange dispatches on. Slot order differs from argument order, so each cast must
        // match the type the superclass expects at that position.
        super(bindingComponent, root, 1
            , (com.jalmebex.dc.DecodeButton) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (ToolbarBinding) bindings[1]
            );
        // Slot 0 is the root view. Clearing its tag drops the tag that mapBindings reads to find
        // views, after the mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbar is the superclass field filled from slot 1; registering it lets its changes
        // reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 so the first pass sees exactly one pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding the change needs a rebind. For example, flags 0x2
     * become 0x3 here, and executeBindings later resets them to 0.
     */
    private boolean onChangeToolbar(ToolbarBinding ViewToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
