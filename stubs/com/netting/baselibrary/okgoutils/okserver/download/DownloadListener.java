/** Stand-in for the base library (com.netting.baselibrary): listener of a download task. */
package com.netting.baselibrary.okgoutils.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/** Told on the main thread about one task; {@link DownloadTask#unRegister(String)} finds it by tag. */
public abstract class DownloadListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
