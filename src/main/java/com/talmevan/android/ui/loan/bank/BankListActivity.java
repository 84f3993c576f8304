/*
 * Lets the user search and pick a bank, then hands the choice back to the caller. initData2 shows
 * a loading state and asks BankCardController for the list, and the nested receiver takes the
 * result to onBankListLoaded. That method fills a three-column grid of hot banks and a sorted full
 * list with an alphabet index bar. Each keystroke in the search box runs filterBanks on the stored
 * full list. Tapping a bank in either list puts it on the starting intent under EXTRA_BANK_INFO,
 * returns RESULT_OK and finishes. The receiver is registered in initView and unregistered in
 * onDestroy.
 */
package com.talmevan.android.ui.loan.bank;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.bank.BankInfo;
import com.talmevan.android.controller.BankCardController;
import com.talmevan.android.databinding.ActivityBankListBinding;
import com.talmevan.android.ui.adapter.BankAdapter;
import com.talmevan.android.ui.adapter.HotBankAdapter;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import app.listener.ItemClickListener;

import app.loan.model.BankListResult;

public class BankListActivity extends BaseV2Activity<ActivityBankListBinding> {

    /**
     * The full list as delivered by the last load. It stays the source for every filter and is
     * sorted in place when it arrives.
     */
    private ArrayList<BankInfo> allBanks;
    /**
     * Hot banks shown in the grid; kept alongside the full list but never filtered.
     */
    private ArrayList<BankInfo> hostBanks;
    private BankAdapter commonAdapter;
    private HotBankAdapter hostAdapter;
    /**
     * Kept as a field because the index bar listener scrolls the full list through it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Built at field time with a reference to this activity. It is registered in initView and
     * unregistered in onDestroy.
     */
    private BankListEventReceiver eventReceiver = new BankListEventReceiver(this);
    /**
     * Key under which the chosen BankInfo is returned on the result intent.
     */
    public static String EXTRA_BANK_INFO = "extra_bank_info";


    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BankListActivity.class);
        return intent;
    }

    /**
     * Does nothing until a non-null keyword arrives and the full list has loaded. An empty keyword
     * shows the whole list again. Otherwise it keeps the banks whose upper-cased name contains the
     * upper-cased keyword, so "ba" matches "Global Bank". The result is sorted, the index bar is
     * rebuilt from it, and it replaces the adapter data.
     */
    private void filterBanks(String keyword) {
        if (keyword != null && allBanks != null) {

            ArrayList<BankInfo> filtered = new ArrayList<BankInfo>();
            if (TextUtils.isEmpty(keyword)) {
                // This is the stored list itself, not a copy, so the sort below reorders allBanks
                // in place.
                filtered = allBanks;
            } else {
                filtered.clear();
                for (final BankInfo bank : allBanks) {
                    final String name = bank.getName().toUpperCase(Locale.ROOT);
                    // Locale.ROOT keeps the case folding the same whatever the device language is.
                    final String searchKey = keyword.toUpperCase(Locale.ROOT);
                    if (name.contains(searchKey) || name.startsWith(searchKey)) {
                        filtered.add(bank);
                    }
                }
            }

            if (filtered != null) {
                // The comparator looks only at the first letter. Collections.sort is stable, so
                // banks that share an initial keep their incoming order.
                Collections.sort(filtered, new BankNameComparator());
                buildIndexBar(filtered);
                commonAdapter.setNewData(filtered);
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void requestBankList() {
        showLoading();
        BankCardController.instance.loadBankList();
    }

    /**
     * Builds the letters shown on the index bar from the distinct upper-cased initials of the
     * given banks, sorted. For example, "Citi", "Axis" and "Canara" give ["A", "C"]. It then sets
     * the bar's look and installs a listener that scrolls the list.
     */
    private void buildIndexBar(List<BankInfo> bankArray) {
        if (bankArray == null) return;

        final List<String> indexList = new ArrayList<>();
        for (final BankInfo bankInfo : bankArray) {
            // substring(0, 1) needs a name of at least one character; an empty name throws
            // StringIndexOutOfBoundsException.
            String initial = bankInfo.getName().toUpperCase(Locale.ROOT).substring(0, 1).toUpperCase(Locale.ROOT);
            if (!indexList.contains(initial)) {
                indexList.add(initial);
            }
        }
        Collections.sort(indexList);

        binding.indexBankList.setIndexBarHeightRatio(0.6f);
        binding.indexBankList.getIndexView().setIndexTextSize((int) 24);
        binding.indexBankList.getIndexView().setIndexsList(indexList);

        binding.indexBankList.setCircleTextColor(-0x010000);
        binding.indexBankList.setCircleRadius(100.0f);
        binding.indexBankList.setCirCleTextSize((int) 50);
        binding.indexBankList.setCircleColor(ContextCompat.getColor(this, R2.ColorRes2.load_form_txt_color_divider));
        // Reads the adapter's current data, so a letter tap scrolls within the filtered list on
        // screen. If no shown bank has that initial, nothing moves. Offset 0 puts the first match
        // at the top.
        binding.indexBankList.getIndexView().setIndexChangeListener(new IndexBar.IndexChangeListener() {
            @Override
            public void onIndexChanged(String selectIndex) {
                // The cast holds because setNewData is only ever passed an ArrayList in this
                // class.
                ArrayList<BankInfo> dataList = (ArrayList<BankInfo>) commonAdapter.getData();

                for (int i = 0; i < dataList.size(); i++) {
                    if (selectIndex.toUpperCase(Locale.ROOT).equals(dataList.get(i).getName().substring(0, 1).toUpperCase(Locale.ROOT))) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_bank_list;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Shows the loading state; the receiver dismisses it when the result event arrives.
        requestBankList();
    }

    @Override
    protected void initView() {
        super.initView();
        eventReceiver.register();
        // The adapters and layout manager are created here, so filterBanks and onBankListLoaded
        // depend on initView having run first.
        layoutManager = new LinearLayoutManager(this);
        commonAdapter = new BankAdapter();
        hostAdapter = new HotBankAdapter();
        binding.rvHotBankList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvHotBankList.setAdapter(hostAdapter);
        binding.rvBankList.setLayoutManager(layoutManager);
        binding.rvBankList.setAdapter(commonAdapter);
        binding.viewToolbar.btnBack.setOnClickListener(view -> onBackClicked(view));
        binding.wordBankList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, including deletions. Clearing the box gives an
                // empty keyword and brings back the full list.
                filterBanks(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commonAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                final BankInfo bank = (BankInfo) adapter.getItem(position);
                // The bank is added to the intent that started this activity, and that same intent
                // is returned. The caller therefore gets its own extras back along with the
                // choice.
                getIntent().putExtra(EXTRA_BANK_INFO, bank);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
        hostAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                final BankInfo bank = (BankInfo) adapter.getItem(position);
                getIntent().putExtra(EXTRA_BANK_INFO, bank);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }

    /**
     * Stores both lists, then fills each adapter only when its list is non-empty. A null or empty
     * result leaves the current contents on screen. The full list is sorted before display, and
     * any text already in the search box is not applied again.
     */
    public void onBankListLoaded(ArrayList<BankInfo> hotList, ArrayList<BankInfo> allList) {
        allBanks = allList;
        hostBanks = hotList;

        if (hotList != null && !hotList.isEmpty()) {
            hostAdapter.setNewData(hostBanks);
        }

        if (allList != null && !allList.isEmpty()) {
            Collections.sort(allBanks, new BankNameComparator());
            buildIndexBar(allList);
            commonAdapter.setNewData(allList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventReceiver.unregister();
    }

    /**
     * Orders banks by the upper-cased first character of the name only, so "Axis" and "Allahabad"
     * compare as equal. A null on either side also compares as equal.
     */
    private class BankNameComparator implements Comparator<BankInfo> {
        @Override
        public int compare(BankInfo a, BankInfo b) {
            if (a == null || b == null) return 0;
            String nameA = a.getName().substring(0, 1).toUpperCase(Locale.ROOT);
            String nameB = b.getName().substring(0, 1).toUpperCase(Locale.ROOT);
            return nameA.compareTo(nameB);
        }
    }

    public static class BankListEventReceiver extends EventSubscriber {
        private BankListActivity activity;

        public BankListEventReceiver(BankListActivity activity) {
            this.activity = activity;
        }

        public final BankListActivity getActivity() {
            return activity;
        }

        /**
         * Dismisses loading whatever the outcome. Code 0 passes the hot list and the full list on;
         * any other code shows the server message as a toast.
         */
        public final void onBankListEvent(BankListResult event) {
            activity.dismissLoading();
            if (event.getCode() == 0) {
                activity.onBankListLoaded(event.getHostBankList(), event.getCommonBankList());
            } else {
                ToastUtils2.showToast(event.getMsg());
            }
        }
    }
}
