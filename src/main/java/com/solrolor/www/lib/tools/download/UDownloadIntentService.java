/*
 * Runs one download per Intent, reading a DownModel from the "downModel" extra. While it runs, a
 * progress notification is shown and each update is posted on RxBus as a DownloadEvent.
 * onHandleIntent starts the task through DownloadManager with an inline DownListener. The pending
 * and progress hooks redraw the notification; finishing cancels it and posts 100; an error shows
 * the inherited toast and then cancels. A pause changes nothing, so the last notification stays
 * up. The task id is used as the notification id and a per-request channel id is shared by all
 * helpers, so cancelling removes both the notification and, on Android O and later, its channel.
 */
package com.solrolor.www.lib.tools.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.tools.StringUtils;
import com.solrolor.www.lib.tools.rx.RxBus;

public class UDownloadIntentService extends IntentService {


    public UDownloadIntentService() {
        super("UDownloadIntentService");
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A fresh random channel id per request gives each download its own channel, which
        // cancelNotification deletes afterwards.
        final String channelId = StringUtils.randomUuid();
        // The Intent must carry extras containing a DownModel under "downModel"; a null Intent or
        // missing extras throws here.
        final DownModel model = intent.getExtras().getParcelable("downModel");

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        DownloadManager.start(model, new DownListener() {
            @Override
            protected void onPendingPercent(int percent, BaseDownloadTask task) {
                super.onPendingPercent(percent, task);
                // The notification id is task.getId(), so finish and error later cancel the same
                // notification.
                showNotification(UDownloadIntentService.this, task.getId(), percent, model, channelId, notificationManager);
            }

            @Override
            protected void onTaskFinished(BaseDownloadTask task) {
                finishNotification(UDownloadIntentService.this, task.getId(), model, channelId, notificationManager);
            }

            @Override
            protected void onTaskPause(BaseDownloadTask task) {

            }

            @Override
            protected void onProgressPercent(int percent, BaseDownloadTask task) {
                showNotification(UDownloadIntentService.this, task.getId(), percent, model, channelId, notificationManager);
            }

            @Override
            protected void handleError(BaseDownloadTask task, Throwable error) {
                super.handleError(task, error);
                cancelNotification(UDownloadIntentService.this, task.getId(), channelId, notificationManager);
            }
        });

    }

    private void cancelNotification(Context context, int id, String channelId, NotificationManager manager) {
        if (null != manager) {
            manager.cancel(id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O, so deleting one is skipped on older
                // versions.
                manager.deleteNotificationChannel(channelId);
            }
        }
    }

    private void finishNotification(Context context, int id, DownModel model, String channelId, NotificationManager manager) {
        cancelNotification(context, id, channelId, manager);
        // Posts 100 whatever the last reported percent was, so subscribers can treat 100 as
        // completion.
        RxBus.post(new DownloadEvent(100, model));
    }

    private void showNotification(Context context, int id, int percent, DownModel model, String channelId, NotificationManager manager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // This is called on every update; creating a channel with an id that already exists
            // keeps the existing channel.
            NotificationChannel channel = new NotificationChannel(channelId, "notification", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }

        Notification.Builder builder = new Notification.Builder(context);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        builder.setContentTitle("正在下载 " + model.getTag());
        // Uses the app-configured icon when set, otherwise the platform's default app icon.
        builder.setSmallIcon(AppConfig.notificationIcon != null ? AppConfig.notificationIcon : android.R.mipmap.sym_def_app_icon);
        // A determinate bar with a maximum of 100 matches the 0–100 percent from DownListener.
        builder.setProgress(100, percent, false);

        // build() exists from API 16; older versions fall back to getNotification().
        manager.notify(id, android.os.Build.VERSION.SDK_INT >= 16 ? builder.build() : builder.getNotification());
        // Every redraw is also posted on RxBus with the same percent, so subscribers see the same
        // updates as the notification.
        RxBus.post(new DownloadEvent(percent, model));
    }
}
