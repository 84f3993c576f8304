/*
 * Shows one message's title, date and content from the MessageInfo passed in the launching intent,
 * plus an optional action button. On data init it fills the views, shows a loading indicator and
 * asks AccountController to mark the message read. The registered listener dismisses the indicator
 * when an ErrorDetailResult event arrives. The button hands the message's product id, order number
 * and link to AdsenseNavigator. The listener is registered in initView and unregistered in
 * onDestroy.
 */
package com.talmevan.android.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talmevan.android.R;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.MessageList;
import com.talmevan.android.bean.cfg.UserAdsenseInfoList;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.databinding.ActivityMessageInfoBinding;
import com.talmevan.android.util.AdsenseNavigator;

import app.loan.model.ErrorDetailResult;

public class MessageInfoActivity extends BaseV2Activity<ActivityMessageInfoBinding> {

    private final MessageInfoEventListener eventListener = new MessageInfoEventListener(this);

    private MessageList.MessageInfo messageInfo = null;

    /**
     * The extra key "details" must match the one read in initData2, and MessageInfo travels as a
     * Serializable extra.
     */
    public static Intent createIntent(Context context, MessageList.MessageInfo messageInfo) {
        return new Intent(context, MessageInfoActivity.class).putExtra("details", messageInfo);
    }

    /**
     * Only the mark-read request is sent, since the shown text already comes from the intent. The
     * loading indicator stays until the listener receives an ErrorDetailResult.
     */
    private void loadDetail(String id) {
        showLoading();
        AccountController.getInstance().markMessageReadAsync(id);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @Override
    protected View getTopView() {
        return binding.viewToolbar.getRoot();
    }

    @Override
    protected void initData2() {
        super.initData2();
        // A missing extra leaves messageInfo null. Then nothing is filled, no request is sent and
        // a button click does nothing.
        messageInfo = (MessageList.MessageInfo) getIntent().getSerializableExtra("details");
        if (null != messageInfo) {
            binding.tvTitleMessageInfo.setText(messageInfo.getTitle());
            binding.tvDateMessageInfo.setText(messageInfo.getCreateTime());
            binding.tvContentMessageInfo.setText(messageInfo.getContent());
            String buttonTitle = messageInfo.getButtonTitle();
            // getButtonTitle must not return null here, because isEmpty is called on it directly.
            // An empty title hides the button, and any other text shows the button with that
            // label.
            if (buttonTitle.isEmpty()) {
                binding.btnSubmitMessageInfo.setVisibility(View.GONE);
            } else {
                binding.btnSubmitMessageInfo.setVisibility(View.VISIBLE);
                binding.btnSubmitMessageInfo.setText(buttonTitle);
            }
            loadDetail(messageInfo.getId());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        eventListener.register();

        binding.viewToolbar.tvTitle.setText("DAILGvfkiQMRVsLwKUv+kg==");
        binding.viewToolbar.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnSubmitMessageInfo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds a fresh UserAdsenseInfo from the message, so AdsenseNavigator
                        // gets the button link together with the product id and order number it
                        // belongs to.
                        if (messageInfo != null) {
                            UserAdsenseInfoList.UserAdsenseInfo userAdsenseInfo = new UserAdsenseInfoList.UserAdsenseInfo();
                            userAdsenseInfo.setProductIdTerm(messageInfo.getProductId());
                            userAdsenseInfo.setOrderNo(messageInfo.getOrderNo());
                            userAdsenseInfo.setUrl(messageInfo.getButtonLink());
                            AdsenseNavigator.handleAdsenseClick(MessageInfoActivity.this, userAdsenseInfo);
                        }
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity
        // while it is torn down.
        eventListener.unregister();
        super.onDestroy();
    }

    private static final class MessageInfoEventListener extends EventSubscriber {
        private final MessageInfoActivity activity;

        public MessageInfoEventListener(MessageInfoActivity mView) {
            activity = mView;
        }

        public void onEvent(ErrorDetailResult detailResult) {
            activity.dismissLoading();
        }
    }
}
