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
 * Data-binding implementation for activity_apply_preview, which DataBinderMapperImpl creates by layout
 * tag. It has no variables or expressions: it maps the views with ids and the included
 * layouts, and running the bindings only clears the flags and rebinds the includes.
 */
public class ApplyLoanPreviewBindingImpl extends ActivityApplyPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // 50 slots: 0 is the root, 1-3 the includes, 4-48 the views with ids, 49 the scrolled column
    // (tag binding_49) that holds the two term includes below the toolbar.
    includedLayouts = new ViewDataBinding.IncludedLayouts(50);
    // Each parent lists its includes in the order they appear under it, which is the order
    // mapBindings matches them in.
    includedLayouts.setIncludes(0,
        new String[] {"layout_toolbar_dark"},
        new int[] {3},
        new int[] {R2.LayoutRes2.layout_toolbar_dark});
    includedLayouts.setIncludes(49,
        new String[] {"layout_apply_term1", "layout_apply_term2"},
        new int[] {1, 2},
        new int[] {R2.LayoutRes2.layout_apply_term1, R2.LayoutRes2.layout_apply_term2});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R2.IdRes2.applyLoanConfirmBtn, 4);
    viewIdMap.put(R2.IdRes2.checkboxInsuranceConfirmView, 5);
    viewIdMap.put(R2.IdRes2.isbAmountApplyPreview, 6);
    viewIdMap.put(R2.IdRes2.ivArrowStatusRecord, 7);
    viewIdMap.put(R2.IdRes2.ivDiscountAmountApplyPreview, 8);
    viewIdMap.put(R2.IdRes2.ivForwardApplyLoan, 9);
    viewIdMap.put(R2.IdRes2.layoutAmountApplyPreview, 10);
    viewIdMap.put(R2.IdRes2.layoutApplyMultiTermApplyPreview, 11);
    viewIdMap.put(R2.IdRes2.layoutApplySingleTermApplyPreview, 12);
    viewIdMap.put(R2.IdRes2.layoutApplyTermApplyPreview, 13);
    viewIdMap.put(R2.IdRes2.layoutBankInfoApplyLoan, 14);
    viewIdMap.put(R2.IdRes2.layoutContractInfoApplyLoan, 15);
    viewIdMap.put(R2.IdRes2.layoutContractSwitchApplyLoan, 16);
    viewIdMap.put(R2.IdRes2.layoutDeductionApplyPreview, 17);
    viewIdMap.put(R2.IdRes2.layoutInsuranceConfirmView, 18);
    viewIdMap.put(R2.IdRes2.layoutLevelUpApplyPreview, 19);
    viewIdMap.put(R2.IdRes2.layoutLoadingApplyPreview, 20);
    viewIdMap.put(R2.IdRes2.layoutMaxAmountBadgeApplyPreview, 21);
    viewIdMap.put(R2.IdRes2.layoutMultiAmountApplyPreview, 22);
    viewIdMap.put(R2.IdRes2.textAmountDiffLevelUpApplyPreview, 23);
    viewIdMap.put(R2.IdRes2.textAmountLevelUpApplyPreview, 24);
    viewIdMap.put(R2.IdRes2.textExpireLevelUpApplyPreview, 25);
    viewIdMap.put(R2.IdRes2.textInsuranceConfirmView, 26);
    viewIdMap.put(R2.IdRes2.tvActualFee, 27);
    viewIdMap.put(R2.IdRes2.tvApplyAmountApplyPreview, 28);
    viewIdMap.put(R2.IdRes2.tvApplyTermApplyPreview, 29);
    viewIdMap.put(R2.IdRes2.tvBankCardNo, 30);
    viewIdMap.put(R2.IdRes2.tvBankCardNoTitle, 31);
    viewIdMap.put(R2.IdRes2.tvBankCode, 32);
    viewIdMap.put(R2.IdRes2.tvBankCodeTitle, 33);
    viewIdMap.put(R2.IdRes2.tvCalculateApply, 34);
    viewIdMap.put(R2.IdRes2.tvDeductionAmountApplyPreview, 35);
    viewIdMap.put(R2.IdRes2.tvDiscountAmountApplyPreview, 36);
    viewIdMap.put(R2.IdRes2.tvDiscountRate, 37);
    viewIdMap.put(R2.IdRes2.tvInterestFee, 38);
    viewIdMap.put(R2.IdRes2.tvLabelDeductionTipApplyPreview, 39);
    viewIdMap.put(R2.IdRes2.tvLabelDiscountAmountApplyPreview, 40);
    viewIdMap.put(R2.IdRes2.tvLastOverDue, 41);
    viewIdMap.put(R2.IdRes2.tvManagerApply, 42);
    viewIdMap.put(R2.IdRes2.tvMaxAmountQuestionApplyPreview, 43);
    viewIdMap.put(R2.IdRes2.tvMaxAmountText, 44);
    viewIdMap.put(R2.IdRes2.tvMustAmountApplyPreview, 45);
    viewIdMap.put(R2.IdRes2.tvRepayTotalFee, 46);
    viewIdMap.put(R2.IdRes2.tvServiceFee, 47);
    viewIdMap.put(R2.IdRes2.tvTotalAmountApplyPreview, 48);
  }
  /**
   * All bits stay set until the constructor's invalidateAll, so hasPendingBindings is true from
   * the start. Bits 0x1 applyTerm1Layout, 0x2 applyTerm2Layout and 0x4 toolbar mark a change in
   * the includes, and 0x8 a full invalidation.
   */
  private long pendingFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public ApplyLoanPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, includedLayouts, viewIdMap));
  }

  private ApplyLoanPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.jalmebex.dc.DecodeButton) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (com.jalmebex.seekbar.IndicatorSeekBar) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.talmevan.android.databinding.ApplyTermBinding) bindings[1]
        , (com.talmevan.android.databinding.ApplyTermTwoView) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (com.jalmebex.dc.DecodeTextView) bindings[27]
        , (com.jalmebex.dc.DecodeTextView) bindings[28]
        , (com.jalmebex.dc.DecodeTextView) bindings[29]
        , (com.jalmebex.dc.DecodeTextView) bindings[30]
        , (com.jalmebex.dc.DecodeTextView) bindings[31]
        , (com.jalmebex.dc.DecodeTextView) bindings[32]
        , (com.jalmebex.dc.DecodeTextView) bindings[33]
        , (com.jalmebex.dc.DecodeTextView) bindings[34]
        , (com.jalmebex.dc.DecodeTextView) bindings[35]
        , (com.jalmebex.dc.DecodeTextView) bindings[36]
        , (com.jalmebex.dc.DecodeTextView) bindings[37]
        , (com.jalmebex.dc.DecodeTextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (com.jalmebex.dc.DecodeTextView) bindings[40]
        , (com.jalmebex.dc.DecodeTextView) bindings[41]
        , (com.jalmebex.dc.DecodeTextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (com.jalmebex.dc.DecodeTextView) bindings[45]
        , (com.jalmebex.dc.DecodeTextView) bindings[46]
        , (com.jalmebex.dc.DecodeTextView) bindings[47]
        , (com.jalmebex.dc.DecodeTextView) bindings[48]
        , (com.talmevan.android.databinding.ToolbarDarkBinding) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    ((LinearLayout) bindings[49]).setTag(null);
    setContainedBinding(this.applyTerm1Layout);
    setContainedBinding(this.applyTerm2Layout);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x8L;
    }
    applyTerm1Layout.invalidateAll();
    applyTerm2Layout.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (applyTerm1Layout.hasPendingBindings()) {
      return true;
    }
    if (applyTerm2Layout.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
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
    applyTerm1Layout.setLifecycleOwner(lifecycleOwner);
    applyTerm2Layout.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeApplyTerm1Layout((com.talmevan.android.databinding.ApplyTermBinding) object, fieldId);
      case 1 :
        return onChangeApplyTerm2Layout((com.talmevan.android.databinding.ApplyTermTwoView) object, fieldId);
      case 2 :
        return onChangeToolbar((com.talmevan.android.databinding.ToolbarDarkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeApplyTerm1Layout(com.talmevan.android.databinding.ApplyTermBinding ApplyTerm1Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeApplyTerm2Layout(com.talmevan.android.databinding.ApplyTermTwoView ApplyTerm2Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.talmevan.android.databinding.ToolbarDarkBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x4L;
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
    // Flags are cleared before the includes run, so a change reported while they executes leaves a
    // flag set for the next pass.
    executeBindingsOn(applyTerm1Layout);
    executeBindingsOn(applyTerm2Layout);
    executeBindingsOn(toolbar);
  }
}
