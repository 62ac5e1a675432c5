package com.galnero.spend.yw.user.newedition

/**
 * 支付方式
 */
enum class PayTypeConstant {
    /**
     * 余额支付
     */
    PAY_TYPE_MONETARY
}
