/*
 * Fills the view fields of InstallmentPlanActivityBinding from a 17-entry array that mapBindings
 * builds from the view tree. Slot 0 is the root, slot 1 the included toolbar binding, and slots 2
 * to 16 the views listed in viewIds. It binds no variables of its own. Its dirty flags only track
 * invalidation and hand the work to the toolbar binding, with mDirtyFlags read and written under a
 * lock on this.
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

import com.talmevan.android.R;

public class RepayInstallmentActivityBinding extends InstallmentPlanActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // Declares that the view at slot 0 includes layout_toolbar_dark, whose binding mapBindings
    // stores in slot 1.
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar_dark"}, new int[] {1}, new int[] {R.layout.layout_toolbar_dark});
    viewIds = new SparseIntArray();
    // Each put maps a view id to the array slot it fills. For example,
    // btnTipsRepayAllInstallmentPlan goes to slot 8, which the constructor then passes on as a
    // DecodeButton.
    viewIds.put(R.id.layout_content_view, 2);
    viewIds.put(R.id.layoutRepayInstallmentView, 3);
    viewIds.put(R.id.textTitleRepayInstallmentPlan, 4);
    viewIds.put(R.id.listTipsRepayInstallmentPlan, 5);
    viewIds.put(R.id.view_line_bottom, 6);
    viewIds.put(R.id.textTips2RepayInstallmentPlan, 7);
    viewIds.put(R.id.btnTipsRepayAllInstallmentPlan, 8);
    viewIds.put(R.id.layoutInstallmentView, 9);
    viewIds.put(R.id.recyclerview_record, 10);
    viewIds.put(R.id.layout_partial_infor, 11);
    viewIds.put(R.id.tv_label_pay_some, 12);
    viewIds.put(R.id.tv_range_pay_some, 13);
    viewIds.put(R.id.tv_hint_pay_some, 14);
    viewIds.put(R.id.et_amount_pay_some, 15);
    viewIds.put(R.id.btn_pay_some, 16);
  }
  // views
  @NonNull
  private final LinearLayout root;

  public RepayInstallmentActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts,
        viewIds));
  }
  private RepayInstallmentActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields: the toolbar binding, which onFieldChange
    // handles as local field 0.
    super(bindingComponent, root, 1
        , (com.jalmebex.dc.DecodeTextView) bindings[16]
        , (com.jalmebex.dc.DecodeButton) bindings[8]
        , (com.jalmebex.dc.DecodeEditText) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.jalmebex.dc.DecodeTextView) bindings[7]
        , (com.jalmebex.dc.DecodeTextView) bindings[4]
        , (com.jalmebex.dc.DecodeTextView) bindings[14]
        , (com.jalmebex.dc.DecodeTextView) bindings[12]
        , (com.jalmebex.dc.DecodeTextView) bindings[13]
        , (android.view.View) bindings[6]
        , (ToolbarDarkBinding) bindings[1]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout marker mapBindings used to find it, before
    // setRootTag stores this binding on the view.
    this.root.setTag(null);
    // Registering the toolbar as a contained binding lets its changes reach onFieldChange and ties
    // it to this binding's lifecycle.
    setContainedBinding(this.viewToolbar);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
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
    if (viewToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
        return onViewToolbarChanged((ToolbarDarkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onViewToolbarChanged(ToolbarDarkBinding ViewToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0x1 records a change on the toolbar binding; returning true tells the caller
                // this binding now needs to rebind.
                mDirtyFlags |= 0x1l;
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
    // Flags are cleared before the toolbar runs its own pending bindings, so an invalidation
    // arriving during that run sets them again rather than being lost.
    executeBindingsOn(viewToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
