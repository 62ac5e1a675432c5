/*
 * Receives the outcome of a payment: success, cancellation or error.
 */
package com.galnero.spend.yw.user.pay.impl

interface PayResultListener {
    fun onSuccess()
    fun onCancle()
    fun onError()
}
