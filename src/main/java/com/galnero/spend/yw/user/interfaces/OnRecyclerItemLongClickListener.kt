/*
 * Callback that receives the position of a long-pressed list item.
 */
package com.galnero.spend.yw.user.interfaces

interface OnRecyclerItemLongClickListener {
    fun onItemLongClick(position: Int)
}
