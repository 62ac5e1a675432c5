/*
 * Progress callback that ignores the key and percent and only writes a debug log entry.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.util.Log

import com.qiniu.android.storage.UpProgressHandler

object UpImgProgressHandler : UpProgressHandler {
    override fun progress(key: String?, percent: Double) {
        Log.d("Test", "")
    }
}
