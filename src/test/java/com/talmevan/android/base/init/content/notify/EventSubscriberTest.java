package com.talmevan.android.base.init.content.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** How a posted event reaches the screens' handlers. */
@RunWith(RobolectricTestRunner.class)
public class EventSubscriberTest {
    static class ResultA extends NotifyEvent {
    }

    static class ResultB extends NotifyEvent {
    }

    private static final class Handler extends EventSubscriber {
        final List<String> received = new ArrayList<>();

        public void onA(ResultA event) {
            received.add("A on " + Thread.currentThread().getName());
        }

        public void onB(ResultB event) {
            received.add("B");
        }
    }

    private static final class Consumer extends EventSubscriber {
        int seen;

        public boolean onB(ResultB event) {
            seen++;
            return true;
        }
    }

    @Test
    public void aHandlerThatReturnsTrueConsumesTheEventBeforeOlderSubscribers() {
        Handler older = new Handler();
        older.register();
        Consumer newer = new Consumer();
        newer.register();
        EventBus2.getInstance().post(new ResultB());
        EventBus2.getInstance().post(new ResultA());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, newer.seen);
        assertEquals(1, older.received.size());
        assertTrue(older.received.get(0).startsWith("A"));
        newer.unregister();
        older.unregister();
    }

    @Test
    public void eventGoesToTheHandlerOfItsTypeOnTheMainThreadWhileRegistered() throws Exception {
        Handler handler = new Handler();
        handler.register();
        Thread worker = new Thread(() -> EventBus2.getInstance().post(new ResultA()), "worker");
        worker.start();
        worker.join();
        assertTrue("delivered on the main looper, not at once", handler.received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("A on " + Looper.getMainLooper().getThread().getName()), handler.received);

        handler.unregister();
        EventBus2.getInstance().post(new ResultB());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handler.received.size());
    }
}
