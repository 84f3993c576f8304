/*
 * Gives init tasks a shared pool of five scheduled threads for immediate or delayed work, plus
 * posting to the EventBus2 singleton. The executor is static, so shutdownExecutor stops it for
 * every subclass at once.
 */
package com.talmevan.android.http;

import com.talmevan.android.base.init.BaseInitTask;
import com.talmevan.android.base.init.content.notify.EventBus2;
import com.talmevan.android.base.init.content.notify.NotifyEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseAsyncHandler extends BaseInitTask {

    /**
     * Once shut down, the pool is not recreated, and later schedule calls throw
     * RejectedExecutionException.
     */
    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(5);

    public static void shutdownExecutor() {
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
    }


    private EventBus2 eventBus = EventBus2.getInstance();

    protected void postEvent(NotifyEvent dataEvent) {
        eventBus.post(dataEvent);
    }

    protected void runNow(final Runnable r) {
        // A zero delay still runs the task on a pool thread, not on the caller's thread.
        executor.schedule(r, 0, TimeUnit.SECONDS);
    }

    protected void scheduleDelayed(Runnable r, int delay, TimeUnit unit) {
        executor.schedule(r, delay, unit);
    }

}
