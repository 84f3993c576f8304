package com.talmevan.android.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.data.UserStore;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.SettingBindingBase;
import com.talmevan.android.databinding.SettingItemBinding;
import com.talmevan.android.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings reached from the Mine tab: log out, in a list.
 */
public class SettingsActivity extends BaseV2Activity<SettingBindingBase> {
    private static final int ITEM_LOGOUT = 2;

    /**
     * 1 once the user logged out here, 2 otherwise; recorded on destroy.
     */
    private int logout = 2;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.tvTitle.setText("Setting");
        binding.toolbar.btnBack.setOnClickListener(this::onBackClicked);

        // Log out needs a signed-in account, so a signed-out user sees an empty list.
        List<SettingItem> items = new ArrayList<>();
        if (UserStore.getInstance().isLoggedIn()) {
            items.add(new SettingItem(ITEM_LOGOUT, "Log Out"));
        }
        binding.settingsList.setLayoutManager(new LinearLayoutManager(this));
        binding.settingsList.setAdapter(new SettingAdapter(items));
    }

    private void onBackClicked(View view) {
        incrementDepth();
        finish();
    }

    private void onItemClicked(SettingItem item) {
        incrementDepth();
        if (item.type == ITEM_LOGOUT) {
            showTwoButtonDialog("Are you sure you want to log out?", "Cancel", "OK",
                    SettingsActivity::onLogoutCanceled, this::onLogoutConfirmed);
        }
    }

    private static void onLogoutCanceled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Clears the stored user and opens the login (the mobile number check).
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        incrementDepth();
        logout = 1;
        UserStore.getInstance().clearUserInfo();
        startActivity(ActivityStack.loginIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        BehaviorRecorder.getInstance().recordLogout(createTime, logout, depth, 2);
        super.onDestroy();
    }

    private static final class SettingItem {
        private final int type;
        private final String name;

        private SettingItem(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    private static final class SettingHolder extends RecyclerView.ViewHolder {
        private final SettingItemBinding itemBinding;

        private SettingHolder(SettingItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    /**
     * One row per item; the divider under the last row is hidden.
     */
    private final class SettingAdapter extends RecyclerView.Adapter<SettingHolder> {
        private final List<SettingItem> items;

        private SettingAdapter(List<SettingItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public SettingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SettingHolder(SettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SettingHolder holder, int position) {
            SettingItem item = items.get(position);
            holder.itemBinding.itemName.setText(item.name);
            holder.itemBinding.itemLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            holder.itemBinding.itemLayout.setOnClickListener(v -> onItemClicked(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
