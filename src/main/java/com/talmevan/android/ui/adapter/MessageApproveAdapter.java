/*
 * Lists verification steps, each with an icon, a title and a status image. The status image
 * depends on whether the step is done. For an unfinished step, it depends on whether the step
 * before it is done; for a finished step, on whether it may still be edited.
 */
package com.talmevan.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talmevan.android.R;
import com.talmevan.android.bean.item.MessageApproveItem;

public class MessageApproveAdapter extends BaseQuickAdapter<MessageApproveItem, BaseViewHolder> {

    public MessageApproveAdapter() {
        super(R.layout.view_msg_approve_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageApproveItem item) {
        // The item's resource id becomes the left compound drawable; the zeros leave the other
        // sides empty.
        TextView tvTitle = helper.getView(R.id.tv_title);
        //图标
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(item.getResId(), 0, 0, 0);
        //标题
        tvTitle.setText(item.getNameId());

        //状态
        ImageView ivStatus = helper.getView(R.id.iv_status);
        int status = item.getStatus();
        // The image is forced visible. A status other than 0 or 1 sets no image, so the recycled
        // view's previous image stays.
        ivStatus.setVisibility(View.VISIBLE);

        // An unfinished step shows the enabled icon only when its previous step's status is 1,
        // otherwise the disabled icon.
        if (status == 0) {
            //未完成
            if (item.getPreviousItemStatus() == 1) {
                //上一步骤完成
                ivStatus.setImageResource(R.drawable.ic_msg_auth_undo_enable);
            } else {
                //上一步骤也未完成
                ivStatus.setImageResource(R.drawable.ic_msg_auth_undo_disable);
            }

        } else if (status == 1) {
            //已完成
            if (item.getEdit() == 1) {
                //可编辑
                ivStatus.setImageResource(R.drawable.ic_msg_auth_done_red);
            } else {
                //不可编辑
                ivStatus.setImageResource(R.drawable.ic_msg_auth_done_gray);
            }
        }
    }
}
