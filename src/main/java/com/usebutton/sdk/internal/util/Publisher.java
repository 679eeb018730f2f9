/*
 * Keeps observers in a weak map, so one that nothing else references can be garbage collected
 * without an unsubscribe. perform runs an action on each observer still held.
 */
package com.usebutton.sdk.internal.util;

import com.usebutton.sdk.internal.functional.Observable;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class Publisher<T> implements Observable<T> {
    private final WeakHashMap<T, Object> mObservers;

    public synchronized void perform(Action<T> action) {
        // The action runs on a copy, so an action that subscribes or unsubscribes changes
        // mObservers without disturbing this loop.
        Map<T, Object> observers = new WeakHashMap<>(this.mObservers);
        Iterator<T> it = observers.keySet().iterator();
        while (it.hasNext()) {
            action.perform(it.next());
        }
    }

    @Override
    public synchronized void subscribeWeak(T observer) {
        if (!this.mObservers.containsKey(observer)) {
            this.mObservers.put(observer, null);
        }
    }

    @Override
    public synchronized void unsubscribe(T observer) {
        this.mObservers.remove(observer);
    }

    public interface Action<T> {
        void perform(T t);
    }

    public Publisher() {
        this.mObservers = new WeakHashMap<>();
    }
}
