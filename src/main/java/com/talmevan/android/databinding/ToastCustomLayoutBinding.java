/*
 * Binds toast_custom_layout, a CardView root holding one TextView for the toast message. inflate
 * builds the root unattached, adds it to the parent only on request, then bind checks the single
 * child.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmevan.android.R;

public final class ToastCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView object as rootView, so changes made through either field act on
     * one view.
     */
    @NonNull
    public final CardView customToastContainer;

    @NonNull
    public final TextView toastText;

    private ToastCustomLayoutBinding(@NonNull CardView rootView,
            @NonNull CardView customToastContainer, @NonNull TextView toastText) {
        this.rootView = rootView;
        this.customToastContainer = customToastContainer;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even though it is not attached here; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the toast container.
        CardView customToastContainer = (CardView) rootView;

        // Only the text view is looked up; if it is missing, the exception carries its resource
        // name, toast_text.
        int id = R.id.toast_text;
        TextView toastText = ViewBindings.findChildViewById(rootView, id);
        if (toastText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView is cast to CardView again; a root of any other type would already have thrown
        // at the first cast above.
        return new ToastCustomLayoutBinding((CardView) rootView, customToastContainer, toastText);
    }
}
