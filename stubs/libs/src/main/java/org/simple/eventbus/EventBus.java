/**
 * Stand-in for AndroidEventBus 1.0's EventBus (not served here): delivers an event posted with a tag to
 * the @Subscriber methods of registered objects that carry that tag and take the event's type.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    /**
     * Registered objects are held by strong references until unregister is called, unlike
     * AndroidEventBus, which keeps its subscribers through weak references.
     */
    private final Map<Object, List<Method>> mSubscribers = new LinkedHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registers the object's @Subscriber methods, those of its own classes up to the Android and Java ones. */
    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatform(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        if (!methods.isEmpty()) {
            synchronized (mSubscribers) {
                mSubscribers.put(subscriber, methods);
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    public void post(Object event, String tag) {
        List<Map.Entry<Object, List<Method>>> subscribers;
        synchronized (mSubscribers) {
            subscribers = new ArrayList<>(mSubscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> entry : subscribers) {
            for (Method method : entry.getValue()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                Class<?> type = method.getParameterTypes()[0];
                if (annotation.tag().equals(tag) && (event == null || type.isInstance(event))) {
                    deliver(annotation.mode(), entry.getKey(), method, event);
                }
            }
        }
    }

    private void deliver(ThreadMode mode, Object subscriber, Method method, Object event) {
        if (mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> invoke(subscriber, method, event));
        } else {
            invoke(subscriber, method, event);
        }
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // An exception thrown by a subscriber method propagates here to the caller of post, or
            // to the main thread's looper when delivery was posted there, whereas AndroidEventBus
            // catches it and only prints its stack trace.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static boolean isPlatform(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }
}
