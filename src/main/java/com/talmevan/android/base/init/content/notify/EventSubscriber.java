package com.talmevan.android.base.init.content.notify;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * The base of a screen's event handler: once registered, each posted event goes to the handler's
 * public one-argument methods whose parameter type the event is an instance of.
 */
public abstract class EventSubscriber {

    public void register() {
        EventBus2.getInstance().register(this);
    }

    public void unregister() {
        EventBus2.getInstance().unregister(this);
    }

    /** Whether a handler consumed the event (returned true). */
    boolean deliver(Object event) {
        boolean consumed = false;
        Set<String> seen = new HashSet<String>();
        for (Class<?> type = getClass(); type != EventSubscriber.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())
                        && parameters.length == 1 && parameters[0] != Object.class
                        && parameters[0].isInstance(event)
                        && seen.add(method.getName() + "(" + parameters[0].getName())) {
                    consumed |= Boolean.TRUE.equals(invoke(method, event));
                }
            }
        }
        return consumed;
    }

    private Object invoke(Method method, Object event) {
        try {
            method.setAccessible(true);
            return method.invoke(this, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
