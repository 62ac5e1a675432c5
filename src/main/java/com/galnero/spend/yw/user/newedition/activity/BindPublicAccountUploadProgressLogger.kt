/*
 * Upload progress handler that only writes an empty debug log line under the tag "Test" and
 * ignores percent.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.util.Log

import com.qiniu.android.storage.UpProgressHandler

internal object BindPublicAccountUploadProgressLogger : UpProgressHandler {
    override fun progress(key: String?, percent: Double) {
        Log.d("Test", "")
    }
}
