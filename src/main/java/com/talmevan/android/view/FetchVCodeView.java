/*
 * Shows a fetch-code button that, when tapped and allowed by an optional listener, is swapped for
 * a label counting down 120 seconds, then swapped back. The counting flag ties the click handler,
 * the timer's onFinish and reset together, so a second tap does not restart a running countdown.
 * init inflates the layout and starts a countdown at once, so a newly built view shows the timer
 * before any click.
 */
package com.talmevan.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jalmebex.dc.DecodeTextView;
import com.talmevan.android.R;

public class FetchVCodeView extends FrameLayout implements View.OnClickListener {
    private DecodeTextView fetchButton;
    private DecodeTextView timeView;
    
    private CountDownTimer countDownTimer;
    private OnFetchClickListener fetchListener;
    
    private boolean counting;
    private boolean initiallyEnabled;
    
    private String buttonName;
    
    /**
     * This constructor reads no attributes, so buttonName stays null and initiallyEnabled stays
     * false.
     */
    public FetchVCodeView(@NonNull Context context) {
        super(context);
        init();
    }
    
    public FetchVCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public FetchVCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    
    /**
     * The two- and three-argument constructors chain into this one, so they also reach
     * FrameLayout's four-argument constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FetchVCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FetchVCodeView);
        initiallyEnabled = typedArray.getBoolean(R.styleable.FetchVCodeView_btn_isEnable, false);
        buttonName = typedArray.getString(R.styleable.FetchVCodeView_btn_name);
        typedArray.recycle();
        init();
    }
    
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_fetch_vcode_count_down, this, true);
        fetchButton = findViewById(R.id.fetch_vcode_count_down_click_view);
        timeView = findViewById(R.id.fetch_vcode_count_down_time_view);
        
        fetchButton.setOnClickListener(this);
        
        fetchButton.setText(buttonName);
        
        // Runs 120000 ms in total and ticks every 1000 ms. onFinish swaps the views back,
        // re-enables the button and clears counting.
        countDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onFinish() {
                fetchButton.setEnabled(true);
                fetchButton.setVisibility(VISIBLE);
                fetchButton.setText("");
                timeView.setVisibility(GONE);
                counting = false;
            }
            
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining whole seconds, so 119500 ms gives 119.
                timeView.setText(String.format(Messages.StringDecoder.decode(""), millisUntilFinished / 1000));
            }
        };
        
        // 与 onClick 那里重复
        counting = true;
        fetchButton.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        // Unlike onClick, the label's enabled state here comes from the btn_isEnable attribute.
        timeView.setEnabled(initiallyEnabled);
        countDownTimer.start();
    }
    
    public void addTextWatcher(TextWatcher textWatcher) {
        fetchButton.addTextChangedListener(textWatcher);
    }
    
    public void reset() {
        // Only a running timer is cancelled. cancel alone does not invoke onFinish, so it is
        // called directly to restore the button at once.
        if (counting) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }
    
    public void startCountDown() {
        // Restarts the timer from the full 120 s without touching counting or the visibility of
        // either view.
        countDownTimer.start();
    }
    
    @Override
    public void onClick(View v) {
        boolean go = true;
        // With no listener the click always proceeds. A listener that returns false keeps the
        // button showing and starts no countdown.
        if (fetchListener != null) {
            go = fetchListener.onFetchClick(v);
        }
        if (go) {
            if (!counting) {
                counting = true;
                fetchButton.setVisibility(GONE);
                timeView.setVisibility(VISIBLE);
                timeView.setEnabled(false);
                countDownTimer.start();
            }
        }
    }
    
    public void setEnable(boolean enable) {
        // Affects only the fetch button; the time label keeps its own enabled state.
        fetchButton.setEnabled(enable);
    }
    
    public void setOnFetchClickListener(@Nullable OnFetchClickListener listener) {
        fetchListener = listener;
    }
    
    public interface OnFetchClickListener {
        boolean onFetchClick(View v);
    }
}
