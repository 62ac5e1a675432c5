/*
 * Runs per-second countdowns on a TextView with RxJava: intervalRange emits 0 through startTime-1,
 * which are mapped to startTime down to 1. Each value above 1 becomes the label, and the final 1
 * triggers block on the main thread.
 */
package com.galnero.spend.yw.user.newedition.utils

import android.widget.TextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

object TimerUtils {
    fun timer(){
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                }

    }

    fun intervalRange(v: TextView, startTime: Long, block: () -> Unit) {
        Observable.intervalRange(0, startTime, 0, 1, TimeUnit.SECONDS)
            .map { startTime - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // For startTime 60, the label shows 60 through 2, and block runs one second after
                // 2. A startTime of 1 runs block at once, and 0 emits nothing, so block never
                // runs.
                if(it > 1){
                    v.text = it.toString()
                }else{
                    block()
                }
            }
    }


    /**
     * Same countdown as intervalRange. The label is reset before block runs.
     */
    fun sendCaptcha(v: TextView, startTime: Long, block: () -> Unit = {}){
        Observable.intervalRange(0, startTime, 0, 1, TimeUnit.SECONDS)
            .map { startTime - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                if(it > 1){
                    v.text = it.toString()
                }else{
                    v.text = "发送验证码"
                    block()
                }
            }
    }
}
