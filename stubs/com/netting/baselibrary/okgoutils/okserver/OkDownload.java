/** Stand-in for the base library (com.netting.baselibrary): the download manager over the OkGo replacement. */
package com.netting.baselibrary.okgoutils.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.netting.baselibrary.okgoutils.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the running tasks by tag and the folder that new downloads go to. */
public class OkDownload {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private String folder = System.getProperty("java.io.tmpdir");

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    /** The task of this tag, or a new one that will GET the request's url. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        return INSTANCE.tasks.computeIfAbsent(tag, t -> new DownloadTask(t, request));
    }

    /** The task of the progress's tag, or a new one that continues that progress. */
    public static DownloadTask restore(Progress progress) {
        return INSTANCE.tasks.computeIfAbsent(progress.tag, t -> new DownloadTask(progress));
    }

    /** Drops the task: it stops, its progress is forgotten and its listeners hear onRemove. */
    public DownloadTask removeTask(String tag) {
        DownloadTask task = tasks.remove(tag);
        if (task != null) {
            task.remove();
        }
        return task;
    }
}
