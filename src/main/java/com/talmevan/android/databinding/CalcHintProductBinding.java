/*
 * Concrete data binding for a layout whose root LinearLayout holds an included toolbar and one
 * text view, both handed to the base constructor. A dirty mask guarded by the instance lock
 * records pending work: invalidateAll and toolbar changes set bits, and executeBindings clears
 * them and forwards rebinding to the toolbar binding, which is also kept in step for invalidation,
 * pending checks and lifecycle owner.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talmevan.android.R2;

public class CalcHintProductBinding extends ProductCalcLevelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
      // The include under slot 0, the root, fills slot 1 with the layout_toolbar binding; slot 2
      // comes from viewIds, giving three slots in all.
      includes = new ViewDataBinding.IncludedLayouts(3);
      includes.setIncludes(0, 
          new String[] {"layout_toolbar"},
          new int[] {1},
          new int[] {R2.LayoutRes2.layout_toolbar});
      viewIds = new SparseIntArray();
      viewIds.put(R2.IdRes2.tv_calc_hint_product_view, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public CalcHintProductBinding(@Nullable DataBindingComponent root, @NonNull View view) {
    this(root, view, mapBindings(root, view, 3, includes, viewIds));
  }
  private CalcHintProductBinding(DataBindingComponent root, View view, Object[] bindings) {
    // The 1 is the local field count; onFieldChange handles only local field 0, which it routes to
    // onToolbarChanged.
    super(root, view, 1
        , (TextView) bindings[2]
        , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the toolbar binding to this one before invalidateAll, which then also invalidates the
    // toolbar.
    setContainedBinding(this.viewToolbar);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies outside the toolbar's 0x1 bit, so a full invalidation stays distinct from a
        // toolbar change yet still makes hasPendingBindings return true.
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
    // Pending work in the toolbar counts as pending here even when this mask is zero.
    if (viewToolbar.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(com.talmevan.android.databinding.ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
        mDirtyFlags = 0;
    }
    // Flags are cleared under the lock before the toolbar's bindings run, so a change reported
    // meanwhile sets a fresh bit and is not lost.
    executeBindingsOn(viewToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Toolbar
    flag mapping end*/
}
