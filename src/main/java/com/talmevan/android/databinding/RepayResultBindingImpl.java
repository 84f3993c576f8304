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
 * Data-binding implementation for activity_repay_result, which DataBinderMapperImpl creates by layout
 * tag. It has no variables or expressions: it maps the views with ids and the included
 * layouts, and running the bindings only clears the flags and rebinds the includes.
 */
public class RepayResultBindingImpl extends ActivityRepayResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // 6 slots: 0 is the root, 1 the include directly under it, the rest the views with ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"},
        new int[] {1}, new int[] {R2.LayoutRes2.layout_toolbar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R2.IdRes2.btnBackHome, 2);
    viewIdMap.put(R2.IdRes2.ivRepayResultIcon, 3);
    viewIdMap.put(R2.IdRes2.tvRepayResult, 4);
    viewIdMap.put(R2.IdRes2.tvRepayResultDesc, 5);
  }
  /**
   * All bits stay set until the constructor's invalidateAll, so hasPendingBindings is true from
   * the start. Bit 0x1 viewToolbar marks a change in the include and 0x2 a full invalidation.
   */
  private long pendingFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public RepayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private RepayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.jalmebex.dc.DecodeButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.jalmebex.dc.DecodeTextView) bindings[4]
        , (com.jalmebex.dc.DecodeTextView) bindings[5]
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
