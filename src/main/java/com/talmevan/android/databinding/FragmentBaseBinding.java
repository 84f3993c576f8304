/*
 * View binding for fragment_base, whose root LinearLayout is the only exposed view. Both inflate
 * forms route through bind, which checks the root for null and casts it.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmevan.android.R;

public final class FragmentBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout commonRootContent;

    private FragmentBaseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout commonRootContent) {
        this.rootView = rootView;
        this.commonRootContent = commonRootContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches manually after inflating, so the inflated LinearLayout reaches bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // commonRootContent is the root itself, so both fields refer to one object; nothing is
        // looked up by id.
        LinearLayout commonRootContent = (LinearLayout) rootView;

        return new FragmentBaseBinding((LinearLayout) rootView, commonRootContent);
    }
}
