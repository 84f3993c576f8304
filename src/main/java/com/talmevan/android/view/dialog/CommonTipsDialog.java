/*
 * Shows a centered dialog that holds either a message with an optional image or a tappable list,
 * plus up to three buttons. The nested Builder collects text, items, image, listeners and flags.
 * Its create() makes the dialog through the overridable createDialog and copies each value in
 * through the package-private static setters. Nothing is built until onCreate runs on the first
 * show: it inflates the layout, adds the content views, picks button backgrounds for the visible
 * combination and applies the stored listeners and cancelable flag. Button and list taps come back
 * through onClick and onItemClick, which forward them to the stored listeners.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;
import com.talmevan.android.view.DialogItemAdapter;

/**
 * 对话框，用来显示一些提示信息或者菜单
 */
public class CommonTipsDialog extends Dialog implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public CommonTipsDialog(Context context) {
        super(context, R.style.dialog_center);
    }

    /**
     * 主题参数不生效，始终使用 dialog_center 样式
     */
    public CommonTipsDialog(Context context, int theme) {
        super(context, R.style.dialog_center);
    }

    protected CommonTipsDialog(Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, R.style.dialog_center);
        // Dialog's own setCancelable and setOnCancelListener are called here, but onCreate calls
        // both again with the cancelable and cancelListener fields, so these values are replaced
        // on first show unless those fields hold the same values.
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
    }

    /**
     * Carried for callers only: Builder.setTag writes it through the static setTag, and getTag
     * reads it back.
     */
    private Object tag;

    public Object getTag() {
        return tag;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 1dp gives 2.75 + 0.5 = 3.25, which truncates
     * to 3.
     */
    private int dpToPx(float dp) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return (int) (dp * dm.density + 0.5f);
    }

    private DisplayMetrics getDisplayMetrics() {
        return getContext().getResources().getDisplayMetrics();
    }

    private int pxToDp(float px) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return (int) (px / dm.density + 0.5f);
    }

    /**
     * rootLayout stays null until onCreate, which is what addView checks, and its bounds decide
     * what counts as an outside tap in onTouchEvent.
     */
    private RelativeLayout rootLayout;
    private LinearLayout contentLayout;
    private ImageView titleImage;
    private Bitmap image;
    /* message */
    private DecodeTextView messageView;
    /**
     * Read once in onCreate; later changes through setMessage reach the screen only if a message
     * view was created then.
     */
    private CharSequence message;
    /* button */
    private CharSequence positiveText;
    /**
     * Each button text decides visibility: null or empty hides that button in onCreate, while any
     * other text shows it and routes its taps to onClick.
     */
    private CharSequence negativeText;
    private CharSequence neutralText;
    /* list */
    private CharSequence[] items;
    /**
     * This flag is kept alongside Dialog's own: onCreate hands it to setCancelable, and
     * onTouchEvent checks it before dismissing on an outside tap. A non-null items array switches
     * onCreate to list mode, where message and image are not shown.
     */
    private boolean cancelable;
    /**
     * A null button listener makes that button just dismiss; a set one is called instead, and the
     * dialog stays open unless the listener closes it.
     */
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;
    private OnClickListener neutralListener;
    private OnClickListener itemClickListener;
    private OnCancelListener cancelListener;
    private OnDismissListener dismissListener;
    private OnKeyListener keyListener;
    private View.OnClickListener titleClickListener;

    /**
     * These package-private setters only write fields, and the Builder uses them; onCreate reads
     * each field once, so a value takes effect only if it is set before the first show.
     */
    static void setTitleClickListener(CommonTipsDialog dialog, View.OnClickListener listener) {
        dialog.titleClickListener = listener;
    }

    static void setPositiveListener(CommonTipsDialog dialog, OnClickListener listener) {
        dialog.positiveListener = listener;
    }

    static void setNegativeListener(CommonTipsDialog dialog, OnClickListener listener) {
        dialog.negativeListener = listener;
    }

    static void setNeutralListener(CommonTipsDialog dialog, OnClickListener listener) {
        dialog.neutralListener = listener;
    }

    static void setItemClickListener(CommonTipsDialog dialog, OnClickListener listener) {
        dialog.itemClickListener = listener;
    }

    static void setCancelListener(CommonTipsDialog dialog, OnCancelListener listener) {
        dialog.cancelListener = listener;
    }

    static void setDismissListener(CommonTipsDialog dialog, OnDismissListener listener) {
        dialog.dismissListener = listener;
    }

    static void setKeyListener(CommonTipsDialog dialog, OnKeyListener listener) {
        dialog.keyListener = listener;
    }

    static void setPositiveText(CommonTipsDialog dialog, CharSequence text) {
        dialog.positiveText = text;
    }

    static void setNegativeText(CommonTipsDialog dialog, CharSequence text) {
        dialog.negativeText = text;
    }

    static void setNeutralText(CommonTipsDialog dialog, CharSequence text) {
        dialog.neutralText = text;
    }

    static void setMessage(CommonTipsDialog dialog, CharSequence message) {
        dialog.message = message;
    }

    static void setItems(CommonTipsDialog dialog, CharSequence[] items) {
        dialog.items = items;
    }

    static void setCancelable(CommonTipsDialog dialog, boolean cancelable) {
        dialog.cancelable = cancelable;
    }

    static void setImage(CommonTipsDialog dialog, Bitmap image) {
        dialog.image = image;
    }

    static void setTag(CommonTipsDialog dialog, Object tag) {
        dialog.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped view id to a DialogInterface button constant; any other id leaves which
        // at 0, which matches none of the branches below, so nothing happens.
        final int which;
        switch (v.getId()) {
            case R.id.btn_positive:
                which = DialogInterface.BUTTON_POSITIVE;
                break;
            case R.id.btn_negative:
                which = DialogInterface.BUTTON_NEGATIVE;
                break;
            case R.id.btn_neutral:
                which = DialogInterface.BUTTON_NEUTRAL;
                break;
            default:
                which = 0;
                break;
        }

        // A listener replaces the default dismiss rather than adding to it, so a positive listener
        // that never calls dismiss keeps the dialog on screen.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (positiveListener != null) {
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            if (negativeListener != null) {
                negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            } else {
                dismiss();
            }
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            if (neutralListener != null) {
                neutralListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
            } else {
                dismiss();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs once, on the first show or create call, so everything below reads the fields as
        // they were at that moment.
        setContentView(R.layout.dialog_common_tips);
        rootLayout = findViewById(R.id.root_content);
        int width, height;
        titleImage = findViewById(R.id.titleImage);
        contentLayout = findViewById(R.id.content);

        // List mode and message mode exclude each other: with items set, the message and image are
        // never added.
        if (items == null) {
            // A null or empty message adds no text view, which leaves messageView null for later
            // setMessage calls.
            if (!TextUtils.isEmpty(message)) {
                messageView = new DecodeTextView(getContext());
                messageView.setGravity(Gravity.CENTER_HORIZONTAL);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                messageView.setTextColor(Color.parseColor("#333333"));

                // Adds 4sp of extra space between lines, with a line multiplier of 1.
                float extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4,
                        getDisplayMetrics());
                messageView.setLineSpacing(extra, 1);
                messageView.setText(message);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // The 28 is in raw pixels, not dp, so the physical gap gets smaller on denser
                // screens.
                lp.topMargin = 28;
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                contentLayout.addView(messageView, lp);
            }

            if (image != null) {
                ImageView im = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                // 160dp converted to pixels, for example 320px at density 2.
                int mainAxis = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160,
                        getDisplayMetrics());
                width = image.getWidth();
                // 图片比 160dp 窄时按比例放大到该宽度
                if (width < mainAxis) {
                    // Height is multiplied before dividing to keep integer precision. A 200x100
                    // bitmap at density 2 gives 100 * 320 / 200 = 160, so the minimum size is
                    // 320x160. Dividing first would give 320 / 200 = 1 and a height of 100.
                    height = image.getHeight();
                    height *= mainAxis;
                    height /= width;
                    im.setMinimumHeight(height);
                    im.setMinimumWidth(mainAxis);
                }

                im.setImageBitmap(image);
                // CENTER_CROP scales the bitmap to fill the view's bounds while keeping its aspect
                // ratio.
                im.setScaleType(ScaleType.CENTER_CROP);

                contentLayout.addView(im, lp);
            }
        } else {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; row taps come back to onItemClick on
            // this dialog.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            ListView listView = new ListView(getContext());
            listView.setOnItemClickListener(this);
            // Color 0 is transparent, so the list paints no solid hint color behind its rows while
            // scrolling.
            listView.setCacheColorHint(0);
            listView.setDividerHeight(dpToPx(1));
            // The selector is replaced only when the drawable resolves; otherwise the ListView
            // keeps its default.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_list_selector);
            if (drawable != null) {
                listView.setSelector(drawable);
            }
            contentLayout.addView(listView, lp);
            DialogItemAdapter adapter = new DialogItemAdapter(getContext(), items);
            listView.setAdapter(adapter);
        }

        // The button bar starts hidden, and each button with non-empty text turns it back on, so a
        // dialog with no button texts shows no bar at all.
        boolean hasPositive = false, hasNegative = false, hasNeutral = false;
        View buttonLayout = findViewById(R.id.buttons);
        buttonLayout.setVisibility(View.GONE);

        // negativeButton
        final Button negativeButton = (Button) findViewById(R.id.btn_negative);
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            hasNegative = true;
            buttonLayout.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(this);
        }
        // positiveButton
        final Button positiveButton = (Button) findViewById(R.id.btn_positive);
        if (TextUtils.isEmpty(positiveText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            hasPositive = true;
            buttonLayout.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(this);
        }
        // neutralButton
        final Button neutralButton = (Button) findViewById(R.id.btn_neutral);
        if (TextUtils.isEmpty(neutralText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            hasNeutral = true;
            buttonLayout.setVisibility(View.VISIBLE);
            neutralButton.setVisibility(View.VISIBLE);
            neutralButton.setText(neutralText);
            neutralButton.setOnClickListener(this);
        }

        // Backgrounds depend on which buttons are visible. With all three, positive is left,
        // neutral middle and negative right, with both dividers shown. Positive plus one other
        // puts positive left and the other right. Negative plus neutral puts neutral left and
        // negative right. A single button gets the bottom background and white text. With no
        // buttons nothing here runs, and the dividers keep their layout defaults.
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
            } else {
                if (hasNeutral) {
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
        // These calls overwrite anything given to Dialog's own setters before the first show, so
        // the fields written by the Builder are what the shown dialog uses; a null title listener
        // clears the image's click handler.
        setOnCancelListener(cancelListener);
        setOnDismissListener(dismissListener);
        titleImage.setOnClickListener(titleClickListener);
        setCancelable(cancelable);
        setOnKeyListener(keyListener);
        // Asks the window's root view for a new layout pass so it is measured with the views added
        // above.
        getWindow().getDecorView().requestLayout();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is passed as the which argument, for example 0 for the first row. The
        // dialog stays open unless the listener dismisses it, and with no listener a tap does
        // nothing.
        if (itemClickListener != null) {
            itemClickListener.onClick(this, position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift counts. The outside check calls dismiss rather than cancel, so a
        // cancelable dialog fires its dismiss listener but not its cancel listener. The event
        // still goes on to Dialog's own handling afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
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
     * Valid only after onCreate, that is after the first show; the view is appended below the
     * message, image or list already added, at full width and wrapping height.
     */
    public void addView(View view) {
        if (rootLayout == null) {
            throw new IllegalStateException("you must call onCreate before addView");
        }
        contentLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    public void addView(View view, LinearLayout.LayoutParams params) {
        if (rootLayout == null) {
            throw new IllegalStateException("you must call onCreate before addView");
        }
        contentLayout.addView(view, params);
    }

    /**
     * The text is stored and, when a message view exists, shown at once. Before onCreate it is
     * picked up when the dialog is built, but after an onCreate that made no message view it is
     * never displayed.
     */
    public void setMessage(int messageId) {
        String message = (String) (this.message = getContext().getString(messageId));
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Same rule as the resource overload, but any spans in the CharSequence are kept, whereas
     * getString there yields a plain String.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /* builder */
    public static class Builder {

        private CharSequence negativeText;
        private CharSequence neutralText;
        private CharSequence positiveText;
        private CharSequence title;
        private CharSequence message;

        private OnCancelListener cancelListener;
        private OnDismissListener dismissListener;
        private OnKeyListener keyListener;

        /**
         * Starts true, so built dialogs close on back and on outside taps unless told otherwise;
         * reset() sets it to false instead.
         */
        private boolean cancelable = true;

        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        private OnClickListener neutralListener;
        private OnClickListener itemClickListener;
        private View.OnClickListener titleClickListener;

        private CharSequence[] items;
        private Bitmap image;
        /**
         * Supplies resources for the resource-id setters and becomes the dialog's context; show()
         * also checks it for a finishing Activity.
         */
        private Context context;
        private Object tag;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call makes a fresh dialog carrying the current values, so one Builder can produce
         * several dialogs. Reassigning builder values afterwards does not reach dialogs already
         * made, though arrays and bitmaps are handed over by reference.
         */
        public CommonTipsDialog create() {
            CommonTipsDialog dialog = createDialog(context);
            CommonTipsDialog.setItemClickListener(dialog, itemClickListener);
            CommonTipsDialog.setCancelListener(dialog, cancelListener);
            CommonTipsDialog.setDismissListener(dialog, dismissListener);
            CommonTipsDialog.setMessage(dialog, message);
            CommonTipsDialog.setItems(dialog, items);
            CommonTipsDialog.setNeutralListener(dialog, neutralListener);
            CommonTipsDialog.setPositiveListener(dialog, positiveListener);
            CommonTipsDialog.setTitleClickListener(dialog, titleClickListener);
            CommonTipsDialog.setNegativeListener(dialog, negativeListener);
            CommonTipsDialog.setNegativeText(dialog, negativeText);
            CommonTipsDialog.setPositiveText(dialog, positiveText);
            CommonTipsDialog.setNeutralText(dialog, neutralText);
            CommonTipsDialog.setCancelable(dialog, cancelable);
            CommonTipsDialog.setKeyListener(dialog, keyListener);
            CommonTipsDialog.setImage(dialog, image);
            CommonTipsDialog.setTag(dialog, tag);
            return dialog;
        }

        /**
         * Subclasses can override this to return a subclass of CommonTipsDialog, and create() then
         * fills it the same way.
         */
        protected CommonTipsDialog createDialog(Context context) {
            return new CommonTipsDialog(context);
        }

        /**
         * Clears every option but keeps the context.
         */
        public void reset() {
            image = null;
            title = message = null;
            items = null;
            positiveText = negativeText = neutralText = null;
            positiveListener = negativeListener = neutralListener = null;
            itemClickListener = null;
            cancelListener = null;
            dismissListener = null;
            keyListener = null;
            titleClickListener = null;
            cancelable = false;
            items = null;
            tag = null;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Decodes the resource right away; decodeResource returns null when the data cannot be
         * decoded, which then simply means no image is shown.
         */
        public Builder setImage(int res) {
            this.image = BitmapFactory.decodeResource(context.getResources(), res);
            return this;
        }

        public Builder setImage(Bitmap image) {
            this.image = image;
            return this;
        }

        public Builder setItems(int itemRes, final OnClickListener listener) {

            // getTextArray keeps any styling in the array's entries, and the listener receives the
            // tapped position.
            items = context.getResources().getTextArray(itemRes);
            itemClickListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, final OnClickListener listener) {

            this.items = items;
            itemClickListener = listener;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int resId) {
            message = context.getText(resId);
            return this;
        }

        /**
         * Text and listener are set together; a null listener keeps the button but makes it only
         * dismiss.
         */
        public Builder setNegativeButton(int resId, final OnClickListener listener) {
            negativeText = context.getText(resId);
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final OnClickListener listener) {

            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(int resId, final OnClickListener listener) {
            neutralText = context.getText(resId);
            neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, final OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setCancelListener(OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setTitleClickListener(final View.OnClickListener listener) {
            this.titleClickListener = listener;
            return this;
        }

        public Builder setDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setKeyListener(OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resId, final OnClickListener listener) {
            positiveText = context.getText(resId);
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTitle(int titleId) {
            title = context.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * If the context is an Activity that is finishing, the dialog is created but not shown; it
         * is returned either way, so a caller may get a dialog that never appeared.
         */
        public CommonTipsDialog show() {
            CommonTipsDialog dlg = create();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dlg.show();
                }
            } else {
                dlg.show();
            }

            return dlg;
        }

    }

}
