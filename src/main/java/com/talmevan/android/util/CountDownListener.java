/*
 * Receives each whole second left in a countdown and its end.
 */
package com.talmevan.android.util;

public interface CountDownListener {

    void onTick(long seconds);

    void onFinish();
}
