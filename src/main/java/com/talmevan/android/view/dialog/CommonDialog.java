/*
 * Builds and shows a centered dialog with an optional title, a body that is either a clickable
 * item list or a message plus an optional bitmap, and up to three buttons. Builder collects the
 * settings, and create() copies them onto a new CommonDialog through the static apply helpers,
 * which only assign fields. Nothing is drawn until the platform calls onCreate, which inflates the
 * layout and turns those fields into views. Button clicks, list clicks and outside touches then
 * route back through this class to the caller's listeners, and the dialog's own setters update
 * both the stored text and, once built, the shown text.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.DialogItemAdapter;

public class CommonDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Collects dialog settings in fields. Each setter returns this for chaining, and a later call
     * to the same setter replaces the earlier value. Text given by resource id is resolved at once
     * through the builder's context.
     */
    public static class Builder {

        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;

        private DialogInterface.OnCancelListener cancelListener;

        private CharSequence message;

        private CharSequence title;

        private DialogInterface.OnDismissListener dismissListener;

        private DialogInterface.OnKeyListener keyListener;

        private CharSequence[] items;
        private Bitmap image;

        private DialogInterface.OnClickListener itemsListener;

        /**
         * Defaults to true, so a new dialog can be cancelled unless setCancelable(false) is
         * called.
         */
        private boolean cancelable = true;

        private Context context;

        /**
         * Factory hook used by create(). A subclass can override it so that create() returns its
         * own CommonDialog subtype with all builder settings applied.
         */
        protected CommonDialog createDialog(Context context) {
            return new CommonDialog(context);
        }

        /**
         * Clears every setting so the builder can be reused. After this, cancelable is false, not
         * the true that a new Builder starts with.
         */
        public void reset() {
            image = null;
            message = null;
            title = null;
            dismissListener = null;
            cancelListener = null;
            keyListener = null;
            items = null;
            neutralListener = null;
            positiveListener = null;
            negativeListener = null;

            negativeText = null;
            positiveText = null;
            neutralText = null;

            cancelable = false;
            itemsListener = null;
            tag = null;
        }

        public Builder(Context context) {
            super();
            this.context = context;
        }

        /**
         * Controls both the back-key cancel of the base Dialog and the outside-touch dismissal in
         * onTouchEvent.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Decodes the resource into a full-size Bitmap immediately, not when the dialog is shown.
         */
        public Builder setImageResource(int res) {
            this.image = BitmapFactory.decodeResource(context.getResources(), res);
            return this;
        }

        public Builder setImage(Bitmap bitmap) {
            this.image = bitmap;
            return this;
        }

        /**
         * Items take priority over message and image: when items is non-null, onCreate shows only
         * the list. The listener receives the tapped row position as its which argument.
         */
        public Builder setItems(int itemArrayId, final DialogInterface.OnClickListener listener) {
            this.items = context.getResources().getTextArray(itemArrayId);
            itemsListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, final DialogInterface.OnClickListener listener) {
            this.items = items;
            itemsListener = listener;
            return this;
        }

        public Builder setMessage(int messageId) {
            message = context.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * A button appears only when its text is non-empty; a listener alone does not make it
         * appear. When a listener is set, a click does not dismiss the dialog, so the listener
         * must dismiss it if needed. When no listener is set, the click just dismisses.
         */
        public Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, final DialogInterface.OnClickListener listener) {
            this.neutralText = context.getText(textId);
            this.neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.keyListener = onKeyListener;
            return this;
        }

        public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            this.positiveText = context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        private Object tag;

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.title = context.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Makes a new dialog on each call and copies the current settings onto it, so later
         * builder changes do not affect dialogs already created. No views are built here; they are
         * made in onCreate.
         */
        public CommonDialog create() {
            final CommonDialog dialog = createDialog(context);
            applyItemClickListener(dialog, itemsListener);
            applyCancelListener(dialog, cancelListener);
            applyDismissListener(dialog, dismissListener);
            applyTitle(dialog, title);
            applyMessage(dialog, message);
            applyItemClickListener(dialog, itemsListener);
            applyItems(dialog, items);
            applyNeutralListener(dialog, neutralListener);
            applyPositiveListener(dialog, positiveListener);
            applyNegativeListener(dialog, negativeListener);
            applyNegativeText(dialog, negativeText);
            applyPositiveText(dialog, positiveText);
            applyNeutralText(dialog, neutralText);
            applyCancelable(dialog, cancelable);
            applyKeyListener(dialog, keyListener);
            applyImage(dialog, image);
            applyTag(dialog, tag);
            return dialog;
        }

        /**
         * Creates the dialog and shows it unless the context is an Activity that is finishing. In
         * that case the unshown dialog is still returned, so callers should not assume it is
         * visible.
         */
        public CommonDialog show() {
            CommonDialog dialog = create();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.show();
                }
            } else {
                dialog.show();
            }
            return dialog;
        }
    }

    /**
     * Copies of the builder settings, read in onCreate. The view fields below stay null until
     * onCreate runs.
     */
    private Bitmap image;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener neutralListener;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnKeyListener keyListener;
    private DialogInterface.OnClickListener itemClickListener;
    private RelativeLayout rootLayout;
    private DecodeTextView titleText;
    private DecodeTextView messageText;
    private LinearLayout contentLayout;
    private CharSequence[] items;
    private CharSequence positiveText;

    private CharSequence negativeText;
    private CharSequence neutralText;
    private CharSequence message;
    private CharSequence title;
    private boolean cancelable;

    private Object tag;

    /**
     * Setters used by Builder.create() that only assign a field. Values read at click or touch
     * time take effect at once. Values copied into views or into the base Dialog during onCreate
     * do not change after it has run.
     */
    static void applyCancelable(CommonDialog dialog, boolean cancelable) {
        dialog.cancelable = cancelable;
    }

    static void applyImage(CommonDialog dialog, Bitmap image) {
        dialog.image = image;
    }

    static void applyItems(CommonDialog dialog, CharSequence[] items) {
        dialog.items = items;
    }

    static void applyMessage(CommonDialog dialog, CharSequence message) {
        dialog.message = message;
    }

    static void applyNegativeListener(CommonDialog dialog, DialogInterface.OnClickListener negativeListener) {
        dialog.negativeListener = negativeListener;
    }

    static void applyNegativeText(CommonDialog dialog, CharSequence negativeText) {
        dialog.negativeText = negativeText;
    }

    static void applyNeutralListener(CommonDialog dialog, DialogInterface.OnClickListener neutralListener) {
        dialog.neutralListener = neutralListener;
    }

    static void applyNeutralText(CommonDialog dialog, CharSequence neutralText) {
        dialog.neutralText = neutralText;
    }

    static void applyCancelListener(CommonDialog dialog, DialogInterface.OnCancelListener cancelListener) {
        dialog.cancelListener = cancelListener;
    }

    static void applyItemClickListener(CommonDialog dialog, DialogInterface.OnClickListener itemClickListener) {
        dialog.itemClickListener = itemClickListener;
    }

    static void applyDismissListener(CommonDialog dialog, DialogInterface.OnDismissListener dismissListener) {
        dialog.dismissListener = dismissListener;
    }

    static void applyKeyListener(CommonDialog dialog, DialogInterface.OnKeyListener keyListener) {
        dialog.keyListener = keyListener;
    }

    static void applyPositiveListener(CommonDialog dialog, DialogInterface.OnClickListener positiveListener) {
        dialog.positiveListener = positiveListener;
    }

    static void applyPositiveText(CommonDialog dialog, CharSequence positiveText) {
        dialog.positiveText = positiveText;
    }

    static void applyTag(CommonDialog dialog, Object tag) {
        dialog.tag = tag;
    }

    static void applyTitle(CommonDialog dialog, CharSequence title) {
        dialog.title = title;
    }

    /**
     * Converts density-independent pixels to pixels, rounding to the nearest whole pixel. For
     * example, 1 dp at density 2.75 gives (int)(2.75 + 0.5) = 3.
     */
    private int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private DisplayMetrics getDisplayMetrics() {
        return getContext().getResources().getDisplayMetrics();
    }

    private int pxToDp(float px) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Routes a button tap by view id. The listener gets this dialog and the matching
     * DialogInterface button constant, and dismissal is left to it. With no listener, the tap only
     * dismisses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_positive) {
            if (positiveListener != null) {
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        } else if (id == R.id.btn_negative) {
            if (negativeListener != null) {
                negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            } else {
                dismiss();
            }
        } else if (id == R.id.btn_neutral) {
            if (neutralListener != null) {
                neutralListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
            } else {
                dismiss();
            }
        }
    }

    /**
     * Always uses the dialog_center style.
     */
    public CommonDialog(Context context) {
        super(context, R.style.dialog_center);
    }

    public CommonDialog(Context context, int theme) {
        super(context, R.style.dialog_center);
    }

    protected CommonDialog(Context context, boolean cancelable,
                           OnCancelListener cancelListener) {
        super(context, R.style.dialog_center);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    /**
     * Runs when the dialog is first created or shown, and builds all content from the stored
     * fields in this order: title, body, buttons, then listeners on the base Dialog. Values
     * changed through the apply helpers after this point are not turned into views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_common);
        rootLayout = (RelativeLayout) findViewById(R.id.root_content);
        titleText = (DecodeTextView) findViewById(R.id.title_text);
        // An empty or null title hides both the title view and the vLine view.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
            findViewById(R.id.vLine).setVisibility(View.GONE);
        }
        contentLayout = (LinearLayout) findViewById(R.id.content);
        // List mode: a ListView built in code, with this dialog as its item listener, fills the
        // content area. Message and image are skipped entirely.
        if (items != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ListView listView = new ListView(getContext());
            listView.setOnItemClickListener(this);
            // A transparent cache color hint keeps the list from drawing a solid background behind
            // rows while scrolling.
            listView.setCacheColorHint(0);
            listView.setDividerHeight(dpToPx(1));
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_list_selector);
            if (drawable != null) {
                listView.setSelector(drawable);
            }
            contentLayout.addView(listView, layoutParams);
            listView.setAdapter(new DialogItemAdapter(getContext(), items));
        } else {
            // Message mode: the message view is created only when message is non-empty. Otherwise
            // messageText stays null, and later setMessage calls only update the field.
            if (!TextUtils.isEmpty(message)) {
                messageText = new DecodeTextView(getContext());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                messageText.setTextColor(Color.parseColor("#333333"));
                // Adds 4sp of extra space between lines, converted to pixels for the current
                // display.
                float spPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4, getDisplayMetrics());
                messageText.setLineSpacing(spPx, 1.0f);
                messageText.setText(message);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // This margin is in raw pixels, not dp, so its visual size varies with screen
                // density.
                layoutParams.topMargin = 28;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                contentLayout.addView(messageText, layoutParams);
            }
            if (image != null) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageParams.gravity = Gravity.CENTER_HORIZONTAL;
                // Target width of 160dp in pixels, for example 320 px at density 2.
                int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getDisplayMetrics());
                int targetHeight;
                int bitmapWidth = image.getWidth();
                int bitmapHeight = image.getHeight();
                // Only a bitmap narrower than the target gets a minimum size, with its height
                // scaled to keep the aspect ratio; multiplying before dividing keeps integer
                // precision. For example, an 80x60 bitmap at density 2 gives widthPx 320 and
                // targetHeight 60*320/80 = 240. Wider bitmaps keep their own size.
                if (bitmapWidth < widthPx) {
                    targetHeight = bitmapHeight * widthPx / bitmapWidth;
                    imageView.setMinimumHeight(targetHeight);
                    imageView.setMinimumWidth(widthPx);
                }
                imageView.setImageBitmap(image);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                contentLayout.addView(imageView, imageParams);
            }
        }

        // Hidden first, and any button with non-empty text makes the row visible again, so a
        // dialog with no button text shows no button row.
        View buttonsLayout = findViewById(R.id.buttons);
        buttonsLayout.setVisibility(View.GONE);
        boolean hasNegative = false;
        boolean hasPositive = false;
        boolean hasNeutral = false;

        Button negativeButton = (Button) findViewById(R.id.btn_negative);
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            buttonsLayout.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(this);
            hasNegative = true;
        }

        Button positiveButton = (Button) findViewById(R.id.btn_positive);
        if (TextUtils.isEmpty(positiveText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            buttonsLayout.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(this);
            hasPositive = true;
        }

        Button neutralButton = (Button) findViewById(R.id.btn_neutral);
        if (TextUtils.isEmpty(neutralText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            buttonsLayout.setVisibility(View.VISIBLE);
            neutralButton.setVisibility(View.VISIBLE);
            neutralButton.setText(neutralText);
            neutralButton.setOnClickListener(this);
            hasNeutral = true;
        }
        // Chooses backgrounds and dividers by which buttons exist. With all three, positive is
        // left, neutral is middle and negative is right, with both dividers shown. Any two buttons
        // use left and right backgrounds with only the positive divider shown. A lone button gets
        // the full-width bottom background and white text. With no buttons, nothing here changes.
        View positiveDivider = findViewById(R.id.positive_divider);
        View neutralDivider = findViewById(R.id.neutral_divider);
        if (hasPositive) {
            if (hasNegative) {
                if (hasNeutral) {
                    positiveButton.setBackgroundResource(R.drawable.bg_dialog_left_button);
                    positiveDivider.setVisibility(View.VISIBLE);
                    negativeButton.setBackgroundResource(R.drawable.bg_dialog_right_button);
                    neutralDivider.setVisibility(View.VISIBLE);
                    neutralButton.setBackgroundResource(R.drawable.bg_dialog_middle_button);
                } else {
                    positiveButton.setBackgroundResource(R.drawable.bg_dialog_left_button);
                    positiveDivider.setVisibility(View.VISIBLE);
                    neutralDivider.setVisibility(View.GONE);
                    negativeButton.setBackgroundResource(R.drawable.bg_dialog_right_button);
                }
            } else if (hasNeutral) {
                positiveButton.setBackgroundResource(R.drawable.bg_dialog_left_button);
                positiveDivider.setVisibility(View.VISIBLE);
                neutralDivider.setVisibility(View.GONE);
                neutralButton.setBackgroundResource(R.drawable.bg_dialog_right_button);
            } else {
                neutralDivider.setVisibility(View.GONE);
                positiveDivider.setVisibility(View.GONE);
                positiveButton.setBackgroundResource(R.drawable.bg_dialog_bottom_button);
                positiveButton.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            if (hasNegative) {
                if (hasNeutral) {
                    neutralButton.setBackgroundResource(R.drawable.bg_dialog_left_button);
                    positiveDivider.setVisibility(View.VISIBLE);
                    neutralDivider.setVisibility(View.GONE);
                    negativeButton.setBackgroundResource(R.drawable.bg_dialog_right_button);
                } else {
                    negativeButton.setBackgroundResource(R.drawable.bg_dialog_bottom_button);
                    negativeButton.setTextColor(Color.parseColor("#ffffff"));
                    neutralDivider.setVisibility(View.GONE);
                    positiveDivider.setVisibility(View.GONE);
                }
            } else {
                if (hasNeutral) {
                    neutralButton.setBackgroundResource(R.drawable.bg_dialog_bottom_button);
                    neutralButton.setTextColor(Color.parseColor("#ffffff"));
                    neutralDivider.setVisibility(View.GONE);
                    positiveDivider.setVisibility(View.GONE);
                }
            }
        }
        // Hands the stored listeners and cancelable flag to the base Dialog, so back-key cancel,
        // key events and dismiss callbacks reach the caller.
        setOnCancelListener(cancelListener);
        setOnDismissListener(dismissListener);
        setCancelable(cancelable);
        setOnKeyListener(keyListener);
        // Requests a new layout pass, because views were added in code after setContentView.
        getWindow().getDecorView().requestLayout();
    }

    /**
     * Forwards the tapped row position as the which argument. The dialog stays open unless the
     * listener dismisses it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onClick(this, position);
        }
    }

    /**
     * When the finger lifts, the event coordinates are compared with the root layout's left, top,
     * right and bottom edges. A touch outside them dismisses the dialog only when cancelable is
     * true. The base handler runs in every case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            int y = (int) event.getY();
            int x = (int) event.getX();
            if (x < rootLayout.getLeft() || x > rootLayout.getRight()
                    || y < rootLayout.getTop() || y > rootLayout.getBottom()) {
                if (cancelable) {
                    dismiss();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Appends a full-width view to the content area, after any message, image or list. Throws if
     * onCreate has not run yet, since rootLayout is only assigned there.
     */
    public void addView(View content) {
        if (rootLayout == null) {
            throw new IllegalStateException("you must call onCreate before addView");
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.addView(content, layoutParams);
    }

    /**
     * Same as addView, but uses the caller's layout params.
     */
    public void addViewWithParams(View content, LinearLayout.LayoutParams params) {
        if (rootLayout == null) {
            throw new IllegalStateException("you must call onCreate before addView");
        }
        contentLayout.addView(content, params);
    }

    /**
     * Stores the title and updates the view once it is built. If the title was empty at onCreate,
     * the title view is GONE, so text set later stays hidden.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Same result as isShowing().
     */
    public boolean isVisible() {
        return isShowing();
    }

    /**
     * Resolves the string now. The shown text changes only when a message view was created in
     * onCreate.
     */
    public void setMessage(int messageId) {
        this.message = getContext().getString(messageId);
        if (messageText != null) {
            messageText.setText(message);
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageText != null) {
            messageText.setText(message);
        }
    }

    /**
     * Works like setTitle(CharSequence), but resolves the string resource first.
     */
    @Override
    public void setTitle(int titleId) {
        this.title = getContext().getString(titleId);
        if (titleText != null) {
            titleText.setText(title);
        }
    }
}
