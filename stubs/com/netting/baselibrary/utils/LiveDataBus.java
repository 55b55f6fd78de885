/** Stand-in for the base library (com.netting.baselibrary): app-wide events as LiveData by key. */
package com.netting.baselibrary.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** One MutableLiveData per key; an observer also gets the last value posted under its key. */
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
        return bus.computeIfAbsent(key, k -> new MutableLiveData<>());
    }
}
