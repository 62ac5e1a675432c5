/*
 * Supplies a device identifier that is made once and then reused from SharedPreferences under
 * USER_UUID; on first use it is generated by Encrypt, written to deviceid.txt under
 * Contracts.FileDir and saved. The three entry points differ only in how they deliver it: one
 * posts a GetDeviceId event on the UI thread, one does the lookup on a new thread and posts from
 * the main thread, and one passes the value to a callback on the caller's thread.
 */
package com.galnero.spend.yw.user.utils

import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.AppBus
import com.galnero.spend.yw.user.newedition.event.Event
import com.galnero.spend.yw.user.ui.costliving.util.FileUtils
import com.zjh.encrypt.Encrypt
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.runOnUiThread

object UUIDUtil {
    fun getDeviceId(){
        var deviceId = SharePreferencesUtils.getStringValue(App.appContext, USER_UUID,"")
        // The read defaults to an empty string, so both a missing and a blank value lead to
        // generating a new identifier.
        if (deviceId.isNullOrEmpty()){
            deviceId = Encrypt().`DeviceID`()
            FileUtils.writeFile(App.appContext, Contracts.FileDir + "/deviceid.txt", "deviceid", deviceId)
            SharePreferencesUtils.putStringValue(App.appContext, USER_UUID, deviceId)
        }

        // The lookup above runs on the calling thread; only the event post is moved to the UI
        // thread.
        App.getInstance().runOnUiThread {
            AppBus.getInstance().post(Event.GetDeviceId(deviceId))
        }
    }

    /**
     * 获取设备唯一标识并设置给全局
     */
    fun obtainDeviceId(){
        // subscribeOn keeps the preference read, generation and file write off the main thread,
        // and observeOn brings onNext back to it for the post.
        Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                var deviceId = SharePreferencesUtils.getStringValue(App.appContext, USER_UUID,"")
                if (deviceId.isNullOrEmpty()){
                    deviceId = Encrypt().`DeviceID`()
                    FileUtils.writeFile(App.appContext, Contracts.FileDir + "/deviceid.txt", "deviceid", deviceId)
                    SharePreferencesUtils.putStringValue(App.appContext, USER_UUID, deviceId)
                }
                emitter.onNext(deviceId)
            }
        }).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    AppBus.getInstance().post(Event.GetDeviceId(t))
                }

                override fun onError(e: Throwable) {

                }

            })
    }


    /**
     * 获取设备唯一标识
     */
    fun getDeviceId(response: (String) -> Unit) {
        var deviceId = SharePreferencesUtils.getStringValue(App.appContext, USER_UUID, "")
        if (deviceId.isNullOrEmpty()) {
            deviceId = Encrypt().DeviceID()
            FileUtils.writeFile(
                App.appContext,
                Contracts.FileDir + "/deviceid.txt",
                "deviceid",
                deviceId
            )
            SharePreferencesUtils.putStringValue(App.appContext, USER_UUID, deviceId)
        }
        // The callback runs synchronously, before this method returns.
        response.invoke(deviceId)
    }
}
