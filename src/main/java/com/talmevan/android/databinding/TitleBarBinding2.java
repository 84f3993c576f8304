/*
 * Concrete data binding for a title bar layout with a back button and a title text, built on
 * ToolbarDarkBinding. The constructor maps the root and its two id'd children into an array and
 * passes them up as the base fields. It then runs ViewDataBinding's dirty-flag cycle, where
 * invalidateAll marks work as pending and executeBindings clears it without writing any view
 * values.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R2;

public class TitleBarBinding2 extends ToolbarDarkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Array slots 1 and 2 hold the back button and the title; slot 0 is the root, which is why
    // mapBindings is asked for 3 slots.
    sViewsWithIds.put(R2.IdRes2.ib_back, 1);
    sViewsWithIds.put(R2.IdRes2.txt_title, 2);
  }

  /**
   * Starts with all bits set, so bindings count as pending even before the constructor's
   * invalidateAll sets the value to 1.
   */
  private long dirtyFlags = -1;
  public TitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }
  private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (DecodeTextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes and reads of dirtyFlags are synchronized so a rebind running on another thread sees a
    // consistent value.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared, so hasPendingBindings returns false after a rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
