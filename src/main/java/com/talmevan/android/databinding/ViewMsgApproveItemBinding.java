/*
 * View binding for a message approval list item, view_msg_approve_item: a status icon, a title and
 * a plain View named vLine under a RelativeLayout root. Both inflate forms go through bind, which
 * resolves the three children by id in order and throws, naming the first missing id, before any
 * binding is built. A constructed instance therefore holds non-null views.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

/**
 * 审批消息
 */
public final class ViewMsgApproveItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final DecodeTextView tvTitle;

    /**
     * Typed only as View, so only View members are available without a cast.
     */
    @NonNull
    public final View vLine;

    private ViewMsgApproveItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
            @NonNull DecodeTextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMsgApproveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMsgApproveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens separately so that bind
        // receives the item root, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.view_msg_approve_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMsgApproveItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DecodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            // findChildViewById searches below rootView, so these ids must be on descendants, not
            // on the root.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the layout's root
            // type differs.
            return new ViewMsgApproveItemBinding((RelativeLayout) rootView, ivStatus, tvTitle,
                    vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
