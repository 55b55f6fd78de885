/** Stand-in for the base library (com.netting.baselibrary): app-wide events as LiveData by key. */
package com.netting.baselibrary.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** One MutableLiveData per key; an observer gets only the values posted after it began observing. */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) with(key);
    }

    public synchronized MutableLiveData<Object> with(String key) {
        return bus.computeIfAbsent(key, k -> new Events());
    }

    /** Counts the values posted; an observer passes on only those posted after it subscribed. */
    private static class Events extends MutableLiveData<Object> {
        private int posted;

        @Override
        public void postValue(Object value) {
            posted++;
            super.postValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
            int seen = posted;
            super.observe(owner, value -> {
                if (posted > seen) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
