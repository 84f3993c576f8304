/*
 * Holds typed references to the views of an adjusted calculation dialog layout whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each of thirteen required children by id and builds the binding only when all of them are found;
 * otherwise it throws, naming the resource of the failing id. All fields are final and set once in
 * the private constructor, so a binding refers to the views found at bind time.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.view.CommonLoadingView;

public final class AdjustedCalculateDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DecodeButton btnContinue;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutType1;

    @NonNull
    public final LinearLayout layoutType2;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final DecodeTextView tvDesc;

    @NonNull
    public final TextView tvFeeAmount1;

    @NonNull
    public final TextView tvFeeRate1;

    @NonNull
    public final TextView tvLoanAmount1;

    @NonNull
    public final TextView tvLoanTime1;

    @NonNull
    public final TextView tvTagAmount1;

    @NonNull
    public final DecodeTextView tvTitle;

    /**
     * Called only from bind after every lookup has succeeded, so none of the arguments is null.
     */
    private AdjustedCalculateDialogBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnContinue,
            @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutType1,
            @NonNull LinearLayout layoutType2, @NonNull RecyclerView listView,
            @NonNull CommonLoadingView loadingView, @NonNull DecodeTextView tvDesc,
            @NonNull TextView tvFeeAmount1, @NonNull TextView tvFeeRate1,
            @NonNull TextView tvLoanAmount1, @NonNull TextView tvLoanTime1,
            @NonNull TextView tvTagAmount1, @NonNull DecodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.layoutContent = layoutContent;
        this.layoutType1 = layoutType1;
        this.layoutType2 = layoutType2;
        this.listView = listView;
        this.loadingView = loadingView;
        this.tvDesc = tvDesc;
        this.tvFeeAmount1 = tvFeeAmount1;
        this.tvFeeRate1 = tvFeeRate1;
        this.tvLoanAmount1 = tvLoanAmount1;
        this.tvLoanTime1 = tvLoanTime1;
        this.tvTagAmount1 = tvTagAmount1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdjustedCalculateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdjustedCalculateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so inflate returns the layout's own root,
        // which bind needs; attaching is done separately below.
        View root = inflater.inflate(com.talmevan.android.R2.LayoutRes2.dialog_adjusted_product, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdjustedCalculateDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each id is stored before its lookup, so after a break, id holds the one that failed. For
        // example, if layoutType2 is missing, the block stops there and the remaining nine views
        // are never searched.
        missingId: {
            id = com.talmevan.android.R2.IdRes2.btn_continue_adjusted_calculate;
            DecodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.layoutContentAdjustedCalculate;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.layout_type1_adjusted_calculate;
            LinearLayout layoutType1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutType1 == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.layout_type2_adjusted_calculate;
            LinearLayout layoutType2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutType2 == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.list_view_adjusted_calculate;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.loadingView;
            CommonLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.tv_desc_adjusted_calculate;
            DecodeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.tv_feeAmount1_adjusted_calculate;
            TextView tvFeeAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeAmount1 == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.tv_feeRate1_adjusted_calculate;
            TextView tvFeeRate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeRate1 == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.tv_loanAmount1_adjusted_calculate;
            TextView tvLoanAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanAmount1 == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.tv_loanTime1_adjusted_calculate;
            TextView tvLoanTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanTime1 == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.tv_tagAmount1_adjusted_calculate;
            TextView tvTagAmount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagAmount1 == null) {
                break missingId;
            }

            id = com.talmevan.android.R2.IdRes2.tv_title_adjusted_calculate;
            DecodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the given root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new AdjustedCalculateDialogBinding((LinearLayout) rootView, btnContinue,
                    layoutContent, layoutType1, layoutType2, listView, loadingView, tvDesc,
                    tvFeeAmount1, tvFeeRate1, tvLoanAmount1, tvLoanTime1, tvTagAmount1, tvTitle);
        }
        // Turns the failing id into its resource name for the message; getResourceName itself
        // throws if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
