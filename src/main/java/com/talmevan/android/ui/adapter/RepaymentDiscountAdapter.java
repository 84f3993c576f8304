/*
 * Shows repayment discount options. Each option is numbered with a decoded label and its 1-based
 * position, and holds a nested list of discount lines drawn by RepaymentDiscountItemAdapter.
 * Tapping the option opens its link in WebViewActivity, titled with the app name. A "more" arrow
 * appears only when the link is non-empty.
 */
package com.talmevan.android.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.RepayBillsDetail;
import com.talmevan.android.ui.web.WebViewActivity;

import decoder.StringDecoder;

public class RepaymentDiscountAdapter extends BaseQuickAdapter<RepayBillsDetail.RepayDiscountOptInfo, BaseViewHolder> {

    public RepaymentDiscountAdapter() {
        super(R.layout.view_repayment_discount);
    }

    @Override
    public void convert(BaseViewHolder helper, RepayBillsDetail.RepayDiscountOptInfo item) {
        // getItemPosition is 0-based, so adding 1 makes the first option read as 1.
        helper.setText(R.id.item_position_repayment_discount,StringDecoder.decode("")+" "+(getItemPosition(item)+1));
        RecyclerView rvDiscount = helper.getView(R.id.list_repayment_discount);
        // Each bind creates a fresh layout manager and child adapter, so the nested list always
        // shows this option's getList().
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        BaseQuickAdapter<RepayBillsDetail.RepayDiscountItemInfo, BaseViewHolder> adapter=new RepaymentDiscountItemAdapter();
        rvDiscount.setLayoutManager(linearLayoutManager);
        rvDiscount.setAdapter(adapter);
        adapter.setNewData(item.getList());

        final LinearLayout discountLayout = helper.getView(R.id.view_repayment_discount);
        // Touches on the nested list are also passed to the outer layout. Returning false lets the
        // RecyclerView still handle them itself.
        rvDiscount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                discountLayout.onTouchEvent( event );
                return false;
            }
        });

        final String link=item.getLink();
        LinearLayout viewRepaymentDiscount = helper.getView(R.id.item_view_repayment_discount);
        ImageView imageMore = helper.getView(R.id.iv_more_repayment_discount);

        // A null or empty link hides the arrow.
        if(link==null||link.isEmpty()){
           imageMore.setVisibility(View.GONE);
        }else{
            imageMore.setVisibility(View.VISIBLE);
        }

        // The click starts WebViewActivity with the captured link and the app_name string as its
        // title.
        viewRepaymentDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(WebViewActivity.createIntent(getContext(),link,getContext().getString(R.string.app_name)));
            }
        });
    }
}
