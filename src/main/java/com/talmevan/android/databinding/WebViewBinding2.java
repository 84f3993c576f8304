/*
 * Implements WebViewBinding for a LinearLayout root that includes a dark toolbar layout plus a
 * WebView, a ProgressBar and an ImageView. The static tables tell mapBindings where each view
 * lands in a five-slot array. The constructor spreads those slots into the superclass fields, and
 * the included toolbar binding is handled as observed field 0. mDirtyFlags tracks pending work:
 * invalidateAll and toolbar changes set bits, and executeBindings clears them and forwards to the
 * toolbar.
 */
package com.talmevan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talmevan.android.R;

public class WebViewBinding2 extends WebViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// Slot 0 (the root) includes layout_toolbar_dark, whose binding is stored at slot 1; slots
		// 2 to 4 come from the id table below.
		sIncludes.setIncludes(0, new String[]{"layout_toolbar_dark"},new int[]{1} ,new int[]{R.layout.layout_toolbar_dark});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.webView, 2);
		sViewsWithIds.put(R.id.progressBar, 3);
		sViewsWithIds.put(R.id.iv_occupied, 4);
	}
	@NonNull
	private final LinearLayout rootLayout;

	public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments go in the superclass's parameter order, not slot order: slot 4, 3, 1, then 2;
		// the 1 before them is the local field count.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ProgressBar) bindings[3]
			, (com.talmevan.android.databinding.ToolbarDarkBinding) bindings[1]
			, (android.webkit.WebView) bindings[2]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Registers the included toolbar binding as a child of this binding.
		setContainedBinding(this.viewToolbar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites rather than ORs, so after the constructor's call the flags go from
				// all bits set to 0x2.
				mDirtyFlags = 0x2L;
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
		// Pending work in the included toolbar also counts as pending here, even when this
		// binding's own flags are clear.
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
				return onChangeViewToolbar((com.talmevan.android.databinding.ToolbarDarkBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewToolbar(com.talmevan.android.databinding.ToolbarDarkBinding ViewToolbar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// Example: flags at 0x2 before a toolbar change become 0x3; executeBindings
					// then resets them to 0.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(viewToolbar);
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewToolbar
		flag 1 (0x2L): set by invalidateAll
	flag mapping end*/
}
