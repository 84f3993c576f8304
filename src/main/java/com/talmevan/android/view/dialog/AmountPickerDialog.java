/*
 * Shows a bottom-anchored dialog with a wheel picker that lists formatted loan amounts, and
 * reports what the user did through a callback. The constructor copies the amounts and stores the
 * initial value. build() creates the dialog and its dismiss listener, then binds the views: this
 * fills the picker, preselects the entry whose actual amount equals the initial value, and starts
 * tracking changes. build() must run before show() or isShowing(), because the dialog exists only
 * after it. Picker changes and button taps share one click counter, and every dismissal reports
 * the timing, that count, and the 1-based default and selected positions.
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
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.util.CurrencyFormatUtils;
import com.talmevan.android.util.TimeUtils;

import java.util.ArrayList;

public class AmountPickerDialog implements View.OnClickListener {

    public interface AmountPickerCallback {

        /**
         * Called from the positive button before the dialog is dismissed, so it always arrives
         * ahead of onPickerDismissed for the same tap.
         */
        void onValueConfirmed(int value);

        /**
         * Fired from the dialog's dismiss listener on every dismissal, whether by a button or
         * otherwise; both positions are picker indexes plus one.
         */
        void onPickerDismissed(long startTime, long dismissTime, int clickCount, int defaultPosition, int selectedPosition);


    }

    private Activity activity;

    private Display display;

    private Dialog dialog;

    private TextView negativeButton;

    private TextView positiveButton;

    private CharacterPickerView pickerView;

    /**
     * Compared against each entry's actual amount, not the loan amount that the picker shows.
     */
    private int mDefaultValue = 0;

    /**
     * Stays 0 when no entry matches the initial value.
     */
    private int mDefaultPosition = 0;

    /**
     * The picker's option-changed listener updates this. selectDefaultOption sets it to the default position.
     */
    private int mSelectedPosition = 0;

    private AmountPickerCallback callback;

    /**
     * Filled by copying in the constructor, so adding to or removing from the caller's list later
     * does not change the picker's entries.
     */
    private ArrayList<LoanHome.ActualAmount> amounts = new ArrayList<>();

    private ArrayList<String> options = new ArrayList<>();

    /**
     * Both timestamps are taken when the object is constructed, and only dismissTime is refreshed,
     * on dismissal, so the reported span starts at construction rather than at show().
     */
    private long startTime = TimeUtils.nowSeconds();

    private long dismissTime = TimeUtils.nowSeconds();

    /**
     * Counts picker changes plus taps on either button.
     */
    private int clickCount = 0;

    private void countClick() {
        clickCount = clickCount + 1;
    }

    public AmountPickerDialog(Activity activity, ArrayList<LoanHome.ActualAmount> amounts, int initValue) {
        this.activity = activity;

        // A null list leaves amounts empty, which gives an empty picker with both positions at 0.
        if (amounts != null) {
            this.amounts.clear();
            this.amounts.addAll(amounts);
        }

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

        // The options must be set on the picker before a default can be selected from them.
        fillOptions();
        pickerView.setMaxTextSize(18);
        pickerView.setPicker(options);

        selectDefaultOption();

        // Attached after the default selection, so that preset is not counted as a click.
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

        for (int i = 0; i < amounts.size(); i++) {
            LoanHome.ActualAmount amount = amounts.get(i);
            // Option i is the formatted loan amount of entry i, which keeps picker indexes aligned
            // with amounts.
            options.add(i, CurrencyFormatUtils.formatRupiah(amount.getLoanAmount()));
        }
    }

    private void selectDefaultOption() {

        // The loop does not stop at a match, so with duplicates the last matching index wins; for
        // example, actual amounts [100, 200, 200] with an initial value of 200 give position 2.
        for (int i = 0; i < amounts.size(); i++) {
            LoanHome.ActualAmount amount = amounts.get(i);
            int value = amount.getActualAmount();

            if (value == mDefaultValue) {
                mDefaultPosition = i;
                mSelectedPosition = i;

                pickerView.setSelectOptions(i);
            }
        }
    }

    public AmountPickerDialog build() {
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
                    // Adds one to each position, so a default at index 0 is reported as 1.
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
                callback.onValueConfirmed(mSelectedPosition);
            }

            dismiss();
        }
    }

    public void setCallback(AmountPickerCallback onPickerViewCallback) {
        this.callback = onPickerViewCallback;
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            // isShowing() dereferences dialog, so calling show() before build() throws.
            if (!isShowing()) {
                dialog.show();
            }
        }
    }

}
