/*
 * Reads screen size from the context's display metrics and converts pixels to dp for ad sizing.
 */
package com.solneto.xbqsdk.ad.utils

import android.content.Context

/**
 * 广告尺寸计算用的屏幕工具
 */
object UIUtils {

    /**
     * 屏幕宽度（dp）
     */
    @JvmStatic
    fun getScreenWidthDp(context: Context): Int {
        return px2dp(context, getScreenWidthInPx(context))
    }

    /**
     * 屏幕宽度（px）
     */
    @JvmStatic
    fun getScreenWidthInPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 屏幕高度（px）
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun px2dp(context: Context, px: Int): Int {
        val density = context.resources.displayMetrics.density
        // Divides by the density, treating a non-positive density as 1, and adds 0.5 before
        // truncating so the result rounds. For example, 1080 px at density 2.75 gives 392.7 + 0.5,
        // which becomes 393.
        return (px / (if (density <= 0f) 1f else density) + 0.5f).toInt()
    }
}
