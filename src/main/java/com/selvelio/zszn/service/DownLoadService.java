/*
 * Runs a started service that downloads one file at a time through OkDownload into the app's
 * internal files directory, and mirrors progress into a status-bar notification and into the
 * shared AppVersionViewModel. onStartCommand reads the "LoadUrl" extra and passes it to loadFile,
 * which refuses a second download while isLoadApk is set. startUrl then either restores a saved
 * Progress keyed by the URL or builds a new request. DesListener callbacks drive refreshUi; on
 * finish or error they clear the flag and cancel the notification, and on finish they post the
 * downloaded File over LiveDataBus for observers.
 */
package com.selvelio.zszn.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.netting.baselibrary.okgoutils.okserver.OkDownload;
import com.netting.baselibrary.okgoutils.okserver.download.DownloadListener;
import com.netting.baselibrary.okgoutils.okserver.download.DownloadTask;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.MmkvManager;
import com.selvelio.zszn.R;
import com.selvelio.zszn.app.AppVersionViewModel;
import com.selvelio.zszn.ui.MainActivity;

import java.io.File;

public class DownLoadService extends Service {

    /**
     * Current download task; it stays assigned across later start commands, so startUrl builds a
     * new one only while it is null.
     */
    private DownloadTask task;
    private String destFileDir;//文件下载地址
    private String destFileName = "dm.apk";//下载文件名
    /**
     * Last whole percentage seen by updateNotification, used to skip redundant notification
     * updates.
     */
    private int preProgress = 0;//上一次下载进度
    /**
     * Shared by the progress notification and sendNotification, so whichever posts last replaces
     * the other under this ID.
     */
    private int NOTIFY_ID = 1000;//通知ID
    private NotificationManager manager;
    /**
     * Key for the saved Progress record and the listeners; onStartCommand sets it equal to the
     * URL.
     */
    private String tag;
    private String url;
    /**
     * Set only by initNotification and used by updateNotification and cancelNotification, so those
     * need initNotification to have run first; the separate manager field is filled lazily by
     * getManager.
     */
    private NotificationManager notificationManager;
    private Context mContext;
    private NotificationCompat.Builder builder;
    private Notification.Builder builder26;
    public Notification notification;
    /**
     * Channel ID used by sendNotification, distinct from the "dm" channel of the progress
     * notification.
     */
    public static final String id = "channel_1";
    public static final String name = "channel_name_1";
    /**
     * Blocks a second download while one is running; it is cleared on finish, error, install and
     * destroy.
     */
    public boolean isLoadApk = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mContext = this;
        // The app-private files directory needs no storage permission to write into.
        destFileDir = getFilesDir().getAbsolutePath();//文件下载路径
        initDownload();//初始化下载器
        // A restarted service can receive a null intent; url then stays null and nothing is
        // downloaded.
        url = intent != null ? intent.getStringExtra("LoadUrl") : null;
        tag = url;

