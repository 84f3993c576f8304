/*
 * Displays four loan amounts in text fields from the view_loan_details layout, which each
 * constructor inflates and attaches to this view. setDetailsData writes the strings through
 * getCachedView. getCachedView keeps child views in a lazily created map keyed by id, so repeated
 * updates skip findViewById. clearCache empties that map so the next lookup searches the view tree
 * again.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.talmevan.android.R2;

import java.util.HashMap;

public final class LoanHomeDetailsView extends RelativeLayout {

    public LoanHomeDetailsView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R2.LayoutRes2.view_loan_details, this);
    }

    /**
     * Created on the first getCachedView call and null before it.
     */
    private HashMap viewCache;

    public void clearCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a child view up once and caches it by id.
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // An id that is not found is stored as null, so that id is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    /**
     * The four strings are shown exactly as passed, with no formatting, in the order service fee,
     * interest, total repayment and amount received.
     */
    public final void setDetailsData(@Nullable String adminAmount, @Nullable String interestAmount, @Nullable String repayTotalAmount, @Nullable String actualAmount) {
        ((TextView) this.getCachedView(R2.IdRes2.loan_details_service_fee_value)).setText(adminAmount);
        ((TextView) this.getCachedView(R2.IdRes2.loan_details_interest_value)).setText(interestAmount);
        ((TextView) this.getCachedView(R2.IdRes2.loan_details_repay_money_value)).setText(repayTotalAmount);
        ((TextView) this.getCachedView(R2.IdRes2.loan_details_receive_money_value)).setText(actualAmount);
    }

    public LoanHomeDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R2.LayoutRes2.view_loan_details, this);
    }

    public LoanHomeDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R2.LayoutRes2.view_loan_details, this);
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    public LoanHomeDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R2.LayoutRes2.view_loan_details, this);
    }
}
