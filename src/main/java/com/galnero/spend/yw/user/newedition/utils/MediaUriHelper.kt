/*
 * Builds a Uri for temp.jpg in the Pictures folder under the external storage root; only the path
 * is formed, and neither the folder nor the file is created. It returns null if the storage root
 * is missing and cannot be made.
 */
package com.galnero.spend.yw.user.newedition.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider

import com.galnero.spend.yw.user.base.App

import java.io.File

object MediaUriHelper {

    fun getOutputMediaFileUri(context: Context): Uri? {
        var file: File? = null
        try {
            val sdcardPath = Environment.getExternalStorageDirectory()
                    .absolutePath
            val sdcardFile = File(sdcardPath)
            if (!sdcardFile.exists() && !sdcardFile.mkdirs()) {
                return null
            }
            val path = sdcardFile.path + File.separator + "Pictures" + "/" + "temp.jpg"
            file = File(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val uri: Uri
        // FileProvider.getUriForFile needs a provider declared with authority packageName +
        // ".provider" whose paths cover this file; otherwise it throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(App.appContext,
                    App.appContext.packageName + ".provider", file!!)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }
}
