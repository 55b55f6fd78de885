/*
 * Keeps one shared instance, reached through getInstance, that carries a file, an apk flag and a
 * max and progress pair for any caller to read or write; the setters store values as given, with
 * no checks and no locking.
 */
package com.selvelio.zszn.app;

import com.netting.baselibrary.viewmodel.BaseViewModel;

import java.io.File;

public class AppVersionViewModel extends BaseViewModel {


    /**
     * 单利实例对象
     */
    public static AppVersionViewModel getInstance(){
        return Holder.viewModel;
    }

    public static class Holder{
        /**
         * Built when Holder is first initialized, which Java class-initialization rules do only
         * once, normally on the first getInstance call.
         */
        public static AppVersionViewModel viewModel = new AppVersionViewModel();
    }

    private File file;
    private boolean isApk = false;
    /**
     * Starts at 100, and progress at 0, until the setters change them.
     */
    private long max = 100;
    private long progress = 0;

    public void setApk(boolean apk) {
        isApk = apk;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean isApk() {
        return isApk;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
