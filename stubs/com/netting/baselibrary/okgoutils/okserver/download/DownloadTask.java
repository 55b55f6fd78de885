/** Stand-in for the base library (com.netting.baselibrary): one file download over the OkGo replacement. */
package com.netting.baselibrary.okgoutils.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.netting.baselibrary.okgoutils.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

/**
 * GETs its url into OkDownload's folder on a worker thread, continuing a partial file with a Range
 * header. The listeners hear of start, progress, finish, error and removal on the main thread.
 */
public class DownloadTask implements Runnable {
    private static final long PROGRESS_INTERVAL_MS = 300;

    public Progress progress;
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean removed;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
        progress.folder = OkDownload.getInstance().getFolder();
        HttpUrl url = HttpUrl.parse(progress.url);
        List<String> segments = url == null ? null : url.pathSegments();
        String name = segments == null ? "" : segments.get(segments.size() - 1);
        progress.fileName = name.isEmpty() ? "download" : name;
        progress.filePath = new File(progress.folder, progress.fileName).getPath();
    }

    /** A task for a progress kept by {@link DownloadManager}, e.g. from an earlier run. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        this.request = OkGo.get(progress.url);
    }

    /** Keeps the progress in {@link DownloadManager}. */
    public DownloadTask save() {
        if (!removed) {
            DownloadManager.getInstance().replace(progress);
        }
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public void unRegister(String tag) {
        listeners.removeIf(listener -> tag != null && tag.equals(listener.tag));
    }

    /** Starts or continues the download; a finished file is reported again without loading. */
    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        if (progress.status == Progress.FINISH && new File(progress.filePath).exists()) {
            File file = new File(progress.filePath);
            post(() -> {
                for (DownloadListener l : listeners) l.onFinish(file, progress);
            });
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        OkDownload.EXECUTOR.execute(this);
    }

    /** Stops the running download after its current chunk; start() continues it. */
    public synchronized void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    /** Stops the download, forgets its progress and deletes an unfinished file. */
    public void remove() {
        removed = true;
        pause();
        DownloadManager.getInstance().delete(progress.tag);
        if (progress.status != Progress.FINISH && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        post(() -> {
            for (DownloadListener l : listeners) l.onRemove(progress);
        });
    }

    @Override
    public void run() {
        synchronized (this) {
            if (progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        post(() -> {
            for (DownloadListener l : listeners) l.onStart(progress);
        });
        File file = new File(progress.filePath);
        try {
            long start = file.exists() ? file.length() : 0;
            request.headers("Range", "bytes=" + start + "-");
            okhttp3.Response response = request.execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            boolean append = start > 0 && response.code() == 206;
            if (!append) {
                start = 0;
            }
            long length = body.contentLength();
            progress.totalSize = length < 0 ? -1 : start + length;
            progress.currentSize = start;
            File folder = file.getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            long last = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (progress.status != Progress.LOADING) {
                        save();
                        notifyProgress();
                        return;
                    }
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    long now = System.currentTimeMillis();
                    if (now - last >= PROGRESS_INTERVAL_MS) {
                        last = now;
                        save();
                        notifyProgress();
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1;
            progress.status = Progress.FINISH;
            save();
            notifyProgress();
            post(() -> {
                for (DownloadListener l : listeners) l.onFinish(file, progress);
            });
        } catch (Throwable e) {
            if (progress.status == Progress.PAUSE) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            save();
            post(() -> {
                for (DownloadListener l : listeners) l.onError(progress);
            });
        }
    }

    private void notifyProgress() {
        post(() -> {
            for (DownloadListener l : listeners) l.onProgress(progress);
        });
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
