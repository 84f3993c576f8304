/*
 * Links detection steps into a chain in which each constant records its successor and, optionally,
 * a Runnable to run on moving to that successor. runNext posts that Runnable to the main thread
 * and returns the successor.
 */
package io.zalvevo.base.aliveaction.detect;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public enum AliveStep {
    face, eye, mouth, splash, prepare, end;

    Map<AliveStep, Runnable> actions = new HashMap<>();

    public AliveStep nextStep;

    public AliveStep setNext(AliveStep nextStep) {
        this.nextStep = nextStep;
        return nextStep;
    }

    public AliveStep runNext() {
        AliveStep next = nextStep;
        // A step linked through the one-argument setNext has no Runnable, so it only advances and
        // nothing is posted.
        if (actions.get(next) != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                actions.get(next).run();
            });
        }
        return nextStep;
    }

    public AliveStep setNext(AliveStep nextStep, Runnable runnable) {
        this.nextStep = nextStep;
        this.actions.put(nextStep, runnable);
        return nextStep;
    }
}
