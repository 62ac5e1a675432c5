/*
 * Downloads a URL into a content Uri on an IO thread and reports the result as a toast on the main
 * thread. downloadFile builds an Observable whose subscribe runs an HTTP GET and copies the body.
 * It emits true for status 200 and false for anything else; exceptions thrown while connecting or
 * copying reach onError. The subscription starts at once and is not returned, so the caller cannot
 * cancel it.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.content.Context;
import android.net.Uri;

import com.galnero.spend.yw.user.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtil {

    /**
     * uri is the destination and path is the source URL.
     */
    public static void downloadFile(final Context context, final Uri uri, final String path) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(path).openConnection();
                urlConnection.setConnectTimeout(30000);
                urlConnection.setReadTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Content-type", "application/x-java-serialized-object");
                urlConnection.connect();
                // Only exactly 200 counts as success; any other status emits false without reading
                // the body.
                if (urlConnection.getResponseCode() == 200) {
                    //关闭输入输出流
                    try (InputStream inputStream = urlConnection.getInputStream();
                         BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(context.getContentResolver().openOutputStream(uri))) {
                        byte[] bin = new byte[1024];
                        while (true) {
                            int len = inputStream.read(bin);
                            if (len == -1) {
                                break;
                            }
                            bufferedOutputStream.write(bin, 0, len);
                            // Each chunk of up to 1024 bytes is flushed as soon as it is written.
                            bufferedOutputStream.flush();
                        }
                    } finally {
                        //断开网络连接
                        urlConnection.disconnect();
                    }
                    // Only onNext is sent, and onComplete is never called.
                    observableEmitter.onNext(true);
                } else {
                    observableEmitter.onNext(false);
                }
            }
        }).subscribeOn(Schedulers.io())//  开启一个后台线程，执行 subscribe()方法
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            ToastUtils.showToast(context, "下载成功");
                        } else {
                            ToastUtils.showToast(context, "下载失败，请复制下载地址手动下载");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown inside subscribe, such as connect timeouts after 30 s,
                        // arrive here.
                        ToastUtils.showToast(context, "下载失败，请复制下载地址手动下载");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