        // An empty or missing URL is only logged.
        if (url == null || url.equals("")) {
            Log.i("asdf", "文件下载地址" + url);
        } else {
            loadFile(url);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    public void initDownload() {
        //下载初始化
        OkDownload.getInstance().setFolder(destFileDir);
    }

    private void loadFile(String url) {
        LogUtils.e("开始下载文件" + isLoadApk);

        // A start command that arrives while a download is in progress returns here, so one
        // service never runs two downloads at once.
        if (isLoadApk) {
            return;
        }
        isLoadApk = true;
        // Publishes the busy state so other screens can read it from the view model.
        AppVersionViewModel.getInstance().setApk(isLoadApk);

        startUrl(url);
    }

    //安装APK
    private void installApk(File file) {
        cancelNotification();//关闭通知
        isLoadApk = false;
        AppVersionViewModel.getInstance().setApk(isLoadApk);
        AppVersionViewModel.getInstance().setFile(file);
        // Records the URL and file path in MMKV under "APK" and "APKFile" before the view model is
        // posted and the installer is launched.
        MmkvManager.getSettings().putString("APK", url);
        MmkvManager.getSettings().putString("APKFile", file.getPath());
        LiveDataBus.get().with(AppVersionViewModel.class.getName()).postValue(AppVersionViewModel.getInstance());
        // Any failure while building or starting the install intent, such as a missing provider,
        // is swallowed and no installer appears.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
                // 生成文件的uri,需要在清单文件中添加Provider
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority string must match a provider declared in the manifest; otherwise
                // getUriForFile throws.
                Uri apkuri = FileProvider.getUriForFile(getApplicationContext(), "com.tm.dmkeep.fileProvider", file);
                LogUtils.e("安装包地址" + apkuri);
                intent.setDataAndType(apkuri, "application/vnd.android.package-archive");
            } else {
                //文件的Uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // A Service has no task of its own, so the installer activity has to start in a new
            // task; on 7.0+ this flag is added after setFlags replaced the flags with the read
            // grant.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {

        }
    }
    /**
     * Builds and posts the progress notification at 0% and keeps its builder for
     * updateNotification; it runs on every startUrl call and recreates both the builder and the
     * channel.
     */
    public void initNotification() {
        Intent intent = new Intent(DownLoadService.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the notification opens MainActivity; FLAG_UPDATE_CURRENT refreshes an existing
        // PendingIntent that has the same request code.
        PendingIntent localPendingIntent = PendingIntent.getActivity(DownLoadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 notifications need a channel; creating "dm" again leaves the existing
        // channel in place, and setOnlyAlertOnce keeps later updates silent.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("dm", getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);

            builder26 = new Notification.Builder(getApplicationContext(), "dm")
                    .setContentTitle(getResources().getString(R.string.app_name) + "正在更新")
                    .setContentText("0%")
                    .setOnlyAlertOnce(true)//通知提示声音,静音
                    .setProgress(100, 0, false)
                    .setContentIntent(localPendingIntent)
                    .setSmallIcon(R.mipmap.logo);

            notificationManager.notify(NOTIFY_ID, builder26.build());
        } else {
            builder = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(getResources().getString(R.string.app_name) + "正在更新")
                    .setContentText("0%")
                    .setProgress(100, 0, false)
                    .setContentIntent(localPendingIntent)
                    .setSmallIcon(R.mipmap.logo);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
    }

    /**
     * Expects a whole percentage from 0 to 100 and reuses the builder that initNotification
     * created for the running API level.
     */
    public void updateNotification(long progress) {
        int presents = (int) progress;
        // Posts only when the percentage rises: after 41, a call with 42 updates the bar and a
        // second 42 is skipped; preProgress is updated either way.
        if (preProgress < presents) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setContentText(progress + "%");
                builder26.setProgress(100, presents, false);
                notificationManager.notify(NOTIFY_ID, builder26.build());
            } else {
                builder.setContentText(progress + "%");
                builder.setProgress(100, presents, false);
                notificationManager.notify(NOTIFY_ID, builder.build());
            }
        }
        preProgress = presents;
    }

