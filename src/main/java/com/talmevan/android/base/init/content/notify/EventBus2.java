package com.talmevan.android.base.init.content.notify;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus: controllers post events from any thread, and each registered subscriber
 * gets them on the main thread, through its handler methods for the event's type.
 */
public final class EventBus2 {
    private static final EventBus2 INSTANCE = new EventBus2();
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EventBus2() {
    }

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    void register(EventSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    void unregister(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        // The newest subscriber first; a handler that returns true has consumed the event.
        mainHandler.post(() -> {
            for (int i = subscribers.size() - 1; i >= 0; i--) {
                if (subscribers.get(i).deliver(event)) {
                    return;
                }
            }
        });
    }
}
