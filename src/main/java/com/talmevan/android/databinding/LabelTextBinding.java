/*
 * Binds a label and a value text view from view_common_v2_label_selector, which is inflated
 * straight into a caller-supplied parent rather than as a standalone root. The parent therefore
 * becomes the binding's root, and bind finds both text views among its descendants.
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

public final class LabelTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DecodeTextView commonVLabelTextLabel;

    @NonNull
    public final DecodeTextView commonVLabelTextValue;

    private LabelTextBinding(@NonNull View rootView, @NonNull DecodeTextView commonVLabelTextLabel,
            @NonNull DecodeTextView commonVLabelTextValue) {
        this.rootView = rootView;
        this.commonVLabelTextLabel = commonVLabelTextLabel;
        this.commonVLabelTextValue = commonVLabelTextValue;
    }

    @NonNull
    public static LabelTextBinding inflateWithParent(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the layout to parent; the returned view is ignored and
        // parent is what gets bound.
        inflater.inflate(R.layout.view_common_v2_label_selector, parent);

        // rootView is the parent, so if parent already holds an earlier child with one of these
        // ids, that child is found first.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searches the children of rootView and their descendants, not rootView itself; id
            // tracks the current lookup so the exception names the first missing view.
            id = R.id.common_v_label_text_label;
            DecodeTextView commonVLabelTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (commonVLabelTextLabel == null) {
                break missingId;
            }

            id = R.id.common_v_label_text_value;
            DecodeTextView commonVLabelTextValue = ViewBindings.findChildViewById(rootView, id);
            if (commonVLabelTextValue == null) {
                break missingId;
            }

            return new LabelTextBinding(rootView, commonVLabelTextLabel, commonVLabelTextValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
