/*
 * Turns byte counts into short B, KB, MB or GB strings with at most two decimals, and epoch
 * milliseconds into year-month-day dates.
 */
package com.solneto.xbqsdk.util.format

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

object FormatUtils {

    /**
     * 文件大小，如：12.5KB、3.2MB
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        val df = DecimalFormat("#.##")
        return when {
            size < 1024 -> "${size}B"
            // Each tier divides by another 1024: 1536 gives "1.5KB", and 1024 gives "1KB" because
            // the "#.##" pattern drops trailing zeros.
            size < 1024L * 1024 -> "${df.format(size / 1024.0)}KB"
            size < 1024L * 1024 * 1024 -> "${df.format(size / 1024.0 / 1024.0)}MB"
            else -> "${df.format(size / 1024.0 / 1024.0 / 1024.0)}GB"
        }
    }

    /**
     * 日期，如：2024-01-01
     */
    @JvmStatic
    fun formatYMD(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(time))
    }
}
