/*
 * Binds the view_fetch_vcode_count_down layout, whose two DecodeTextView children are inflated
 * straight into a parent the caller supplies. inflate adds the children to that parent and then
 * binds the parent itself, so getRoot returns the parent rather than a new view. bind looks up
 * each child by id in turn and fails on the first one that is absent.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class FetchVcodeCountDownBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DecodeTextView fetchVcodeCountDownClickView;

    @NonNull
    public final DecodeTextView fetchVcodeCountDownTimeView;

    private FetchVcodeCountDownBinding(@NonNull View rootView,
            @NonNull DecodeTextView fetchVcodeCountDownClickView,
            @NonNull DecodeTextView fetchVcodeCountDownTimeView) {
        this.rootView = rootView;
        this.fetchVcodeCountDownClickView = fetchVcodeCountDownClickView;
        this.fetchVcodeCountDownTimeView = fetchVcodeCountDownTimeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FetchVcodeCountDownBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent becomes the binding's root, so null is rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the inflated content to
        // it.
        inflater.inflate(R.layout.view_fetch_vcode_count_down, parent);
        return bind(parent);
    }

    @NonNull
    public static FetchVcodeCountDownBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id. For
        // example, if the click view is found but the time view is not, id is
        // fetch_vcode_count_down_time_view when the exception is built.
        missingId: {
            id = R.id.fetch_vcode_count_down_click_view;
            DecodeTextView fetchVcodeCountDownClickView = ViewBindings.findChildViewById(rootView, id);
            if (fetchVcodeCountDownClickView == null) {
                break missingId;
            }

            id = R.id.fetch_vcode_count_down_time_view;
            DecodeTextView fetchVcodeCountDownTimeView = ViewBindings.findChildViewById(rootView, id);
            if (fetchVcodeCountDownTimeView == null) {
                break missingId;
            }

            return new FetchVcodeCountDownBinding(rootView, fetchVcodeCountDownClickView,
                    fetchVcodeCountDownTimeView);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
