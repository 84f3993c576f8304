/*
 * Builds the account screen: a phone header, coupon, order and message shortcuts, an optional rate
 * line and a list of menu rows that open other screens. onCreate registers a nested event
 * subscriber and caches the controller. onCreateView binds views, fills the row list and runs
 * refreshData, which fills the text, drops a row for some users, wires the row click handler and
 * asks for coupons when logged in. Coupon results come back through the subscriber to update the
 * badge, and verification changes redraw the list. Clicks on shortcuts and rows bump a counter
 * that is reported and reset on each visibility change.
 */
package com.talmevan.android.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.base.StatefulFragment;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.TkbConfigInfo;
import com.talmevan.android.bean.account.User;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.http.AppConstants;
import com.talmevan.android.ui.loan.MessageApproveListActivity;
import com.talmevan.android.ui.mine.AboutActivity;
import com.talmevan.android.ui.mine.LoanRecordActivity;
import com.talmevan.android.ui.mine.MyCouponActivity;
import com.talmevan.android.ui.mine.SettingsActivity;
import com.talmevan.android.ui.mine.VaCheckoutActivity;
import com.talmevan.android.ui.web.WebViewActivity;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.SerializeUtils;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.view.dialog.TkbConfigsDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.loan.model.CouponResult;
import app.loan.model.VerifyItemStatus;
import strings.StringDecoder;

/**
 * 我的模块
 */
public class MineFragment extends StatefulFragment {
    /**
     * Receives bus events for the fragment. It exists from field initialisation but is only
     * registered between onCreate and onDestroy, so events reach it only in that span. Its
     * handlers are marked unused because nothing in this class calls them directly.
     */
    private static final class MineEventListener extends EventSubscriber {
        private MineFragment fragment;

        public MineEventListener(MineFragment fragment) {
            this.fragment = fragment;
        }

        @SuppressWarnings("unused")
        public void onCouponCountEvent(CouponResult result) {
            // Only status 0 updates the badge; any other status leaves the previously shown count
            // in place.
            if (result.status == 0) {
                int count = result.coupon.getCouponCount();
                setCouponCount(fragment, count);
            }
        }

        @SuppressWarnings("unused")
        public void onDataChangeEvent(VerifyItemStatus status) {
            // Redraws the whole list only when the change touches the real-name key, because the
            // adapter's status icon is derived from that config value.
            if (status.hasAnyItem(CacheKeys.REAL_NAME_KEY))
                getAdapter(fragment).notifyDataSetChanged();
        }
    }

    private AppController controller;
    /**
     * Built at field initialisation so it already exists when onCreate registers it.
     */
    private MineEventListener eventListener = new MineEventListener(this);

    /**
     * Backing list of menu rows, rebuilt by loadItems and pruned by refreshData before it is
     * handed to the adapter.
     */
    private ArrayList<MineItem> items = new ArrayList<>();
    private MineItemAdapter mineAdapter;
    private TextView phoneText, coreText;
    private LinearLayout couponLayout, orderHistoryLayout, informationLayout;
    private TextView couponCountText;
    /**
     * Start, in seconds, of the current visibility interval; reported together with clickCount and
     * then reset on every visibility change.
     */
    private long lastVisibleTime = TimeUtils.nowSeconds();
    private int clickCount = 0;

    /**
     * Requests coupons only for a logged-in user; the result arrives later through
     * onCouponCountEvent and sets the badge.
     */
    private void ensureLogin() {
        if (AppController.getInstance().isLoggedIn()) {
            AppController.getInstance().fetchMyCoupon(2);
        }
    }

