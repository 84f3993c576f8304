/*
 * Concrete data binding for a layout with a root LinearLayout and a single button, which is passed
 * to the base class. It declares no observable fields or variables, so its dirty mask only tracks
 * invalidateAll, and executeBindings has nothing to set beyond clearing that mask.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R2;

public class NextButtonBinding extends LivingBodySuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Slot 1 of the two-element bindings array receives the btn_next view; slot 0 is the root.
    viewIds.put(R2.IdRes2.btn_next, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public NextButtonBinding(@Nullable DataBindingComponent root, @NonNull View view) {
    this(root, view, mapBindings(root, view, 2, includes, viewIds));
  }
  private NextButtonBinding(DataBindingComponent root, View view, Object[] bindings) {
    // Local field count 0, so onFieldChange has no fields to react to and returns false for every
    // id.
    super(root, view, 0
        , (DecodeButton) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag, so hasPendingBindings reports true until executeBindings clears it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
