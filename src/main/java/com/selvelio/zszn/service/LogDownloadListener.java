/*
 * Writes one log line for each download event it is told of: start, progress, finish, error and
 * removal.
 */
package com.selvelio.zszn.service;

import com.lzy.okgo.model.Progress;
import com.netting.baselibrary.okgoutils.okserver.download.DownloadListener;
import com.netting.baselibrary.utils.LogUtils;

import java.io.File;

/**
 * Logs each step of the app update download.
 */
public class LogDownloadListener extends DownloadListener {

    public LogDownloadListener() {
        // Hands the base listener its own class name as the string its constructor takes.
        super("LogDownloadListener");
    }

    @Override
    public void onStart(Progress progress) {
        LogUtils.i("下载开始: " + progress.tag);
    }

    @Override
    public void onProgress(Progress progress) {
        // Logs the current size over the total size, such as 512/2048.
        LogUtils.i("下载进度: " + progress.currentSize + "/" + progress.totalSize);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        LogUtils.i("下载完成: " + file.getPath());
    }

    @Override
    public void onError(Progress progress) {
        // Errors are logged at error level, with the Progress's exception appended.
        LogUtils.e("下载出错: " + progress.exception);
    }

    @Override
    public void onRemove(Progress progress) {
        LogUtils.i("下载已移除: " + progress.tag);
    }
}