    /**
     * 取消通知
     */
    public void cancelNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }



    /********************下面是8.0后版本通知方法**************************/
    public void createNotificationChannel() {// 注册通道，再发送通知
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    /**
     * Lazily caches the system NotificationManager in manager on first use.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * 构建通知
     */
    public Notification.Builder getChannelNotification(String title, String content) {
        // Channel-based notification with an empty progress bar that dismisses itself when tapped.
        return new Notification.Builder(getApplicationContext(), id)
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(100, 0, false)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    /**
     * The same notification for releases before 8.0, where NotificationCompat needs no channel ID.
     */
    public NotificationCompat.Builder getNotification_25(String title, String content) {


        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(100, 0, false)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    /**
     * Posts under NOTIFY_ID, so it replaces any download progress notification currently shown.
     */
    public void sendNotification(String title, String content) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            notification = getChannelNotification(title, content).build();
            getManager().notify(NOTIFY_ID, notification);
        } else {
            notification = getNotification_25(title, content).build();
            getManager().notify(NOTIFY_ID, notification);


        }
    }

    public void startUrl(String url) {
        // Looks up a persisted record by tag, which is the URL, so a download interrupted earlier
        // can be picked up from its saved progress.
        Progress progress = DownloadManager.getInstance().get(tag);
        // A record in ERROR state is not restored; a restored task gets both listeners attached.
        if (progress != null && progress.status != Progress.ERROR) {
            task = OkDownload.restore(progress).register(new DesListener(tag)).register(new LogDownloadListener());
        }
        // With no usable record a new GET task is built, and save() persists it so a later start
        // can restore it.
        if (task == null) {
            GetRequest<File> request = OkGo.get(url);
            task = OkDownload.request(tag, request).save().register(new DesListener(tag)).register(new LogDownloadListener());
            LogUtils.e("需要新建");
        } else {
            LogUtils.e("已经获取到了" + task.progress.status);

            // A restored task still marked LOADING is paused first, so the start call below begins
            // it again.
            if (task.progress.status == Progress.LOADING) {
                task.pause();
            }
        }

        // Resets the notification to 0% before the task starts reporting.
        initNotification();
        switch (task.progress.status) {
            case Progress.ERROR:

                break;

            default:

                break;
        }
        task.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered under the URL tag before the busy flag is cleared.
        if(task!=null){
            task.unRegister(url);
        }
        isLoadApk = false;

    }

    /**
     * Forwards the callbacks of one download tag to the service; it is registered alongside a
     * LogDownloadListener.
     */
    private class DesListener extends DownloadListener {
        private String downloadTag;

        DesListener(String tag) {
            super(tag);
            this.downloadTag = tag;
        }


        @Override
        public void onStart(Progress progress) {
            LogUtils.e("开始下载");
        }

        @Override
        public void onProgress(Progress progress) {
            refreshUi(progress);
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Completion publishes the File only through the view model and LiveDataBus; the
            // service does not launch the installer here.
            cancelNotification();
            isLoadApk = false;
            AppVersionViewModel.getInstance().setApk(isLoadApk);
            AppVersionViewModel.getInstance().setFile(file);
            LiveDataBus.get().with(AppVersionViewModel.class.getName()).postValue(AppVersionViewModel.getInstance());
        }

        @Override
        public void onError(Progress progress) {
            LogUtils.e("下载报错了");
            cancelNotification();//关闭通知
            // Drops the failed task from OkDownload; startUrl also ignores saved records in ERROR
            // state, so the next start builds a fresh request.
            OkDownload.getInstance().removeTask(downloadTag);
            isLoadApk = false;
            AppVersionViewModel.getInstance().setApk(isLoadApk);
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void onRemove(Progress progress) {

        }

    }

    /**
     * Turns byte counts into a whole percentage, e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
     */
    private void refreshUi(Progress progress) {
        try {

            LogUtils.e("文件总大小" + progress.totalSize);
            LogUtils.e("正在下载" + progress.tag + "===" + progress.currentSize);
            // If totalSize is 0 the long division throws ArithmeticException; the catch below
            // swallows it, and that callback updates neither the notification nor the view model.
            updateNotification(progress.currentSize * 100 / progress.totalSize);
            isLoadApk = true;
            AppVersionViewModel.getInstance().setApk(isLoadApk);
            //传总长度跟当前进度值
            AppVersionViewModel.getInstance().setMax(progress.totalSize);
            // Progress goes out as currentSize*100 against a max of totalSize, so progress divided
            // by max gives the percentage: 51200/2048 = 25.
            AppVersionViewModel.getInstance().setProgress(progress.currentSize * 100);
            LiveDataBus.get().with(AppVersionViewModel.class.getName()).postValue(AppVersionViewModel.getInstance());

        } catch (Exception e) {

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
