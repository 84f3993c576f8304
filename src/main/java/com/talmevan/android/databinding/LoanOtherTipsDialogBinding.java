/*
 * Binds the dialog_loan_other_tips layout: a LinearLayout root holding an OK button, a close image
 * and a content text view. inflate always inflates without attaching and adds the root to the
 * parent itself only when asked. bind then checks the three children in order and throws, naming
 * the first id it cannot find.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public final class LoanOtherTipsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DecodeButton btnOkLoanOther;

    @NonNull
    public final ImageView ivCloseLoanOther;

    @NonNull
    public final TextView tvContentLoanOther;

    private LoanOtherTipsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull DecodeButton btnOkLoanOther, @NonNull ImageView ivCloseLoanOther,
            @NonNull TextView tvContentLoanOther) {
        this.rootView = rootView;
        this.btnOkLoanOther = btnOkLoanOther;
        this.ivCloseLoanOther = ivCloseLoanOther;
        this.tvContentLoanOther = tvContentLoanOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanOtherTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no layout params from a container until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanOtherTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params for the root that
        // suit the parent's type.
        View root = inflater.inflate(R.layout.dialog_loan_other_tips, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanOtherTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run button, close image, then content text, and a break leaves id on the one
        // that failed. So the message names iv_close_loan_other when only the button was found.
        missingId: {
            id = R.id.btn_ok_loan_other;
            DecodeButton btnOkLoanOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOkLoanOther == null) {
                break missingId;
            }

            id = R.id.iv_close_loan_other;
            ImageView ivCloseLoanOther = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseLoanOther == null) {
                break missingId;
            }

            id = R.id.tv_content_loan_other;
            TextView tvContentLoanOther = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLoanOther == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LoanOtherTipsDialogBinding((LinearLayout) rootView, btnOkLoanOther,
                    ivCloseLoanOther, tvContentLoanOther);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
