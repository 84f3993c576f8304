/*
 * Concrete data binding for a layout of four rows, each a LinearLayout holding a CheckBox and a
 * TextView, under a LinearLayout root. mapBindings fills a 13-slot array using viewIdMap for slots
 * 1 to 12, and the root LinearLayout lands in slot 0. The private constructor passes these slots
 * to ApplyTermTwoView by type. No variables or observable fields are bound, so pendingFlags only
 * records whether a rebind is due: invalidateAll sets it and executeBindings clears it.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmevan.android.R2;

public class BprConfirmViewBinding extends ApplyTermTwoView {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Values are slots in the bindings array and come in triples per row: row 3 uses 7 for its
    // layout, 8 for its checkbox and 9 for its text.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R2.IdRes2.layout1BprConfirmView, 1);
    viewIdMap.put(R2.IdRes2.checkbox1BprConfirmView, 2);
    viewIdMap.put(R2.IdRes2.text1BprConfirmView, 3);
    viewIdMap.put(R2.IdRes2.layout2BprConfirmView, 4);
    viewIdMap.put(R2.IdRes2.checkbox2BprConfirmView, 5);
    viewIdMap.put(R2.IdRes2.text2BprConfirmView, 6);
    viewIdMap.put(R2.IdRes2.layout3BprConfirmView, 7);
    viewIdMap.put(R2.IdRes2.checkbox3BprConfirmView, 8);
    viewIdMap.put(R2.IdRes2.text3BprConfirmView, 9);
    viewIdMap.put(R2.IdRes2.layout4BprConfirmView, 10);
    viewIdMap.put(R2.IdRes2.checkbox4BprConfirmView, 11);
    viewIdMap.put(R2.IdRes2.text4BprConfirmView, 12);
  }
  /**
   * -1L has every bit set, so hasPendingBindings reports true even before the constructor calls
   * invalidateAll.
   */
  private long pendingFlags = -1L;
  public BprConfirmViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root plus twelve mapped views and must be one more than the largest slot in
    // viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }
  private BprConfirmViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is four checkboxes, four row layouts, the root, then four texts; the local
    // field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the layout tag mapBindings used to find the root; setRootTag then records this
    // binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses.
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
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
    // With no observed fields there is never a change to report, so no rebind is triggered from
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no binding expressions to evaluate.
      pendingFlags = 0;
    }
  }
}
