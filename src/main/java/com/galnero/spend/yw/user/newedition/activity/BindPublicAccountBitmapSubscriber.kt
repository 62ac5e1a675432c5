/*
 * Turns the supplied bitmap into compressed bytes: on subscription it runs
 * BitmapUtil.compressImageException and emits the byte array of the result as a single item.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.graphics.Bitmap

import com.galnero.spend.yw.user.utils.BitmapUtil

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class BindPublicAccountBitmapSubscriber(private val bitmapFormUri: Bitmap?) : ObservableOnSubscribe<ByteArray> {

    @Throws(Exception::class)
    override fun subscribe(e: ObservableEmitter<ByteArray>) {
        val bitmap = BitmapUtil.compressImageException(bitmapFormUri)
        e.onNext(bitmap.toByteArray())
    }
}
