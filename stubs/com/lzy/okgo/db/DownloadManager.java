/** Stand-in for the OkGo library (com.lzy.okgo): keeps each download's Progress by tag, in memory. */
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final ConcurrentHashMap<String, Progress> progresses = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** The progress stored under tag, or null. */
    public Progress get(String tag) {
        return tag == null ? null : progresses.get(tag);
    }

    public void replace(Progress progress) {
        progresses.put(progress.tag, progress);
    }

    public void delete(String tag) {
        progresses.remove(tag);
    }
}
