/*
 * Binds message rows with title, content and creation time, plus a read marker view whose
 * visibility follows the message's read flag.
 */
package com.talmevan.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.MessageList;

public class MessageListAdapter extends BaseQuickAdapter<MessageList.MessageInfo, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.view_message_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageList.MessageInfo item) {
        // setGone hides the view when isRead() is true, so the marker shows only on unread
        // messages.
        helper.setGone(R.id.viewReadMessageListItem, item.isRead());
        helper.setText(R.id.tvTitleMessageListItem, item.getTitle());
        helper.setText(R.id.tvContentMessageListItem, item.getContent());
        helper.setText(R.id.tvDateMessageListItem, item.getCreateTime());
    }
}
