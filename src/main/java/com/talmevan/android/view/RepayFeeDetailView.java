/*
 * Shows a list of fee rows. The constructors inflate view_fee_detail_content, and showFees clears
 * its container and adds one view_fee_item row per FeeInfoEntity. Each row shows a name and a
 * value, with the value colour chosen from the entry's display style.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.talmevan.android.R;

import java.util.ArrayList;

public class RepayFeeDetailView extends LinearLayout {

    public RepayFeeDetailView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_fee_detail_content, this);
    }

    public RepayFeeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_fee_detail_content, this);
    }

    public RepayFeeDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_fee_detail_content, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RepayFeeDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_fee_detail_content, this);
    }

    private LinearLayout feeContainer;

    public void showFees(ArrayList<FeeInfoEntity> infoList) {
        // A null or empty list returns early and leaves any earlier rows on screen.
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        // The container is looked up on each call and stored, because addFeeItem adds rows to this
        // field. Old rows are removed first, so repeated calls replace the list rather than append
        // to it.
        feeContainer = findViewById(R.id.feeDetailContainer);
        feeContainer.removeAllViews();
        for (FeeInfoEntity feeInfoItem : infoList) {
            addFeeItem(feeInfoItem);
        }
    }

    private void addFeeItem(FeeInfoEntity feeInfoItem) {
        // Inflated without attaching so the container's layout params apply. The row is then added
        // explicitly at the end.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.view_fee_item, feeContainer, false);
        TextView feeNameTv = item.findViewById(R.id.tv_fee_name);
        TextView feeValueTv = item.findViewById(R.id.tv_fee_value);
        feeNameTv.setText(feeInfoItem.getDisplayName());
        feeValueTv.setText(feeInfoItem.getDisplayValue());
        // Style 1 gives dark grey #333333. Any other value, including 0, gives orange #FF8337.
        if (feeInfoItem.getDisplayStyle() == 1) {
            feeValueTv.setTextColor(Color.parseColor("#333333"));
        } else {
            feeValueTv.setTextColor(Color.parseColor("#FF8337"));
        }
        feeContainer.addView(item);
    }

}
