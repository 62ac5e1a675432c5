/*
 * Callback that receives the position of a clicked list item.
 */
package com.galnero.spend.yw.user.interfaces

interface OnRecyclerItemClickListener {
    fun onItemClick(position: Int)
}
