/*
 * Shows a bottom-anchored, screen-wide picker of loan term descriptions and reports the choice
 * through TermPickerCallback. The constructor stores the terms and the default term. build
 * inflates the layout, creates the Dialog, attaches the dismiss listener and binds the picker, and
 * show and isShowing rely on build having run first. While the dialog is open, the picker listener
 * tracks the picked index and counts interactions. On any dismissal the callback receives the
 * timing, that count and the one-based initial and picked positions.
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

import com.talmevan.android.R;
import com.talmevan.android.bean.loan.LoanTermDesc;
import com.talmevan.android.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择期限弹窗
 */
public class TermDialog implements View.OnClickListener {

    private Activity activity;
    private TermPickerCallback callback;
    private CharacterPickerView pickerView;
    private Dialog dialog;
    private TextView negativeView;
    private TextView positiveView;
    private Display display;
    /**
     * Term value, not an index, that the picker should start on; selectCurrentTerm compares it
     * with LoanTermDesc.getTerm.
     */
    private int defaultTerm = 0;
    /**
     * selectedIndex is the default term's index found at build time, while pickedIndex is the
     * latest picker position and is the one confirmed.
     */
    private int selectedIndex = 0;
    private int pickedIndex = 0;
    private ArrayList<String> termDescriptions = new ArrayList<>();
    private List<LoanTermDesc> terms = new ArrayList<>();
    /**
     * Both times are taken when the object is constructed, and dismissTime is overwritten on
     * dismissal, so the reported span runs from construction rather than from show.
     */
    private long startTime = TimeUtils.nowSeconds();
    private long dismissTime = TimeUtils.nowSeconds();
    /**
     * Counts picker changes, negative clicks and positive clicks made while a callback is set; it
     * is reported in onDismissed and never reset.
     */
    private int dismissCount = 0;

    public TermDialog(Activity activity, List<LoanTermDesc> terms, Integer defaultTerm) {
        this.activity = activity;
        this.terms = terms;
        // Unboxed here, so defaultTerm must not be null.
        this.defaultTerm = defaultTerm;
        this.display = ((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    private void incrementDismissCount() {
        this.dismissCount++;
    }

    private void bindViews(View view) {
        negativeView = (TextView) view.findViewById(R.id.negativePickerDialog);
        positiveView = (TextView) view.findViewById(R.id.positivePickerDialog);
        pickerView = (CharacterPickerView) view.findViewById(R.id.pickerViewDialog);
        negativeView.setOnClickListener(this);
        positiveView.setOnClickListener(this);
        fillTermDescriptions();
        pickerView.setMaxTextSize(18);
        pickerView.setPicker(termDescriptions);
        // Runs after setPicker so the matched index refers to the descriptions just loaded into
        // the picker.
        selectCurrentTerm();
        pickerView.setOnOptionChangedListener(new cn.jeesoft.widget.pickerview.OnOptionChangedListener() {

            @Override
            public void onOptionChanged(int selectedOption1, int selectedOption2, int selectedOption3) {
                incrementDismissCount();
                // Only the first column matters because the picker is given a single flat list.
                pickedIndex = selectedOption1;
            }
        });
    }

    private void fillTermDescriptions() {
        // Cleared first so a second build does not append the descriptions twice; the list keeps
        // the order of terms, so a picker position indexes terms directly.
        termDescriptions.clear();
        for (LoanTermDesc term : terms) {
            termDescriptions.add(term.getTermDesc());
        }
    }

    /**
     * If several terms match, the last one wins. If none match, selectedIndex stays 0 and the
     * picker is left where it is. pickedIndex starts at the matched term and then follows the listener.
     */
    private void selectCurrentTerm() {
        for (int i = 0; i < terms.size(); i++) {
            if (terms.get(i).getTerm() == this.defaultTerm) {
                this.selectedIndex = i;
                this.pickedIndex = i;
                pickerView.setSelectOptions(i);
            }
        }
    }

    public TermDialog build() {
        // 获取Dialog布局
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_picker_dialog, null);

        // 设置Dialog最小宽度为屏幕宽度
        Point p = new Point();
        display.getSize(p);
        view.setMinimumWidth(p.x);

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.CommonDialogStyle);
        dialog.setContentView(view);

        // Fires on any dismissal and reports one-based positions: a default term found at index 2
        // is reported as 3.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissTime = TimeUtils.nowSeconds();
                if (callback != null) {
                    callback.onDismissed(startTime, dismissTime, dismissCount, 
                            selectedIndex + 1, pickedIndex + 1);
                }
            }
        });

        // 设置Dialog布局参数
        Window dialogWindow = dialog.getWindow();
        // Anchors the dialog to the bottom edge with zero offsets.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // The callback field is read only at click and dismiss time, so setCallback may be called
        // before or after build.
        bindViews(view);
        return this;
    }

    public void dismissDialog() {
        // Does nothing if the dialog is not showing or the activity is destroyed, so repeated
        // calls are harmless.
        if (activity != null && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Requires build to have run, since the dialog is created there.
        return dialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.negativePickerDialog) {
            incrementDismissCount();
            dismissDialog();
        } else if (id == R.id.positivePickerDialog) {
            if (callback != null) {
                incrementDismissCount();
                // Confirms the term at the picker's current position before dismissDialog, so
                // onTermConfirmed comes before onDismissed.
                callback.onTermConfirmed(terms.get(pickedIndex));
            }
            // Dismisses even when no callback is set.
            dismissDialog();
        }
    }

    public void setCallback(TermPickerCallback callback) {
        this.callback = callback;
    }

    public void show() {
        // Uses isFinishing rather than isDestroyed, so show is skipped as soon as the activity has
        // started finishing.
        if (activity != null && !activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    public interface TermPickerCallback {

        void onTermConfirmed(LoanTermDesc term);

        void onDismissed(long pickStartTime, long pickEndTime, int dismissCount, int selectedIndex,
                int pickedIndex);
    }
}
