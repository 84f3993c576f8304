/*
 * Keeps one process-wide 45-second countdown with 1-second ticks, plus a phone string, so both
 * outlive the screens that use them. Screens attach a CountDownListener with setListener and read
 * isRunning. The timer keeps calling whichever listener is set until clearListener removes it.
 */
package com.talmevan.android.util;

import android.os.CountDownTimer;

public class CountDownManager {

    private static final String TAG = "CountDownTime";

    private static CountDownManager instance;

    private CountDownTimer timer;

    private CountDownListener listener;

    /**
     * 倒计时总时长，回调间隔为1秒
     */
    private int durationMillis = 45 * 1000;

    private boolean running = false;

    private String phone = "";

    private CountDownManager() {
    }

    public static synchronized CountDownManager getInstance() {
        if (instance == null) {
            instance = new CountDownManager();
        }
        return instance;
    }

    public void clearListener() {
        listener = null;
    }

    public void cancelTimer() {
        if (timer != null) {
            // Calling onFinish directly resets running and notifies the listener, and only then is
            // the timer cancelled and dropped.
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    public void startTimer() {
        timer = new CountDownTimer(durationMillis, 1 * 1000) {

            @Override
            public void onFinish() {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                this.cancel();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                running = true;
                if (listener != null) {
                    // Integer division reports whole seconds left, so 44,600 ms reports 44.
                    listener.onTick(millisUntilFinished / 1000);
                }
            }

        };
        timer.start();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isRunning() {
        return running;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }
}
