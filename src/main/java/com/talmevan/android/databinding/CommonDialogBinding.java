/*
 * Holds direct references to the views of the dialog_common layout, found once by id so callers
 * need no further lookups. inflate creates the layout and hands its root to bind. bind looks up
 * each required child in a fixed order and either builds the holder or throws, naming the first id
 * it could not find. The root itself must be a RelativeLayout; it is returned by getRoot and also
 * stored as rootContent. Nothing changes after construction.
 */
package com.talmevan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmebex.dc.DecodeButton;
import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public final class CommonDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DecodeButton btnNegative;

    @NonNull
    public final DecodeButton btnNeutral;

    @NonNull
    public final DecodeButton btnPositive;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final View line;

    @NonNull
    public final View neutralDivider;

    @NonNull
    public final View positiveDivider;

    /**
     * Refers to the same object as rootView, because bind casts the root instead of looking it up.
     */
    @NonNull
    public final RelativeLayout rootContent;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final DecodeTextView titleText;

    @NonNull
    public final View vLine;

    /**
     * Only stores references; every check happens in bind, which is the only caller.
     */
    private CommonDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull DecodeButton btnNegative, @NonNull DecodeButton btnNeutral,
            @NonNull DecodeButton btnPositive, @NonNull LinearLayout buttons,
            @NonNull LinearLayout content, @NonNull View line, @NonNull View neutralDivider,
            @NonNull View positiveDivider, @NonNull RelativeLayout rootContent,
            @NonNull ImageView titleImage, @NonNull DecodeTextView titleText, @NonNull View vLine) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnNeutral = btnNeutral;
        this.btnPositive = btnPositive;
        this.buttons = buttons;
        this.content = content;
        this.line = line;
        this.neutralDivider = neutralDivider;
        this.positiveDivider = positiveDivider;
        this.rootContent = rootContent;
        this.titleImage = titleImage;
        this.titleText = titleText;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater uses parent only to build layout parameters, and
        // attaching is done by hand below. If attachToParent is true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it. id is
        // set before each lookup, so on a jump it holds the id that failed.
        missingId: {
            id = R.id.btn_negative;
            // Searches the root's descendants and yields null when none carries this id, which
            // ends the block through break.
            DecodeButton btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_neutral;
            DecodeButton btnNeutral = ViewBindings.findChildViewById(rootView, id);
            if (btnNeutral == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            DecodeButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.buttons;
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.neutral_divider;
            View neutralDivider = ViewBindings.findChildViewById(rootView, id);
            if (neutralDivider == null) {
                break missingId;
            }

            id = R.id.positive_divider;
            View positiveDivider = ViewBindings.findChildViewById(rootView, id);
            if (positiveDivider == null) {
                break missingId;
            }

            // No lookup here: the root is cast directly, which throws ClassCastException if the
            // layout root is not a RelativeLayout.
            RelativeLayout rootContent = (RelativeLayout) rootView;

            id = R.id.titleImage;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            DecodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new CommonDialogBinding((RelativeLayout) rootView, btnNegative, btnNeutral,
                    btnPositive, buttons, content, line, neutralDivider, positiveDivider,
                    rootContent, titleImage, titleText, vLine);
        }
        // Example: if btn_positive is absent, the first two lookups pass and id holds
        // R.id.btn_positive. The message then ends with that id's full resource name, of the form
        // package:id/btn_positive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
