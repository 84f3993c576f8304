package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talmevan.android.R2;

/**
 * Data-binding implementation for activity_va, which DataBinderMapperImpl creates by layout
 * tag. It has no variables or expressions: it maps the views with ids and the included
 * layouts, and running the bindings only clears the flags and rebinds the includes.
 */
public class VaCheckoutBinding extends ActivityVaCheckoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // 12 slots: 0 is the root, 1 the include directly under it, the rest the views with ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"},
        new int[] {1}, new int[] {R2.LayoutRes2.layout_toolbar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R2.IdRes2.btnActionCodeVaCheckout, 2);
    viewIdMap.put(R2.IdRes2.editCodeVaCheckout, 3);
    viewIdMap.put(R2.IdRes2.layoutAmountVaCheckout, 4);
    viewIdMap.put(R2.IdRes2.layoutLocationVaCheckout, 5);
    viewIdMap.put(R2.IdRes2.layoutResultVaCheckout, 6);
    viewIdMap.put(R2.IdRes2.layoutStatusVaCheckout, 7);
    viewIdMap.put(R2.IdRes2.textAmountVaCheckout, 8);
    viewIdMap.put(R2.IdRes2.textCodeVaCheckout, 9);
    viewIdMap.put(R2.IdRes2.textStatusVaCheckout, 10);
    viewIdMap.put(R2.IdRes2.textTipsVaCheckout, 11);
  }
  /**
   * All bits stay set until the constructor's invalidateAll, so hasPendingBindings is true from
   * the start. Bit 0x1 viewToolbar marks a change in the include and 0x2 a full invalidation.
   */
  private long pendingFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public VaCheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private VaCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[2]
        , (com.talmevan.android.view.ClearEditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.viewToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x2L;
    }
    viewToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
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
    // This binding has no variables, so it accepts every id and ignores the value.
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
        return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewToolbar(com.talmevan.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
    // Flags are cleared before the include runs, so a change reported while it executes leaves a
    // flag set for the next pass.
    executeBindingsOn(viewToolbar);
  }
}
