/*
 * Two click wrappers for View. onDebouncedClick accepts a click only when enough time has passed
 * since the last accepted one. fiveClick fires after five clicks that fall within one window. Each
 * listener keeps its own timing state, measured with SystemClock.elapsedRealtime.
 */
package com.solneto.xbqsdk.util.click

import android.os.SystemClock
import android.view.View

/**
 * 防止重复点击：间隔 interval 毫秒内的点击只响应第一次
 */
fun View.onDebouncedClick(interval: Long = 500, block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, block))
}

/**
 * 在 interval 毫秒内连续点击5次时执行
 */
fun View.fiveClick(interval: Long = 2000, block: () -> Unit) {
    setOnClickListener(MultipleClickListener(5, interval, block))
}

class DebouncedClickListener(
    private val interval: Long,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // The first click always passes. With interval 500, clicks at 0, 300 and 600 ms fire at 0
        // and 600, because 300 is measured from the last accepted click.
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            block(v)
        }
    }
}

class MultipleClickListener(
    private val times: Int,
    private val interval: Long,
    private val block: () -> Unit
) : View.OnClickListener {
    private var count = 0
    private var firstClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // A run starts at its first click. A click more than interval after that first click
        // starts a new run and counts as 1.
        if (count == 0 || now - firstClickTime > interval) {
            count = 0
            firstClickTime = now
        }
        count++
        if (count >= times) {
            // The count is reset after firing, so a sixth click begins a new run instead of firing
            // again.
            count = 0
            block()
        }
    }
}
