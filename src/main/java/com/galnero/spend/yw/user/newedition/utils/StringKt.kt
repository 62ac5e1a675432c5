/*
 * Returns true only for a zero-length string; the receiver is never null.
 */
package com.galnero.spend.yw.user.newedition.utils

/**
 * String 扩展
 */

fun String.isNullOrEmpty(): Boolean {
    return this.isEmpty()
}
