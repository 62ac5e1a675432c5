/*
 * Posts a notification whose tap opens the given Intent. It uses a channel-based
 * Notification.Builder from Android O and NotificationCompat.Builder below it. sendNotification()
 * is the entry point: it stores the NotificationManager that createNotificationChannel() needs,
 * picks the builder by API level and posts with one fixed ID. Because the ID is fixed, each new
 * notification replaces the one before.
 */
package com.galnero.spend.yw.user.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galnero.spend.yw.user.R;

/**
 * 新消息提示工具
 */
public class NotificationUtils extends ContextWrapper {
    /**
     * Shared by every post, so at most one of these notifications is visible at a time.
     */
    private final int PUSH_NOTIFICATION_ID = (101110);
    private static final String PUSH_CHANNEL_ID = "cn.jpush.android.NOTIFICATION_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_CHANNEL_NAME";
    private NotificationManager manager;
    public NotificationUtils(Context context) {
        super(context);
    }

    /**
     * 有关版本的配置
     */
    public void createNotificationChannel() {

        NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID,
                PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

        // Relies on manager being assigned by sendNotification, so call sendNotification rather
        // than this method on its own.
        manager.createNotificationChannel(channel);
    }
    //Android 8.0 以上的版本 通知栏
    public  Notification.Builder getChannelNotification(String title, String content, Intent intent) {
        int requestCode = 0;
        // With a fixed request code and FLAG_CANCEL_CURRENT, each new PendingIntent cancels an
        // earlier matching one, so only the latest notification's tap target stays valid.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // 判断是否是极光推送
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return new Notification.Builder(getApplicationContext(),PUSH_CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setNumber(1)
                .setDefaults(Notification.DEFAULT_VIBRATE)//无声音
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_logo)
                .setAutoCancel(true);

    }
    //Android 8.0 以下的版本 通知栏
    public  NotificationCompat.Builder  getNotification_25(String title, String content, Intent intent) {
        int requestCode = 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // 判断是否是极光推送
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
                .setNumber(1)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_logo)
                .setDefaults(Notification.DEFAULT_VIBRATE)//不设置声音
                .setAutoCancel(true);
    }
    public  void sendNotification(NotificationManager manager,String title, String content,
                                  Intent intent) {
        this.manager=manager;
        // Channels exist only from API 26, so older devices take the compat builder, which has no
        // channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.createNotificationChannel();
            Notification notification = this.getChannelNotification(title, content, intent).build();
            manager.notify(PUSH_NOTIFICATION_ID, notification);
        } else {
            Notification notification = this.getNotification_25(title, content, intent).build();
            manager.notify(PUSH_NOTIFICATION_ID, notification);
        }
    }
}
