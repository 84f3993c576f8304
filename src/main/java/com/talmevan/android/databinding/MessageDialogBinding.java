/*
 * Binds layout_message_dialog: a LinearLayout root with a DecodeButton, a close ImageButton and a
 * WebView for the message body. Both inflate overloads share one path that inflates unattached and
 * optionally adds the root to the parent. bind resolves the three children by id and either
 * returns a full binding or throws.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.talmevan.android.R;

public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DecodeButton btnMessage;

    @NonNull
    public final ImageButton ibCloseMessage;

    @NonNull
    public final WebView webviewMessage;

    private MessageDialogBinding(@NonNull LinearLayout rootView, @NonNull DecodeButton btnMessage,
            @NonNull ImageButton ibCloseMessage, @NonNull WebView webviewMessage) {
        this.rootView = rootView;
        this.btnMessage = btnMessage;
        this.ibCloseMessage = ibCloseMessage;
        this.webviewMessage = webviewMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the returned view as the
        // layout's own root, not the parent.
        View root = inflater.inflate(R.layout.layout_message_dialog, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View rootView) {
        int id;
        // On the first missing child, the block is left with id set to that child. If all three
        // are found, the return inside the block runs and the throw after it is never reached.
        missingId: {
            id = R.id.btn_message;
            DecodeButton btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.ib_close_message;
            ImageButton ibCloseMessage = ViewBindings.findChildViewById(rootView, id);
            if (ibCloseMessage == null) {
                break missingId;
            }

            id = R.id.webview_message;
            WebView webviewMessage = ViewBindings.findChildViewById(rootView, id);
            if (webviewMessage == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout.
            return new MessageDialogBinding((LinearLayout) rootView, btnMessage, ibCloseMessage,
                    webviewMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
