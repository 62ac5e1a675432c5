/*
 * A no-argument click callback, so implementers receive no clicked position or item.
 */
package com.galnero.spend.yw.user.newedition.listener

interface DetailStandardOnItemListener {
    fun onItemClick()
}
