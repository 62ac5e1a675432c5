/*
 * Holds the preference key for the stored device identifier.
 */
package com.galnero.spend.yw.user.utils

const val USER_UUID = "SP_USER_DEVICE_ID"
