/*
 * Shows a bottom-anchored dialog with a wheel picker over a list of integers, each displayed as a
 * formatted Rupiah string, and returns the chosen integer through a callback. The constructor
 * stores the list and the initial value. build() creates the dialog and its dismiss listener, then
 * binds the views, which fills the picker and preselects the entry equal to the initial value.
 * Picker index i always refers to values.get(i), and that is how a confirmed selection is mapped
 * back to a value. build() must come before show() and isShowing().
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jeesoft.widget.pickerview.CharacterPickerView;
import cn.jeesoft.widget.pickerview.OnOptionChangedListener;

import com.talmevan.android.R2;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegerPickerDialog implements View.OnClickListener {

    public interface IntegerPickerCallback {

        /**
         * Receives the integer at the selected index; for example, values [500000, 1000000] with
         * the second entry selected give 1000000.
         */
        void onValueConfirmed(int value);

        /**
         * Sent on every dismissal; positions are 1-based, so a default at index 1 is reported as
         * 2.
         */
        void onPickerDismissed(long startTime, long dismissTime, int clickCount, int defaultPosition, int selectedPosition);


    }

    private Activity activity;

    private Display display;

    private Dialog dialog;

    private TextView negativeButton;

    private TextView positiveButton;

    private CharacterPickerView pickerView;

    private int mDefaultValue = 0;

    private int mDefaultPosition = 0;

    /**
     * The option-changed listener updates this. selectDefaultOption sets it to the default position.
     */
    private int mSelectedPosition = 0;

    private IntegerPickerCallback callback;

    private ArrayList<String> options = new ArrayList<>();

    /**
     * Held by reference rather than copied, so the caller's list must keep its order and size
     * while the dialog is in use, or the indexes and labels drift apart.
     */
    private List<Integer> values = new ArrayList<>();

    /**
     * Set at construction; only dismissTime is refreshed, when the dialog closes.
     */
    private long startTime = TimeUtils.nowSeconds();

    private long dismissTime = TimeUtils.nowSeconds();

    /**
     * Counts picker changes and button taps together.
     */
    private int clickCount = 0;

    private void countClick() {
        clickCount = clickCount + 1;
    }

    public IntegerPickerDialog(Activity activity, List<Integer> values, int initValue) {
        this.activity = activity;
        this.values = values;
        mDefaultValue = initValue;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        negativeButton = view.findViewById(R2.IdRes2.negativePickerDialog);
        positiveButton = view.findViewById(R2.IdRes2.positivePickerDialog);
        pickerView = view.findViewById(R2.IdRes2.pickerViewDialog);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);

        fillOptions();
        pickerView.setMaxTextSize(18);
        pickerView.setPicker(options);

        // The picker needs its options before one of them can be selected.
        selectDefaultOption();

        // Attached after the preset selection, so that selection is not counted as a click.
        pickerView.setOnOptionChangedListener(new OnOptionChangedListener() {
            @Override
            public void onOptionChanged(int option1, int option2, int option3) {
                countClick();
                mSelectedPosition = option1;
            }
        });
    }

    private void fillOptions() {
        options.clear();

        // Each element is unboxed, so a null list or a null element throws NullPointerException
        // here.
        for (int value : values) {
            options.add(CurrencyFormatUtils.formatRupiah(value));
        }
    }

    private void selectDefaultOption() {

        // There is no break on a match, so with duplicate values the last one becomes the default;
        // with no match, both positions stay 0.
        for (int i = 0; i < values.size(); i++) {
            int value = values.get(i);

            if (value == mDefaultValue) {
                mDefaultPosition = i;
                mSelectedPosition = i;
                pickerView.setSelectOptions(i);
            }
        }
    }

    public IntegerPickerDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_picker_dialog, null);

        Point size = new Point();
        display.getSize(size);
        // Makes the content at least as wide as the display.
        view.setMinimumWidth(size.x);

        dialog = new Dialog(activity, R2.StyleRes2.CommonDialogStyle);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismissTime = TimeUtils.nowSeconds();

                if (callback != null) {
                    callback.onPickerDismissed(startTime, dismissTime, clickCount, mDefaultPosition + 1, mSelectedPosition + 1);
                }
            }
        });


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.x = 0;
        windowLayoutParams.y = 0;
        window.setAttributes(windowLayoutParams);

        bindViews(view);

        return this;
    }

    public void dismiss() {
        // This does nothing once the activity is destroyed or while the dialog is not showing.
        if (activity != null && !activity.isDestroyed()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        if (viewId == R2.IdRes2.negativePickerDialog) {
            countClick();
            dismiss();
        } else if (viewId == R2.IdRes2.positivePickerDialog) {
            countClick();

            if (callback != null) {
                // The selected position indexes values directly; with an empty list it stays 0,
                // and this get throws IndexOutOfBoundsException.
                callback.onValueConfirmed(values.get(mSelectedPosition));
            }

            dismiss();
        }
    }

    public void setCallback(IntegerPickerCallback onPickerViewCallback) {
        this.callback = onPickerViewCallback;
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            // Throws if build() has not run, because dialog is still null.
            if (!isShowing()) {
                dialog.show();
            }
        }
    }

}
