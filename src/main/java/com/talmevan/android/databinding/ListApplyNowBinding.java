/*
 * Concrete data binding for a list screen: a LinearLayout root, an included toolbar layout, a
 * RecyclerView and a DecodeButton, passed to MsgApproveListBinding. Because the toolbar is a
 * nested binding, invalidation, the pending check, the lifecycle owner and execution are each
 * forwarded to it. Its changes come back through onFieldChange as local field 0 and set bit 0x1,
 * while invalidateAll sets bit 0x2.
 */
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

public class ListApplyNowBinding extends MsgApproveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Sized to the four binding slots. setIncludes says the include sits under the view in slot 0
    // and its binding goes into slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar"},
        new int[] {1}, new int[] {R2.LayoutRes2.layout_toolbar});
    viewIdMap = new SparseIntArray();
    // Slots 2 and 3 follow the include's slot 1, and the root takes slot 0.
    viewIdMap.put(R2.IdRes2.rv_list, 2);
    viewIdMap.put(R2.IdRes2.btn_apply_now, 3);
  }
  /**
   * -1L sets every bit, so the binding counts as pending from construction.
   */
  private long pendingFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  public ListApplyNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, toolbar 1, list 2, button 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private ListApplyNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the toolbar; the slots are passed to the superclass in
    // reverse order: button, list, toolbar.
    super(bindingComponent, root, 1
        , (com.jalmebex.dc.DecodeButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
        );
    // The superclass does not receive the root, so it is kept here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.viewToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks this binding dirty and leaves bit 0x1 for toolbar changes; the toolbar is
      // invalidated as well, so both rebind.
      pendingFlags = 2;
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
    // Pending if either this binding or the nested toolbar still has work.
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
    // Keeps the toolbar on the same lifecycle owner as this binding.
    viewToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar, so any other id falls through to false.
        return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewToolbar(ToolbarBinding ViewToolbar, int fieldId) {
    // Only fieldId 0 marks the toolbar as changed by setting bit 0x1; any other field id returns
    // false and requests nothing.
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
    // Flags are cleared first; then the toolbar's own pending bindings run.
    executeBindingsOn(viewToolbar);
  }
}
