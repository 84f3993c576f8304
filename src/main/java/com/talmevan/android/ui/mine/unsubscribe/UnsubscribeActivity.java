package com.talmevan.android.ui.mine.unsubscribe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.databinding.UnsubscribeActivityBinding;
import com.talmevan.android.databinding.UnsubscribeReasonItemBinding;
import com.talmevan.android.util.AppUiUtils;
import com.talmevan.android.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.loan.model.CountTextResult;

/**
 * First step of the account cancellation: the user picks a reason (with free text for "other")
 * and submits it to passport/destroyapply; on success the SMS verification step opens.
 */
public class UnsubscribeActivity extends BaseV2Activity<UnsubscribeActivityBinding> {
    /**
     * The reason id that needs the free-text field.
     */
    private static final int REASON_OTHER = 5;

    private final UnsubscribeEventHandler eventHandler = new UnsubscribeEventHandler(this);
    private final List<Reason> reasons = new ArrayList<>();
    private ReasonAdapter reasonAdapter;
    private int selectedReasonId = -1;

    public static Intent createIntent(Context context) {
        return new Intent(context, UnsubscribeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        eventHandler.register();
        binding.viewToolbar.tvTitle.setText("Account Cancellation");
        binding.viewToolbar.btnBack.setOnClickListener(this::onBackClicked);

        reasons.add(new Reason(1, "I no longer need a loan"));
        reasons.add(new Reason(2, "The loan amount is too low"));
        reasons.add(new Reason(3, "The fees are too high"));
        reasons.add(new Reason(4, "I am worried about my personal data"));
        reasons.add(new Reason(REASON_OTHER, "Other reason"));

        reasonAdapter = new ReasonAdapter();
        binding.reasonList.setLayoutManager(new LinearLayoutManager(this));
        binding.reasonList.setAdapter(reasonAdapter);
        binding.otherReasonEdit.setVisibility(View.GONE);
        binding.commitButton.setEnabled(false);
        binding.commitButton.setOnClickListener(this::onCommitClicked);
    }

    private void onBackClicked(View view) {
        incrementDepth();
        finish();
    }

    private void onReasonSelected(Reason reason) {
        incrementDepth();
        selectedReasonId = reason.id;
        reasonAdapter.notifyDataSetChanged();
        binding.otherReasonEdit.setVisibility(reason.id == REASON_OTHER ? View.VISIBLE : View.GONE);
        binding.commitButton.setEnabled(true);
    }

    /**
     * A reason is required; "other" also requires text. The text is sent only with "other".
     */
    private void onCommitClicked(View view) {
        incrementDepth();
        if (selectedReasonId < 0) {
            ToastUtils2.showToast("");
            return;
        }
        String content = "";
        if (selectedReasonId == REASON_OTHER) {
            CharSequence text = binding.otherReasonEdit.getText();
            content = text == null ? "" : text.toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.showToast("");
                return;
            }
        }
        AppUiUtils.hideKeyboard(binding.commitButton, this);
        showLoading();
        AccountController.getInstance().unsubscribeAccountAsync(selectedReasonId, content);
    }

    private void openVerify() {
        startActivity(VerifyUnsubscribeActivity.createIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        eventHandler.unregister();
        super.onDestroy();
    }

    private static final class UnsubscribeEventHandler extends EventSubscriber {
        private final UnsubscribeActivity activity;

        public UnsubscribeEventHandler(UnsubscribeActivity activity) {
            this.activity = activity;
        }

        public void onUnsubscribeResult(CountTextResult result) {
            activity.dismissLoading();
            if (result.count == 0) {
                activity.openVerify();
            } else {
                ToastUtils2.showToast(result.text);
            }
        }
    }

    private static final class Reason {
        private final int id;
        private final String name;

        private Reason(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final class ReasonHolder extends RecyclerView.ViewHolder {
        private final UnsubscribeReasonItemBinding itemBinding;

        private ReasonHolder(UnsubscribeReasonItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    /**
     * Single choice: the selected row shows the checked box.
     */
    private final class ReasonAdapter extends RecyclerView.Adapter<ReasonHolder> {
        @NonNull
        @Override
        public ReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReasonHolder(UnsubscribeReasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReasonHolder holder, int position) {
            Reason reason = reasons.get(position);
            holder.itemBinding.itemName.setText(reason.name);
            holder.itemBinding.itemCheck.setImageResource(reason.id == selectedReasonId
                    ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_normal);
            holder.itemBinding.itemLayout.setOnClickListener(v -> onReasonSelected(reason));
        }

        @Override
        public int getItemCount() {
            return reasons.size();
        }
    }
}
