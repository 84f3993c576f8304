/*
 * Binds each store product row with its icon, name, type, amount, term and rate. The apply button
 * opens the product's URL after putting a freshly generated request id into it as the click id.
 * Before opening the link, it reports an open-url event whose code is the product name, an
 * underscore and that same id.
 */
package com.talmevan.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R2;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.http.ServerHost;
import com.talmevan.android.util.ImageLoaderUtils;
import device.DeviceInfo;

public class StoreListAdapter extends BaseQuickAdapter<LoanHome.FlowProductInfoBean, BaseViewHolder> {
    private Activity activity;

    public StoreListAdapter(Activity activity) {
        super(R2.LayoutRes2.view_store_list_item);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final LoanHome.FlowProductInfoBean storeBean) {
        String iconUrl = storeBean.getIcon();
        // The icon is loaded only when the URL is non-null and non-empty.
        if (iconUrl != null && !iconUrl.isEmpty()) {
            ImageView imageView = helper.getView(R2.IdRes2.icon_store_list_item);
            ImageLoaderUtils.loadUrl(iconUrl, imageView);
        }

        helper.setText(R2.IdRes2.text_name_store_list_item, storeBean.getProductName());
        helper.setText(R2.IdRes2.text_tag_store_list_item, storeBean.getProductType());
        helper.setText(R2.IdRes2.text_amount_store_list_item, storeBean.getLoanAmount());
        helper.setText(R2.IdRes2.text_amount_desc_store_list_item, storeBean.getLoanAmountDesc());
        helper.setText(R2.IdRes2.text_term_store_list_item, storeBean.getTerm());
        helper.setText(R2.IdRes2.text_rate_store_list_item, storeBean.getRate());

        View btnApply = helper.getView(R2.IdRes2.btn_store_list_item);
        btnApply.setOnClickListener(v -> {
            String url = storeBean.getUrl();
            // A null or empty URL makes the tap do nothing, and no event is reported.
            if (url != null && !url.isEmpty()) {
                // The same id goes into both the URL and the event code, so the opened link and
                // the reported event carry the same value.
                String id = ServerHost.generateRequestId();
                String newUrl = ServerHost.replaceClickId(url, id);
                EventController.INSTANCE.reportEventWithCode(
                        EventController.openUrlEvent, storeBean.getProductName() + "_" + id);
                // The activity given to the constructor is the context used to open the link.
                DeviceInfo.openLink(activity, newUrl);
            }
        });
    }
}
