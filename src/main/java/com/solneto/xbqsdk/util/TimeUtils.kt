/*
 * Adds a duration, converted with TimeUnit, to the current clock; for example, getTimeAfterNow(2,
 * TimeUnit.HOURS) is now plus 7,200,000 ms.
 */
package com.solneto.xbqsdk.util

import java.util.Date
import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * 从现在起，经过一段时间后的时间
     */
    @JvmStatic
    fun getTimeAfterNow(duration: Long, unit: TimeUnit): Date {
        return Date(System.currentTimeMillis() + unit.toMillis(duration))
    }
}
