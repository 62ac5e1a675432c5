/*
 * Reports a version check result (update, no update or error), each with a show flag.
 */
package com.galnero.spend.yw.user.listeners

/**
 * 检查更新监听器
 */
interface CheckVersionListener{
    /**
     * 有更新啊~
     */
    fun update(show: Boolean)

    /**
     * 没更新啊~
     */
    fun noUpdate(show: Boolean)

    fun onError(show: Boolean)
}
