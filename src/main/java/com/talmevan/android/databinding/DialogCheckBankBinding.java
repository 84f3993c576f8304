/*
 * View binding for the dialog_check_bank layout, exposing a code input, a hint label, prefix and
 * suffix labels around it, and a title. Both inflate forms create the view tree and hand its root
 * to bind, which looks up each required child by id and throws if any is absent, so a constructed
 * binding holds non-null views. Unlike the data-binding classes here it keeps no dirty state and
 * needs no rebind.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.CodeEditText;

public final class DialogCheckBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CodeEditText codeIdcard;

    @NonNull
    public final TextView hintCodeNum;

    @NonNull
    public final TextView textPrefixIdcard;

    @NonNull
    public final TextView textSuffixIdcard;

    @NonNull
    public final DecodeTextView tvTitleCommDialog;

    private DialogCheckBankBinding(@NonNull LinearLayout rootView, @NonNull CodeEditText codeIdcard,
            @NonNull TextView hintCodeNum, @NonNull TextView textPrefixIdcard,
            @NonNull TextView textSuffixIdcard, @NonNull DecodeTextView tvTitleCommDialog) {
        this.rootView = rootView;
        this.codeIdcard = codeIdcard;
        this.hintCodeNum = hintCodeNum;
        this.textPrefixIdcard = textPrefixIdcard;
        this.textSuffixIdcard = textSuffixIdcard;
        this.tvTitleCommDialog = tvTitleCommDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckBankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets default layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflated root, not the
        // parent, is returned and bound while the parent still resolves layout params; if
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_check_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckBankBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup returns null the break leaves it
        // naming the first missing view.
        int id;
        // Lookups run in a fixed order and the first miss leaves the labelled block, skipping the
        // rest.
        missingId: {
            id = R.id.code_idcard;
            CodeEditText codeIdcard = ViewBindings.findChildViewById(rootView, id);
            if (codeIdcard == null) {
                break missingId;
            }

            id = R.id.hint_code_num;
            TextView hintCodeNum = ViewBindings.findChildViewById(rootView, id);
            if (hintCodeNum == null) {
                break missingId;
            }

            id = R.id.text_prefix_idcard;
            TextView textPrefixIdcard = ViewBindings.findChildViewById(rootView, id);
            if (textPrefixIdcard == null) {
                break missingId;
            }

            id = R.id.text_suffix_idcard;
            TextView textSuffixIdcard = ViewBindings.findChildViewById(rootView, id);
            if (textSuffixIdcard == null) {
                break missingId;
            }

            id = R.id.tv_title_comm_dialog;
            DecodeTextView tvTitleCommDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCommDialog == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws ClassCastException
            // here.
            return new DialogCheckBankBinding((LinearLayout) rootView, codeIdcard, hintCodeNum,
                    textPrefixIdcard, textSuffixIdcard, tvTitleCommDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view by full resource name, such as
        // com.talmevan.android:id/hint_code_num.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
