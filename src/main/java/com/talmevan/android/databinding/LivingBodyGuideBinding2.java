/*
 * Concrete data binding for a layout with an included toolbar and a guide button text view. It
 * maps the inflated views into an array, passes the button and the toolbar binding to the
 * LivingBodyGuideBinding superclass, and keeps the LinearLayout root. It declares no variables of
 * its own. Its binding work is tracking the toolbar as a child binding: invalidation, pending
 * checks, the lifecycle owner and binding execution are all forwarded to toolbar. A long of dirty
 * flags, guarded by synchronized(this), records what needs rebinding; bit 0 stands for the toolbar
 * and bit 1 is set by invalidateAll.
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

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public class LivingBodyGuideBinding2 extends LivingBodyGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three bound slots: 0 is the root, 1 is the included layout_toolbar, and 2 is the
    // button. The include is registered on the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R2.LayoutRes2.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Maps the button's id to slot 2, so mapBindings stores that view in bindings[2].
    sViewsWithIds.put(R2.IdRes2.living_body_guide_button, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public LivingBodyGuideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns an array of 3 entries, filled according to sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));
  }
  private LivingBodyGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: a single observed slot, which onFieldChange uses for the
    // toolbar at localFieldId 0.
    super(bindingComponent, root, 1
        , (DecodeTextView) bindings[2]
        , (com.talmevan.android.databinding.ToolbarBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's existing tag. setRootTag then ties the root view to this binding.
    this.rootLayout.setTag(null);
    // Registers toolbar as a contained binding so that it is rebound together with this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty so that the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 (0x2), which makes dirtyFlags non-zero and therefore reported as pending. Bit
        // 0 is set only through onToolbarChanged.
        dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding has pending work if any of its own flags is set or if the toolbar reports
    // pending work.
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    // The value is ignored, and true is returned for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so that the toolbar uses the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only localFieldId 0, the toolbar, is observed. Any other id returns false.
        return onToolbarChanged((com.talmevan.android.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(com.talmevan.android.databinding.ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // fieldId 0 signals a change to the whole object. It marks bit 0 dirty and returns true so
      // that a rebind follows.
      case 0 : {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared first and then the toolbar rebinds. This class sets no values of its
        // own.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
