/*
 * Lists the user's messages and opens the tapped one in MessageInfoActivity. Every onResume shows
 * the loading indicator and asks AccountController for the list. The registered listener receives
 * the MessageListResult and dismisses the indicator. For status 0 it passes the list to
 * showMessages, which picks the content or empty state. Because loading happens on resume, the
 * list is fetched again each time the user returns from a detail screen.
 */
package com.talmevan.android.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.MessageList;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.databinding.MessageListBindingBase;
import com.talmevan.android.ui.adapter.MessageListAdapter;

import java.util.ArrayList;

import app.listener.ItemClickListener;

import app.loan.model.MessageListResult;

public class MessageListActivity extends BaseV2Activity<MessageListBindingBase> {
    private final MessageListEventListener eventListener = new MessageListEventListener(this);
    /**
     * Created with the field so that initView can attach it to the RecyclerView before any data
     * arrives. showMessages later replaces its contents.
     */
    private MessageListAdapter messageAdapter = new MessageListAdapter();

    public static Intent createIntent(Context context) {
        return new Intent(context, MessageListActivity.class);
    }

    private void loadMessages() {
        showLoading();
        AccountController.getInstance().loadMessageListAsync();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Called from onResume, so both the first load and every return to this screen go through
     * here.
     */
    private void refreshMessages() {
        showLoading();
        loadMessages();
    }

    private void showMessages(ArrayList<MessageList.MessageInfo> messageInfo) {
        // A null list and an empty list both lead to the empty state, which shows the no-data
        // layout with load state 2. In that case the adapter keeps whatever rows it held before.
        if (messageInfo != null && !messageInfo.isEmpty()) {
            onLoadStateChanged(1);
            binding.noDataLayout.setVisibility(View.GONE);
            messageAdapter.setList(messageInfo);
        } else {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            onLoadStateChanged(2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        eventListener.register();

        binding.toolbar.tvTitle.setText("ttczZqbifJbp568xBfuzTQ==");
        binding.toolbar.btnBack.setOnClickListener(this::onBackClicked);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null item opens nothing. Otherwise the tapped MessageInfo itself is put into
                // the intent, so the detail screen needs no extra request for its text.
                MessageList.MessageInfo item = messageAdapter.getItem(position);
                if (item != null) {
                    startActivity(MessageInfoActivity.createIntent(MessageListActivity.this, item));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        eventListener.unregister();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshMessages();
    }

    private static final class MessageListEventListener extends EventSubscriber {
        private final MessageListActivity activity;

        public MessageListEventListener(MessageListActivity mView) {
            activity = mView;
        }

        public void onEvent(MessageListResult detailResult) {
            activity.dismissLoading();
            // Any status other than 0 only dismisses the indicator, leaving the list and load
            // state as they were.
            if (detailResult.status == 0) {
                ArrayList<MessageList.MessageInfo> messageList = detailResult.messageList.getMessageList();
                activity.showMessages(messageList);
            }
        }
    }
}
