/*
 * Shows a bottom-anchored, screen-wide, single-column picker over a copy of the given options. The
 * entry equal to the default value is preselected when the views are bound, and selectedPosition
 * follows the wheel as the user scrolls. The positive button passes the selected position to the
 * callback, and both buttons then dismiss. Every dismissal reports the show and dismiss times, the
 * click count, and the default and final positions as one-based numbers. createDialog must run
 * before show or isShowing.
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

import com.talmevan.android.R;
import com.talmevan.android.util.TimeUtils;

import java.util.ArrayList;
import java.util.Objects;

public class PickerDialog implements
        View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private TextView negativeButton;
    private TextView positiveButton;
    private CharacterPickerView picker;
    private Display display;
    private String defaultValue = "";
    /**
     * Index of the default value, or 0 if no option matches; it stays fixed after
     * selectCurrentOption. selectedPosition starts equal to it and then follows the wheel.
     */
    private int selectedIndex = 0;
    private int selectedPosition = 0;
    private ArrayList<String> options = new ArrayList<>();
    /**
     * Set at construction and never reset by show, so the reported span starts when the instance
     * was built.
     */
    private long showTime = TimeUtils.nowSeconds();
    private long dismissTime = TimeUtils.nowSeconds();
    private int clickCount = 0;
    private PickerCallback callback;

    /**
     * Copies data into its own list, so later changes to the caller's list do not reach the
     * picker. A null data leaves the picker with no options.
     */
    public PickerDialog(Activity activity,
                        ArrayList<String> data,
                        String defaultValue) {
        this.activity = activity;
        if (data != null) {
            this.options.clear();
            this.options.addAll(data);
        }
        this.defaultValue = defaultValue;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    private void increaseClickCount() {
        this.clickCount++;
    }

    private void bindViews(View view) {
        negativeButton = view.findViewById(R.id.negativePickerDialog);
        positiveButton = view.findViewById(R.id.positivePickerDialog);
        picker = view.findViewById(R.id.pickerViewDialog);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        // Options are loaded with setPicker before selectCurrentOption moves the wheel to the
        // default.
        picker.setMaxTextSize(18.f);
        picker.setPicker(options);
        selectCurrentOption();

        // Each wheel change counts as a click. Only the first column is used, since the picker
        // holds a single list.
        picker.setOnOptionChangedListener(new OnOptionChangedListener() {
            @Override
            public void onOptionChanged(int option1, int option2, int option3) {
                increaseClickCount();
                selectedPosition = option1;
            }
        });
    }

    /**
     * Scans every option without stopping, so with duplicates the last match wins: options
     * ["a","b","a"] with default "a" give index 2. With no match, both indexes stay 0.
     * Objects.equals lets a null default match a null entry.
     */
    private void selectCurrentOption() {
        for (int i = 0; i < options.size(); i++) {
            if (Objects.equals(options.get(i), defaultValue)) {
                selectedIndex = i;
                selectedPosition = i;
                picker.setSelectOptions(i);
            }
        }
    }

    public PickerDialog createDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_picker_dialog, null);
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x); //设置dialog宽度为屏幕宽度
        dialog = new Dialog(activity, R.style.CommonDialogStyle);
        dialog.setContentView(view);
        // Adds 1 to both indexes: a default at index 2 with the wheel moved to index 0 reports 3
        // and 1.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                PickerDialog.this.dismissTime = TimeUtils.nowSeconds();
                if (callback != null) {
                    callback.onPickerDismissed(PickerDialog.this.showTime,
                            PickerDialog.this.dismissTime,
                            PickerDialog.this.clickCount,
                            PickerDialog.this.selectedIndex + 1,
                            PickerDialog.this.selectedPosition + 1);
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        // Anchored to the bottom of the screen with zero offsets, unlike the centred dialogs.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.x = 0;//设置x坐标
        layoutParams.y = 0;//设置y坐标
        dialogWindow.setAttributes(layoutParams);

        bindViews(view);

        return this;
    }

    /**
     * Does nothing if the activity is destroyed or the dialog was never created or is hidden;
     * otherwise the dismiss listener reports.
     */
    public void dismiss() {
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCallback(PickerCallback onPickerViewCallback) {
        this.callback = onPickerViewCallback;
    }

    /**
     * Cancel counts a click and dismisses. Confirm counts a click and reports the position only
     * when a callback is set, so without one it dismisses without counting.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.negativePickerDialog) {
            increaseClickCount();
            dismiss();
        } else if (id == R.id.positivePickerDialog) {
            if (callback != null) {
                increaseClickCount();
                callback.onOptionSelected(this.selectedPosition);
            }
            dismiss();
        }
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    public interface PickerCallback {
        void onPickerDismissed(long showTime,
                               long dismissTime,
                               int clickCount,
                               int defaultPosition,
                               int selectedPosition);

        void onOptionSelected(int position);
    }
}
