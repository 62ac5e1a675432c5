/*
 * Shared progress callback for uploads; it logs an empty debug message and ignores the key and
 * percent.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.util.Log
import com.qiniu.android.storage.UpProgressHandler

object ImageUploadProgressHandler : UpProgressHandler {

    override fun progress(key: String?, percent: Double) {
        Log.d("Test", "")
    }
}
