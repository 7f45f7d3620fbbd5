// Stands in for the repackaged EventBus (com.ypy.eventbus). Plain stand-in, no real library:
// post(event) calls each registered subscriber's public one-argument onEvent* methods whose
// parameter accepts the event: onEventMainThread on the main looper (at once when posted from
// it), the others on the posting thread.
package com.ypy.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<Object>();

    public static EventBus getDefault() { return DEFAULT; }

    /**
     * A second register is ignored here; EventBus throws for an already registered subscriber.
     */
    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) { subscribers.remove(subscriber); }

    public void post(final Object event) {
        for (final Object subscriber : subscribers) {
            for (final Method m : subscriber.getClass().getMethods()) {
                if (!m.getName().startsWith("onEvent") || m.getParameterTypes().length != 1
                        || !m.getParameterTypes()[0].isInstance(event)) continue;
                if (m.getName().equals("onEventMainThread") && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override public void run() { invoke(m, subscriber, event); }
                    });
                } else {
                    invoke(m, subscriber, event);
                }
            }
        }
    }

    private static void invoke(Method m, Object subscriber, Object event) {
        try {
            m.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
