/*
 * A row of three radio buttons for choosing a loan period of 7, 14 or 30 days, inflated from
 * view_loan_period_choice into this LinearLayout. setPeriodData enables only the offered periods,
 * checks a default and then attaches checkedChangeListener, which turns the checked button id into
 * a day count and passes it to the PeriodListener set through setOnCheckedChangeListener. The
 * checks this class makes in code run with the group listener detached, so they never reach the
 * PeriodListener. The shared touchListener replaces the selection holder on each press.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.talmevan.android.R;

import java.util.ArrayList;

/**
 * 借款期限选择按钮
 *
 */

@SuppressWarnings("unused")
public class LoanHomePeriodChoiceView extends LinearLayout {

    private PeriodSelection selection;
    private PeriodListener listener;

    public interface PeriodListener {
        void onPeriodSelected(int period);
    }

    /**
     * Maps the checked id to days. Any id other than the three buttons, such as -1 when the group
     * is cleared, falls back to 7. Nothing happens while no PeriodListener is set.
     */
    private final RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        if (listener != null) {
            int period = 7;
            if (checkedId == R.id.loan_period_rb_7) {
                period = 7;
            } else if (checkedId == R.id.loan_period_rb_14) {
                period = 14;
            } else if (checkedId == R.id.loan_period_rb_30) {
                period = 30;
            }
            listener.onPeriodSelected(period);
        }
    };

    private static class PeriodSelection {
        /**
         * Holds a button view id, not a day count, starting at the 7-day button.
         */
        private int days = R.id.loan_period_rb_7;
    }

    private final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action;
            // A fresh PeriodSelection is made on each ACTION_DOWN. Returning false leaves the
            // event unconsumed, so the radio button still handles the tap and gets checked.
            if (event != null && ((action = event.getAction()) == MotionEvent.ACTION_DOWN)) {
                selection = new PeriodSelection();
            }
            return false;
        }
    };

    /**
     * Every constructor inflates the same layout straight into this view. No group listener is
     * attached until resetToDefault or setPeriodData runs.
     */
    public LoanHomePeriodChoiceView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_loan_period_choice, this);
    }

    public LoanHomePeriodChoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_loan_period_choice, this);
    }

    public LoanHomePeriodChoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_loan_period_choice, this);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LoanHomePeriodChoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_loan_period_choice, this);
    }

    public void setOnCheckedChangeListener(@Nullable PeriodListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the same id-to-days mapping and 7-day fallback as checkedChangeListener.
     */
    private void onPeriodChecked(RadioGroup group, int checkedId) {
        if (listener != null) {
            int period = 7;
            if (checkedId == R.id.loan_period_rb_7) {
                period = 7;
            } else if (checkedId == R.id.loan_period_rb_14) {
                period = 14;
            } else if (checkedId == R.id.loan_period_rb_30) {
                period = 30;
            }
            listener.onPeriodSelected(period);
        }
    }

    /**
     * 重置成7天的期限
     */
    public final void resetToDefault() {
        RadioGroup periodRadioGroup = findViewById(R.id.loan_period_radio_group);
        // The listener is detached before the check so the reset does not report 7 to the
        // PeriodListener. It is then attached again, which also wires it up if it never was.
        periodRadioGroup.setOnCheckedChangeListener(null);
        periodRadioGroup.check(R.id.loan_period_rb_7);
        periodRadioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    public final void setPeriodData(ArrayList<Integer> joinDays, int defaultSelection) {
        // A null list returns before anything changes, leaving the buttons, the check state and
        // the listeners as they were.
        if (joinDays == null) {
            return;
        }
        RadioGroup periodRadioGroup = findViewById(R.id.loan_period_radio_group);
        RadioButton button6 = findViewById(R.id.loan_period_rb_7);
        RadioButton button13 = findViewById(R.id.loan_period_rb_14);
        RadioButton button29 = findViewById(R.id.loan_period_rb_30);
        periodRadioGroup.setOnCheckedChangeListener(null);
        // All three buttons start disabled so only the listed periods end up enabled. For [7, 30]
        // the 14-day button stays disabled, duplicates just enable a button again, and other day
        // values are ignored. A null element throws NullPointerException when the switch unboxes
        // it.
        button6.setEnabled(false);
        button13.setEnabled(false);
        button29.setEnabled(false);
        for (Integer day : joinDays) {
            switch (day) {
                case 7:
                    button6.setEnabled(true);
                    break;
                case 14:
                    button13.setEnabled(true);
                    break;
                case 30:
                    button29.setEnabled(true);
            }
        }
        // Any defaultSelection besides 14 or 30 checks the 7-day button, so 60 gives 7. The check
        // ignores whether that button was enabled above.
        switch (defaultSelection) {
            case 30:
                periodRadioGroup.check(R.id.loan_period_rb_30);
                break;
            case 14:
                periodRadioGroup.check(R.id.loan_period_rb_14);
                break;
            case 7:
            default:
                periodRadioGroup.check(R.id.loan_period_rb_7);
        }
        // The listener is attached only after the default is checked, so setting up the data does
        // not notify the PeriodListener.
        periodRadioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
        button6.setOnTouchListener(touchListener);
        button13.setOnTouchListener(touchListener);
        button29.setOnTouchListener(touchListener);
        selection = new PeriodSelection();
    }

}
