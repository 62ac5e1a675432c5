/*
 * Downloads an update APK through the system DownloadManager while running as a foreground
 * service. It installs the file only if it carries the same signing certificates as the installed
 * app. onStartCommand names the file after the URL's last path segment, enqueues it into public
 * Downloads and registers one completion receiver. That receiver looks up the status of mTaskId,
 * shows a toast, and stops the service once the download succeeds or fails. mTaskId and fileName
 * keep only the most recent request.
 */
package com.galnero.spend.yw.user.service;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.CommonUtils;

import java.io.File;
import java.util.Arrays;

public class UpdateService extends Service {

    private DownloadManager downloadManager;
    /**
     * Overwritten on each start, so a completion broadcast always causes a lookup of the latest
     * enqueued download.
     */
    private long mTaskId;
    private String fileName;
    private boolean receiverRegistered;

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the service in the foreground while the download runs. The notification id must
        // not be zero, and from Android 8 its channel must exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("update", "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(11111, new NotificationCompat.Builder(this, "update").setSmallIcon(R.drawable.icon_logo).build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart of the sticky service brings a null intent, which carries no URL.
        String appDownloadUrl = intent == null ? null : intent.getStringExtra("app_download_url");
        if (appDownloadUrl == null || appDownloadUrl.isEmpty()) {
            return super.onStartCommand(intent, flags, startId);
        }
        String[] split = appDownloadUrl.split("/");
        // Example: "a/b/app.apk" gives "app.apk". split drops trailing empty strings, so "a/b/"
        // gives "b".
        fileName = split[split.length - 1];
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appDownloadUrl));
        request.setAllowedOverRoaming(false);

        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        // The MIME type comes from the URL's extension. An unknown extension yields null.
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(appDownloadUrl));
        request.setMimeType(mimeTypeFromExtension);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);

        // The file is saved under this name in public Downloads. checkDownloadStatus rebuilds the
        // same path, so the two must stay in step.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        mTaskId = downloadManager.enqueue(request);
        // The receiver is registered on the first download only, and unregistered in onDestroy.
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            registerReceiver(mReceiver, intentFilter);
            receiverRegistered = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered throws, so the flag guards the call.
        if (receiverRegistered) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus();
        }
    };

    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mTaskId);
        Cursor c = downloadManager.query(query);
        // An empty cursor, for example a download removed from the queue, leaves the service
        // running without any message.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Paused, pending and running states only show a toast. The service keeps waiting
                // for a later broadcast.
                case DownloadManager.STATUS_PAUSED:
                    Toast.makeText(this, "下载暂停", Toast.LENGTH_SHORT).show();
                    break;
                case DownloadManager.STATUS_PENDING:
                    Toast.makeText(this, "下载延迟", Toast.LENGTH_SHORT).show();
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Toast.makeText(this, "正在下载", Toast.LENGTH_SHORT).show();
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    String externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    externalStoragePublicDirectory = externalStoragePublicDirectory + File.separator + fileName;
                    File apkFile = new File(externalStoragePublicDirectory);
                    // An APK whose signatures differ from the app's, or that cannot be read, is
                    // treated as a failed download and is not installed.
                    if (!isSignedLikeThisApp(apkFile)) {
                        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                        stopSelf();
                        break;
                    }
                    Toast.makeText(this, "下载完成，请安装", Toast.LENGTH_SHORT).show();
                    // The flag is set before the installer opens, and the service then stops.
                    UserInfoConfig.INSTANCE.Upload(true);
                    CommonUtils.installApk(apkFile, this);
                    stopSelf();
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    stopSelf();
                    break;
            }
        }
    }

    /**
     * Compares the archive's signature array with the installed package's. Arrays.equals needs the
     * same count and order, with each Signature equal. An unparseable archive returns null and so
     * false, as does a lookup failure for the app itself.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
