package com.galnero.spend.yw.user.newedition.activity

import io.reactivex.functions.Function

// Maps the elapsed tick count to the seconds left
internal class BindPublicAccountCaptchaRemainingMapper(private val startTime: Long) : Function<Long, Long> {
    /**
     * Ticks count up from 0, so a start of 60 gives 60, 59, … down to 1.
     */
    override fun apply(aLong: Long): Long {
        return startTime - aLong
    }

}
