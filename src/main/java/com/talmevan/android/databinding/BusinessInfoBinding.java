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
 * Data-binding implementation for activity_business_info, which DataBinderMapperImpl creates by layout
 * tag. It has no variables or expressions: it maps the views with ids and the included
 * layouts, and running the bindings only clears the flags and rebinds the includes.
 */
public class BusinessInfoBinding extends ActivityBusinessInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // 10 slots: 0 is the root, 1 the include directly under it, the rest the views with ids.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"},
        new int[] {1}, new int[] {R2.LayoutRes2.layout_toolbar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R2.IdRes2.business_address_info, 2);
    viewIdMap.put(R2.IdRes2.business_date_info, 3);
    viewIdMap.put(R2.IdRes2.business_info_commit, 4);
    viewIdMap.put(R2.IdRes2.business_name_info, 5);
    viewIdMap.put(R2.IdRes2.business_ownership_info, 6);
    viewIdMap.put(R2.IdRes2.business_phone_info, 7);
    viewIdMap.put(R2.IdRes2.business_revenue_info, 8);
    viewIdMap.put(R2.IdRes2.business_type_info, 9);
  }
  /**
   * All bits stay set until the constructor's invalidateAll, so hasPendingBindings is true from
   * the start. Bit 0x1 viewToolbar marks a change in the include and 0x2 a full invalidation.
   */
  private long pendingFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public BusinessInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private BusinessInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.talmevan.android.view.CommonV2LabelEditView) bindings[2]
        , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[3]
        , (com.jalmebex.dc.DecodeButton) bindings[4]
        , (com.talmevan.android.view.CommonV2LabelEditView) bindings[5]
        , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[6]
        , (com.talmevan.android.view.CommonV2LabelEditView) bindings[7]
        , (com.talmevan.android.view.CommonV2LabelEditView) bindings[8]
        , (com.talmevan.android.view.CommonV2LabelSelectorView) bindings[9]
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
