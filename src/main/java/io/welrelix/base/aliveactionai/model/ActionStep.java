/*
 * Liveness steps linked into a chain through a mutable next field. setNextWithCallback also
 * records a Runnable keyed by the target step. advance posts that Runnable to the main looper and
 * returns next. Enum constants are singletons, so this chain and its callbacks are global to the
 * process.
 */
package io.welrelix.base.aliveactionai.model;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public enum ActionStep {
    face,
    eye,
    mouth,
    splash,
    prepare,
    end;

    Map<ActionStep, Runnable> callbacks = new HashMap<>();
    public ActionStep next;

    public ActionStep advance() {
        final ActionStep target = next;
        // The map is read again when the posted Runnable runs on the main thread, so a callback
        // replaced in between is the one that runs.
        if (callbacks.get(target) != null)
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callbacks.get(target).run();
                }
            });
        return next;
    }

    public ActionStep setNext(ActionStep next) {
        this.next = next;
        return this.next;
    }

    public ActionStep setNextWithCallback(ActionStep next, Runnable callback) {
        this.next = next;
        callbacks.put(next, callback);
        return this.next;
    }
}
