/*
 * Shows a dialog with the dialog_bottom style and layout that displays either a message or a
 * tappable list of items, with up to three optional buttons and an optional footer label under the
 * list. BottomDialogBuilder collects texts, listeners and flags, and build copies them into the
 * dialog's fields. onCreate reads those fields once to fill the layout, hide empty parts and wire
 * up clicks. Button and footer clicks arrive in onClick and list rows in onItemClick; both forward
 * to the stored DialogInterface listeners and then dismiss when autoDismiss is set. Fields must be
 * set before the dialog is first shown, because onCreate reads them only then.
 */
package com.talmevan.android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talmevan.android.R;
import com.talmevan.android.util.ScreenUtils;
import com.talmevan.android.view.DialogItemAdapter;

/**
 * Acts as its own click listener for the buttons and footer label and as its own item listener for
 * the list, so every user callback passes through onClick or onItemClick.
 */
public class BottomDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Passed as the which argument to the footer listener. It can never equal a list position,
     * which is zero or more, nor the BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL codes,
     * which are -1, -2 and -3.
     */
    public static final int FOOTER_CLICK_CODE = Integer.MIN_VALUE;

    /**
     * Root of the dialog content, found in onCreate; onTouchEvent compares touch positions against
     * its top edge.
     */
    private View contentView;
    private CharSequence title;
    private CharSequence message;
    /**
     * When non-null, a list replaces the message; a null array means message mode.
     */
    private CharSequence[] items;
    private CharSequence footerText;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence neutralText;
    private String tag;

    /**
     * Kept apart from Dialog's own cancelable state: only the builder sets it, onCreate reapplies
     * it, and onTouchEvent reads it.
     */
    private boolean cancelable;

    /**
     * When true, every click handled by onClick or onItemClick closes the dialog after the
     * listener runs.
     */
    private boolean autoDismiss = true;

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener neutralListener;
    private DialogInterface.OnClickListener itemListener;
    private DialogInterface.OnClickListener footerListener;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnKeyListener keyListener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Starts with Dialog-level cancelable set to true and no cancel listener; the builder's values
     * are applied later in onCreate.
     */
    protected BottomDialog(Context context) {
        this(context, true, null);
    }

    protected BottomDialog(Context context, int theme) {
        this(context, true, null);
    }

    protected BottomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        // The window style always comes from dialog_bottom.
        super(context, R.style.dialog_bottom);

        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        // Outside touches cancel by default; onTouchEvent also dismisses on touches above the
        // content when the cancelable field is set.
        setCanceledOnTouchOutside(true);
    }

    // lays the content out behind a transparent status bar
    private void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE
            // keeps the layout insets steady while system bars show or hide.
            int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(uiOption);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button maps to its DialogInterface code. A missing listener only skips the
        // callback; the dismissal below still applies.
        if (v.getId() == R.id.btn_positive) {
            if (positiveListener != null) {
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (v.getId() == R.id.btn_negative) {
            if (negativeListener != null) {
                negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        } else if (v.getId() == R.id.btn_neutral) {
            if (neutralListener != null) {
                neutralListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
            }
        } else if (v.getId() == R.id.bottom_label) {
            // The footer label sits in the list footer but is routed here, and it reports
            // FOOTER_CLICK_CODE instead of a position.
            if (footerListener != null) {
                footerListener.onClick(this, FOOTER_CLICK_CODE);
            }
        }
        // Runs for any view that reaches this method, including one whose listener is null.
        if (autoDismiss) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle();
        setContentView(R.layout.dialog_bottom);
        // Must be assigned here before any touch reaches onTouchEvent, which reads its top.
        contentView = findViewById(R.id.dialog_content);

        TextView titleSub = (TextView) findViewById(R.id.title_text);
        // An empty or null title hides the title view completely instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            titleSub.setVisibility(View.GONE);
        } else {
            titleSub.setVisibility(View.VISIBLE);
            titleSub.setText(title);
        }

        // Message mode puts the message into the existing label; when items are present, the list
        // takes over the whole content area instead.
        if (null == items) {
            TextView msgLabel = (TextView) findViewById(R.id.content_message);
            msgLabel.setText(message);
        } else {
            LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content);
            // Removes the message views from the content area so that only the list remains.
            contentLayout.removeAllViews();

            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ListView itemListView = new ListView(getContext());
            itemListView.setCacheColorHint(Color.TRANSPARENT);
            itemListView.setFooterDividersEnabled(false);
            itemListView.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_bottom_dialog_gray));
            // The divider is drawn with the height ScreenUtils.dpToPx returns for 0.5f.
            itemListView.setDividerHeight(ScreenUtils.dpToPx(getContext(), 0.5f));

            Drawable selector = ContextCompat.getDrawable(getContext(), R.drawable.bg_list_selector);
            // getDrawable can return null; in that case the list keeps its default selector.
            if(selector != null){
                itemListView.setSelector(selector);
            }

            // The footer is added only when footer text is set, and before setAdapter, because
            // ListView on older platform versions expects footer views to be added before the
            // adapter.
            if (!TextUtils.isEmpty(footerText)) {
                View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_footer, null);
                TextView footerTextLabel = footerView.findViewById(R.id.bottom_label);
                // The label gets its own click listener, so taps on it go to onClick with the
                // bottom_label id.
                footerTextLabel.setOnClickListener(this);
                footerTextLabel.setText(footerText);
                itemListView.addFooterView(footerView);
            }
            // Row taps report here; onItemClick's bounds check keeps any footer position away from
            // the item listener.
            itemListView.setOnItemClickListener(this);

            contentLayout.addView(itemListView, itemLayoutParams);
            DialogItemAdapter adapter = new DialogItemAdapter(getContext(), items);
            itemListView.setAdapter(adapter);
        }

        // The button bar starts hidden and becomes visible as soon as any of the three buttons has
        // text, so a dialog with no button texts shows no bar.
        View btns = findViewById(R.id.buttons);
        btns.setVisibility(View.GONE);
        Button nBten = (Button) findViewById(R.id.btn_negative);
        if (TextUtils.isEmpty(negativeText)) {
            nBten.setVisibility(View.GONE);
        } else {
            btns.setVisibility(View.VISIBLE);
            nBten.setVisibility(View.VISIBLE);
            nBten.setText(negativeText);
            nBten.setOnClickListener(this);
        }

        Button pBtn = (Button) findViewById(R.id.btn_positive);
        if (TextUtils.isEmpty(positiveText)) {
            pBtn.setVisibility(View.GONE);
        } else {
            btns.setVisibility(View.VISIBLE);
            pBtn.setVisibility(View.VISIBLE);
            pBtn.setText(positiveText);
            pBtn.setOnClickListener(this);
        }

        Button nuBtn = (Button) findViewById(R.id.btn_neutral);
        if (TextUtils.isEmpty(neutralText)) {
            nuBtn.setVisibility(View.GONE);
        } else {
            btns.setVisibility(View.VISIBLE);
            nuBtn.setVisibility(View.VISIBLE);
            nuBtn.setText(neutralText);
            nuBtn.setOnClickListener(this);
        }

        // Reapplies the builder's cancel listener; when none was given, the constructor's null
        // listener stays in place.
        if (null != cancelListener) {
            setOnCancelListener(cancelListener);
        }

        // Applies the builder's cancelable value over the true set in the constructor.
        setCancelable(cancelable);

        if(null != keyListener){
            setOnKeyListener(keyListener);
        }

        if(dismissListener != null){
            setOnDismissListener(dismissListener);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions run from 0 to items.length - 1, and a footer row sits at items.length. With
        // three items, a footer row would arrive as position 3, fail the check and never reach the
        // item listener.
        if (position >= 0 && position < items.length && null != itemListener) {
            itemListener.onClick(this, position);
        }

        // Dismisses even when the position was filtered out or no item listener is set.
        if (autoDismiss) {
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On finger-up, dismisses when the touch ends above the content's top edge. For
            // example, with the content top at 600 px, a release at y 400 closes the dialog and a
            // release at y 700 does not. The event still passes on to Dialog's own handling below.
            if ((int) event.getY() < contentView.getTop() && cancelable) {
                dismiss();
            }
        }
        return super.onTouchEvent(event);
    }

    public CharSequence[] getItems() {
        return items;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Read at click time, so it can be changed even after the dialog is shown.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Collects dialog options in mutable fields. Each build creates a new BottomDialog from the
     * current values, so one builder can produce several dialogs.
     */
    public static class BottomDialogBuilder {

        private Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence negativeText;
        /**
         * Holds the positive button text, which build copies into positiveText.
         */
        private CharSequence titleText;
        private CharSequence neutralText;
        private CharSequence[] items;
        /**
         * Set to true by the constructor and again by reset.
         */
        private boolean cancelable;
        private String footerText; // bottom label below the list view

        private String tag;
        private OnKeyListener keyListener;
        private OnDismissListener dismissListener;
        private OnCancelListener cancelListener;
        private DialogInterface.OnClickListener itemListener;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener neutralListener;
        private DialogInterface.OnClickListener footerListener;

        public BottomDialogBuilder(Context context) {
            this.context = context;
            cancelable = true;
        }

        public BottomDialog build() {
            // The new dialog's onCreate has not run yet, so the fields assigned here are what it
            // reads when first shown.
            BottomDialog bottomDialog = new BottomDialog(context);

            bottomDialog.itemListener = itemListener;
            bottomDialog.cancelListener = cancelListener;
            bottomDialog.dismissListener = dismissListener;

            bottomDialog.title = title;
            bottomDialog.message = message;
            bottomDialog.itemListener = itemListener;
            bottomDialog.items = items;

            bottomDialog.neutralListener = neutralListener;
            bottomDialog.positiveListener = positiveListener;
            bottomDialog.negativeListener = negativeListener;
            bottomDialog.negativeText = negativeText;
            // The positive text comes from titleText, which both setPositiveButton overloads fill.
            bottomDialog.positiveText = titleText;
            bottomDialog.neutralText = neutralText;

            bottomDialog.cancelable = cancelable;
            bottomDialog.keyListener = keyListener;
            bottomDialog.footerText = footerText;
            bottomDialog.footerListener = footerListener;
            bottomDialog.tag = tag;
            return bottomDialog;
        }

        /**
         * Returns most options to their defaults. footerText and footerListener are not touched,
         * so a footer set earlier still appears in the next build.
         */
        public void reset() {
            title = message = null;
            itemListener = null;
            cancelListener = null;
            dismissListener = null;
            items = null;
            negativeListener = neutralListener = positiveListener = null;
            negativeText = titleText = neutralText = null;
            cancelable = true;
            keyListener = null;
            tag = null;
        }

        public BottomDialogBuilder setFooterButton(int text, DialogInterface.OnClickListener listener) {
            // Resolves the string resource id through the builder's context at call time.
            this.footerText = context.getString(text);
            this.footerListener = listener;
            return this;
        }

        public BottomDialogBuilder setFooterButton(String text, DialogInterface.OnClickListener listener) {
            this.footerText = text;
            this.footerListener = listener;
            return this;
        }

        /**
         * Sets the value copied into the dialog's cancelable field, which controls both Dialog
         * cancelling and dismissal on touches above the content.
         */
        public BottomDialogBuilder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The int is a resource id for a text array, loaded right away; the listener receives the
         * tapped row's position as which.
         */
        public BottomDialogBuilder setItems(int state, final DialogInterface.OnClickListener listener) {
            this.items = context.getResources().getTextArray(state);
            this.itemListener = listener;
            return this;
        }

        public BottomDialogBuilder setItems(CharSequence[] items, final DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        /**
         * Loads the resource text, styling included, when this method is called.
         */
        public BottomDialogBuilder setMessage(int message) {
            this.message = context.getText(message);
            return this;
        }

        public BottomDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public BottomDialogBuilder setNegativeButton(int forState,
                final DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(forState);
            this.negativeListener = listener;
            return this;
        }

        public BottomDialogBuilder setNegativeButton(CharSequence text,
                final DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public BottomDialogBuilder setNeutralButton(int forState,
                final DialogInterface.OnClickListener listener) {
            this.neutralText = context.getText(forState);
            this.neutralListener = listener;
            return this;
        }

        public BottomDialogBuilder setNeutralButton(CharSequence text,
                final DialogInterface.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        public BottomDialogBuilder setCancelListener(OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public BottomDialogBuilder setDismissListener(OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        public BottomDialogBuilder setKeyListener(OnKeyListener onKeyListener) {
            this.keyListener = onKeyListener;
            return this;
        }

        public BottomDialogBuilder setPositiveButton(int forState,
                final DialogInterface.OnClickListener listener) {
            this.titleText = context.getText(forState);
            this.positiveListener = listener;
            return this;
        }

        public BottomDialogBuilder setPositiveButton(CharSequence text,
                final DialogInterface.OnClickListener listener) {
            this.titleText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Returns nothing, unlike the other setters, so it cannot be chained.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        public BottomDialogBuilder setTitle(int title) {
            this.title = context.getText(title);
            return this;
        }

        public BottomDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Builds and shows in one call; the returned dialog is needed later to dismiss it or
         * change autoDismiss.
         */
        public BottomDialog show() {
            BottomDialog bottomDialog = build();
            bottomDialog.show();
            return bottomDialog;
        }
    }
}
