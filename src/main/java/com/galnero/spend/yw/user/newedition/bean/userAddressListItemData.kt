/*
 * Read-only value for one address entry; as a data class, equals, hashCode and copy() cover all
 * eight properties.
 */
package com.galnero.spend.yw.user.newedition.bean

data class userAddressListItemData(
        val id: String,
        val receiveUsername: String,
        val phone: String,
        val province: String,
        val city: String,
        val area: String,
        val address: String,
        val defaultAddressFlag: Int
)
