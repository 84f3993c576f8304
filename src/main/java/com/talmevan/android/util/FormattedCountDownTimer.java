/*
 * Runs an Android CountDownTimer that ticks every 100 ms and reports the time left as zero-padded
 * hours, minutes and seconds plus a two-digit hundredths field. Callers start it either from a
 * start time plus a duration in minutes or toward a target time. Both paths can call onFinish at
 * once instead of starting the timer. Only the latest timer is kept for cancelTimer.
 */
package com.talmevan.android.util;

import android.os.CountDownTimer;

/**
 * 类描述：可以进行格式化的CountDownTimer
 */
public class FormattedCountDownTimer {
    private CountDownTimer timer;

    private int tickInterval = 100;

    private int secondMillis = 1000;
    private int minuteMillis = 1000 * 60;
    private int hourMillis = 60 * minuteMillis;

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TickListener {

        void onTick2(String hours, String minutes, String seconds, String centisecond);

        void onFinish();
    }

    /**
     * Drops the last digit of the millisecond remainder, so 456 becomes "45", and remainders of
     * 100 or less become "00".
     */
    private String toCentisecondText(long millisRemainder) {

        if (millisRemainder > 100) {
            String str = String.valueOf(millisRemainder);
            return str.substring(0, str.length() - 1);
        } else {
            return "00";
        }
    }

    private String toPaddedText(long number) {
        if (number >= 10) {
            return String.valueOf(number);
        } else {
            return "0" + number;
        }
    }

    private CountDownTimer createTimer(long millisFinishTime, long tickInterval, TickListener finishListener) {
        return new CountDownTimer(millisFinishTime, tickInterval) {

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time by successive subtraction. For example, 3,725,456 ms
                // gives 1 h, 2 min, 5 s and 456 ms, shown as "01", "02", "05" and "45".
                long hours = (millisUntilFinished / hourMillis);
                long minutes = (millisUntilFinished - hours * hourMillis) / minuteMillis;
                long seconds = (millisUntilFinished - hours * hourMillis - minutes * minuteMillis) / secondMillis;
                long centiseconds = millisUntilFinished - hours * hourMillis - minutes * minuteMillis - seconds * secondMillis;
                String strHours = toPaddedText(hours);
                String strMinutes = toPaddedText(minutes);
                String strSeconds = toPaddedText(seconds);
                String strCentiseconds = toCentisecondText(centiseconds);

                if (finishListener != null) {
                    finishListener.onTick2(strHours, strMinutes, strSeconds, strCentiseconds);
                }
            }
        };
    }

    /**
     * 根据指定时间开始的“一定时长”开始算起，计算出目前到结束所剩余的总毫秒
     */
    public void startCountDownFrom(long startEpochTime, int durationMins, TickListener finishListener) {

        // Multiplying by 60L widens durationMins to long, so large minute counts cannot overflow
        // int.
        long duration = durationMins * 60L * secondMillis;

        String strStartTime = "" + startEpochTime;
        // A 13-digit start time is taken as milliseconds. Any other length is treated as seconds
        // and multiplied by 1000.
        if (strStartTime.length() == 13) {
            startEpochTime = startEpochTime * 1;
        } else {
            startEpochTime = startEpochTime * secondMillis;
        }

        long millisFinishTime = startEpochTime + duration;

        long currentMillis = System.currentTimeMillis();

        timer = createTimer(millisFinishTime - currentMillis, tickInterval, finishListener);

        // When more than the duration separates now from the start in either direction, onFinish
        // is called at once and the created timer is never started.
        if (Math.abs(currentMillis - startEpochTime) > duration) {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        } else {
            timer.start();
        }

    }

    public void startCountDownUntil(long targetEpochTime, long currentEpochTime, TickListener finishListener) {

        // Both times must be in milliseconds, since their difference becomes the timer length.
        // Equal times start a zero-length timer.
        timer = createTimer(targetEpochTime - currentEpochTime, tickInterval, finishListener);

        if (targetEpochTime < currentEpochTime) {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        } else {
            timer.start();
        }
    }
}