    /**
     * Lets callers outside the fragment re-run the logged-in coupon request.
     */
    public void refreshLogin() {
        ensureLogin();
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean fromSetUserVisibleHintMethod) {
        // Reports the interval that just ended, with its start time and click count, before both
        // counters restart for the next interval.
        BehaviorRecorder.getInstance().recordStepNine(lastVisibleTime, clickCount, 2);
        lastVisibleTime = TimeUtils.nowSeconds();
        clickCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onCreateView keeps one registration across view
        // recreation; the matching unregister is in onDestroy.
        eventListener.register();
        controller = AppController.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mine, container, false);
        // Order matters: refreshData writes into the views and adapter set up by bindViews and
        // prunes the list filled by loadItems, so both must run before it.
        bindViews(v);
        loadItems();
        refreshData();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventListener.unregister();
    }

    private void loadItems() {
        // Clearing first keeps a recreated view from duplicating rows; the five rows are added in
        // a fixed display order.
        items.clear();
        MineItem item = new MineItem(R.drawable.ic_mine_va, "");
        items.add(item);
        item = new MineItem(R.drawable.ic_mine_download, "");
        items.add(item);
        item = new MineItem(R.drawable.ic_mine_setting, "");
        items.add(item);
        item = new MineItem(R.drawable.ic_mine_about, "");
        items.add(item);
        item = new MineItem(R.drawable.ic_mine_faq, "");
        items.add(item);
    }

    private void bindViews(View container) {
        phoneText = container.findViewById(R.id.tv_user_phone);
        coreText = container.findViewById(R.id.tv_user_core);
        couponLayout = container.findViewById(R.id.layoutCardVoucherMine);
        orderHistoryLayout = container.findViewById(R.id.layoutOrderHistoryMine);
        informationLayout = container.findViewById(R.id.layoutInformationMine);
        couponCountText = container.findViewById(R.id.tv_count_my_coupon);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        RecyclerView selectView = container.findViewById(R.id.rv_mine_view);
        selectView.setLayoutManager(manager);
        // The adapter is stored in the field here, and refreshData and getAdapter depend on it
        // being set before they run.
        selectView.setAdapter(mineAdapter = new MineItemAdapter());
        // Each of the three shortcuts counts the click, then opens its screen if logged in, or
        // otherwise opens login with request code 1001.
        couponLayout.setOnClickListener((v) -> {
            countClick(MineFragment.this);
            if (AppController.getInstance().isLoggedIn())
                startActivity(MyCouponActivity.createIntent(activity));
            else
                startActivityForResult(ActivityStack.loginIntent(activity), 1001);
        });
        orderHistoryLayout.setOnClickListener((v) -> {
            countClick(MineFragment.this);
            if (AppController.getInstance().isLoggedIn())
                startActivity(LoanRecordActivity.createIntent(activity));
            else
                startActivityForResult(ActivityStack.loginIntent(activity), 1001);
        });
        informationLayout.setOnClickListener((v) -> {
            countClick(MineFragment.this);
            if (AppController.getInstance().isLoggedIn())
                startActivity(MessageApproveListActivity.intentForType(activity, 1));
            else
                startActivityForResult(ActivityStack.loginIntent(activity), 1001);
        });
        // Opens a dialog with the whole cached config list. Nothing happens if the cache is
        // missing, empty, or deserializes to null or an empty list. This click is not counted.
        coreText.setOnClickListener((v) -> {
            String cache = AppPreferences.getInstance().getString(CacheKeys.TKB_CONFIGS_KEY);
            if (cache != null && !cache.isEmpty()) {
                ArrayList<TkbConfigInfo> configInfos = (ArrayList) SerializeUtils.deserialize(cache);
                if (configInfos != null && !configInfos.isEmpty()) {
                    showRates(MineFragment.this, configInfos);
                }
            }
        });
    }

    /**
     * Static accessors let the nested listener and adapter reach the fragment's private state.
     */
    static MineItemAdapter getAdapter(MineFragment fragment) {
        return fragment.mineAdapter;
    }

    static AppController getController(MineFragment fragment) {
        return fragment.controller;
    }

    private void refreshData() {
        User user = controller.getUser();
        // Hidden first, so the rate line shows only when a non-empty config list is cached.
        coreText.setVisibility(View.GONE);
        String cache = AppPreferences.getInstance().getString(CacheKeys.TKB_CONFIGS_KEY);
        if (cache != null && !cache.isEmpty()) {
            ArrayList<TkbConfigInfo> configInfos = (ArrayList) SerializeUtils.deserialize(cache);
            if (configInfos != null && configInfos.size() > 0) {
                coreText.setVisibility(View.VISIBLE);
                // Text is built from the last entry of the cached list, its getDay and getPercent
                // values joined by ": ".
                coreText.setText(configInfos.get(configInfos.size() - 1).getDay() + ": " + configInfos.get(configInfos.size() - 1).getPercent());
            }
        }
        // For any user whose isWhiteUser is not 1, the download row is removed and the adapter is
        // given the shortened list.
        if (user.isWhiteUser != 1) {
            for (int k = 0; k < items.size(); k++) {
                MineItem item = items.get(k);
                if (MineItem.readIcon(item) == R.drawable.ic_mine_download) {
                    items.remove(item);
                    mineAdapter.setList(items);
                }
            }
        }
        phoneText.setText(user.phone);
        if (items.size() > 0) {
            mineAdapter.setList(items);
            // A row click is dispatched by comparing the row's icon resource, so the icon doubles
            // as the row's identity; a row whose icon matches no branch does nothing.
            mineAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View v, int position) {
                    countClick(MineFragment.this);
                    MineItem item = getAdapter(MineFragment.this).getItem(position);
                    if (item.getIcon() == R.drawable.ic_mine_loan_record) {
                        startActivity(LoanRecordActivity.createIntent(activity));
                    } else if (item.getIcon() == R.drawable.ic_mine_setting) {
                        startActivity(SettingsActivity.newIntent(activity));
                    } else if (item.getIcon() == R.drawable.ic_mine_about) {
                        startActivity(new Intent(MineFragment.this.getContext(), AboutActivity.class));
                    } else if (item.getIcon() == R.drawable.ic_mine_loaner) {
                        startActivity(WebViewActivity.createIntent(getContext(), StringDecoder.decode(""), MineItem.readLabel(item)));
                    } else if (item.getIcon() == R.drawable.ic_mine_faq) {
                        startActivity(WebViewActivity.createIntent(getContext(), AppConstants.faqUrl, MineItem.readLabel(item)));
                    }else if (item.getIcon() == R.drawable.ic_mine_va) {
                        startActivity(VaCheckoutActivity.newIntent(getContext()));
                    }
                }
            });
        }
        // Runs last, after the views are filled, so the coupon result updates views that are
        // already bound.
        ensureLogin();
    }

    private void updateCouponCount(int count) {
        // The badge shows counts 1 to 99 as they are and caps larger ones, so 150 shows "99+".
        // Zero or a negative count hides it.
        if (count > 0) {
            couponCountText.setVisibility(View.VISIBLE);
            if (count > 99) couponCountText.setText("99+");
            else couponCountText.setText(String.valueOf(count));
        } else
            couponCountText.setVisibility(View.GONE);
    }

    private void showRateDialog(ArrayList<TkbConfigInfo> configInfos) {
        // requireActivity throws if the fragment is no longer attached when the rate line is
        // tapped.
        TkbConfigsDialog tkbConfigsDialog = new TkbConfigsDialog(requireActivity(), configInfos);
        tkbConfigsDialog.build();
        tkbConfigsDialog.show();
    }

    static void countClick(MineFragment fragment) {
        fragment.clickCount++;
    }

    static void setCouponCount(MineFragment fragment, int count) {
        fragment.updateCouponCount(count);
    }

    static void showRates(MineFragment fragment, ArrayList<TkbConfigInfo> configInfos) {
        fragment.showRateDialog(configInfos);
    }

    /**
     * Each row uses view_mine_item and takes its label and left-hand drawable from the item.
     */
    private class MineItemAdapter extends BaseQuickAdapter<MineItem, BaseViewHolder> {
        private MineItemAdapter() {
            super(R.layout.view_mine_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MineItem item) {
            TextView titleText = helper.getView(R.id.tv_mine_item_label);
            titleText.setText(item.getLabel());
            titleText.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            // Only the certification row shows a status icon: done when the real-name config
            // equals 1, not done otherwise. Other rows hide it explicitly because row views are
            // recycled.
            if (item.getIcon() == R.drawable.ic_mine_certification) {
                helper.setVisible(R.id.iv_mine_certification_status, true);
                if (getController(MineFragment.this).getIntConfig(CacheKeys.REAL_NAME_KEY) == 1)
                    helper.setImageResource(R.id.iv_mine_certification_status, R.drawable.ic_certification_done);
                else
                    helper.setImageResource(R.id.iv_mine_certification_status, R.drawable.ic_certification_not);
            } else
                helper.setVisible(R.id.iv_mine_certification_status, false);
        }
    }

    /**
     * Holds a row's icon resource and label; the click handler treats the icon as the row's
     * identity.
     */
    public static final class MineItem {

        public MineItem(int icon, String label) {
            this.icon = icon;
            this.label = label;
        }

        private int icon;
        private String label;

        static int readIcon(MineItem item) {
            return item.icon;
        }

        static String readLabel(MineItem item) {
            return item.label;
        }

        public int getIcon() {
            return this.icon;
        }

        public String getLabel() {
            return this.label;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
