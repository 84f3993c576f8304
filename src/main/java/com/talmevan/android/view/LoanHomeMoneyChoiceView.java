/*
 * Lets the user choose a money amount on a SeekBar whose positions are whole steps: position p
 * stands for minValue + p * stepValue. setMoneyData must run first. It sets the range, the
 * starting position, the min and max labels and the plus and minus buttons, and then attaches
 * seekBarListener, which redraws the current amount and the button states on each progress change.
 * Button presses move one step and report the new amount through onIncrease or onDecrease. A
 * finished drag reports it through onCommit. progressHolder keeps the position from just before
 * the latest change so that syncProgress can move back to it.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.talmevan.android.R2;
import com.talmevan.android.util.CurrencyFormatUtils;

import java.util.HashMap;

public class LoanHomeMoneyChoiceView extends RelativeLayout {
    public LoanHomeMoneyChoiceView(Context context) {
        super(context);
        View.inflate(getContext(), R2.LayoutRes2.view_loan_money_choice, this);
    }

    /**
     * Lazy id-to-view map, created on the first getCachedView call.
     */
    private HashMap viewCache;

    public void clearCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
    
    // Looks a child view up once and caches it by id.
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    
    /**
     * Wraps a seek-bar position saved before a change; each save creates a new instance.
     */
    private static final class ProgressHolder {
        public final int getProgress2() {
            return this.progress;
        }
        
        public final void setProgress2(int var1) {
            this.progress = var1;
        }
        
        private int progress;
        
        public ProgressHolder(int progress) {
            this.progress = progress;
        }
    }
    
    /**
     * Null until setMoneyData, a button press or the start of a drag saves a position.
     */
    @Nullable
    private ProgressHolder progressHolder;
    
    /**
     * Amount added per seek-bar position.
     */
    private int stepValue;
    
    /**
     * Amount shown at position 0.
     */
    private int minValue;
    
    /**
     * Highest seek-bar position, also set as the SeekBar max.
     */
    private int maxSteps;
    
    /**
     * Needs progressHolder to be set, so call it only after setMoneyData.
     */
    public final void syncProgress() {
        ((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).setProgress((this.progressHolder.getProgress2()));
        // The listener is called directly so the label and buttons refresh even when the saved
        // position equals the current one, where setProgress alone reports no change.
        this.seekBarListener.onProgressChanged(((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)), this.progressHolder.getProgress2(), false);
    }
    
    public final void setMoneyData(int maxValue, int minValue, int stepValue, int defaultValue) {
        int progress;
        int actualDefault;
        ((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).setOnSeekBarChangeListener(null);
        // The SeekBar listener was detached just above so that setMax and setProgress below do not
        // run seekBarListener midway; it is reattached once the labels are set.
        this.minValue = minValue;
        this.stepValue = stepValue;
        
        int var6 = maxValue - minValue;
        // A non-positive range or step leaves a single position 0, showing minValue.
        if (var6 > 0 && stepValue > 0) {
            // Example: max 5000000, min 1000000, step 500000 and default 2300000 give maxSteps 8,
            // progress 2 and a shown amount of 2000000, because integer division rounds the
            // default down to a step. If the range is not a multiple of the step, the top amount
            // falls below maxValue: min 1000, max 2500 and step 1000 give maxSteps 1 and a top
            // amount of 2000.
            this.maxSteps = var6 / this.stepValue;
            if (minValue <= defaultValue && maxValue >= defaultValue) {
                progress = (defaultValue - minValue) / this.stepValue;
                actualDefault = minValue + progress * this.stepValue;
            } else {
                // A default outside minValue to maxValue starts at position 0.
                actualDefault = minValue;
                progress = 0;
            }
        } else {
            this.maxSteps = 0;
            actualDefault = minValue;
            progress = 0;
        }
        
        ((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).setMax(this.maxSteps);
        ((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).setProgress(progress);
        
        ((TextView) this.getCachedView(R2.IdRes2.loan_money_current_choice_money_text)).setText(this.shrinkPrefix(CurrencyFormatUtils.formatRupiah(actualDefault)));
        ((TextView) this.getCachedView(R2.IdRes2.loan_money_min_choice_money_text)).setText(CurrencyFormatUtils.formatThousands(minValue));
        ((TextView) this.getCachedView(R2.IdRes2.loan_money_max_choice_money_text)).setText(CurrencyFormatUtils.formatThousands(maxValue));
        
        ((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).setOnSeekBarChangeListener(this.seekBarListener);
        ((ImageView) this.getCachedView(R2.IdRes2.loan_money_decrease_money_btn)).setEnabled(((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() != 0);
        ((ImageView) this.getCachedView(R2.IdRes2.loan_money_decrease_money_btn)).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                // Saves the position before the step, then moves down one. seekBarListener is
                // attached again by now, so setProgress redraws the label and buttons before
                // onDecrease gets the new amount. Example: position 2 with min 1000000 and step
                // 500000 moves to position 1 and reports 1500000.
                if (((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() > 0) {
                    progressHolder = new ProgressHolder(((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress());
                    ((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).setProgress(((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() - 1);
                    if (listener != null) {
                        listener.onDecrease(LoanHomeMoneyChoiceView.this.minValue + ((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() * LoanHomeMoneyChoiceView.this.stepValue);
                    }
                    
                }
            }
        }));
        ((ImageView) this.getCachedView(R2.IdRes2.loan_money_increase_money_btn)).setEnabled(((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() != ((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getMax());
        ((ImageView) this.getCachedView(R2.IdRes2.loan_money_increase_money_btn)).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                // Mirrors the minus button: one step up, capped at the SeekBar max, reported
                // through onIncrease.
                if (((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() < ((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getMax()) {
                    progressHolder = new ProgressHolder(((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress());
                    ((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).setProgress(((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() + 1);
                    if (listener != null) {
                        listener.onIncrease(LoanHomeMoneyChoiceView.this.minValue + ((SeekBar) getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress() * LoanHomeMoneyChoiceView.this.stepValue);
                    }
                }
            }
        }));
        // Saves the starting position so syncProgress can return to it before any user change.
        this.progressHolder = new ProgressHolder(((SeekBar) this.getCachedView(R2.IdRes2.loan_money_choice_money_seek_bar)).getProgress());
    }
    
    @Nullable
    private MoneyChoiceListener listener;
    
    /**
     * Stores the MoneyChoiceListener; the SeekBar's own listener remains seekBarListener.
     */
    public final void setOnSeekBarChangeListener(@Nullable MoneyChoiceListener it) {
        this.listener = it;
    }
    
    // Renders the first three characters at a smaller size.
    private SpannableString shrinkPrefix(String s) {
        SpannableString spannableString = new SpannableString(s);
        // The string must have at least three characters or setSpan throws. RelativeSizeSpan 0.67
        // draws those characters at about two thirds of the normal size.
        spannableString.setSpan(new RelativeSizeSpan(0.67F), 0, 3, 17);
        return spannableString;
    }
    
    private final SeekBar.OnSeekBarChangeListener seekBarListener;
    
    /**
     * Each callback receives an amount, minValue + position * stepValue, not a raw seek-bar
     * position.
     */
    public interface MoneyChoiceListener {
        void onIncrease(int progress);
        
        void onCommit(int progress);
        
        void onDecrease(int progress);
    }

    public LoanHomeMoneyChoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R2.LayoutRes2.view_loan_money_choice, this);
    }

    public LoanHomeMoneyChoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R2.LayoutRes2.view_loan_money_choice, this);
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    public LoanHomeMoneyChoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View.inflate(getContext(), R2.LayoutRes2.view_loan_money_choice, this);
    }
    {
        // This initializer runs in every constructor right after super(), so the listener exists
        // before setMoneyData attaches it.
        this.seekBarListener = (new SeekBar.OnSeekBarChangeListener() {
            // Only updates the display, recomputing the amount from the current position, so the
            // same code serves drags, button steps and syncProgress.
            public void onProgressChanged(@Nullable SeekBar seekBar, int var2, boolean var3) {
                if (seekBar != null) {
                    ((TextView) getCachedView(R2.IdRes2.loan_money_current_choice_money_text)).setText(shrinkPrefix(CurrencyFormatUtils.formatRupiah(minValue + seekBar.getProgress() * stepValue)));
                    ((ImageView) getCachedView(R2.IdRes2.loan_money_decrease_money_btn)).setEnabled(seekBar.getProgress() != 0);
                    ((ImageView) getCachedView(R2.IdRes2.loan_money_increase_money_btn)).setEnabled(seekBar.getProgress() != seekBar.getMax());
                }
            }
            
            public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
                if (seekBar != null) {
                    // Saves the position at the start of a drag so syncProgress can undo it.
                    progressHolder = new ProgressHolder(seekBar.getProgress());
                }
            }
            
            public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
                // The amount is reported once, when the drag ends, rather than at every
                // intermediate position; button steps never reach onCommit.
                if (listener != null && seekBar != null) {
                    listener.onCommit(minValue + seekBar.getProgress() * stepValue);
                }
            }
        });
    }
}
