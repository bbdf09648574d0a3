/*
 * Reads a TextView's text with surrounding whitespace trimmed, tests that trimmed text for
 * emptiness, and turns on strike-through drawing.
 */
package com.solneto.xbqsdk.util.ext

import android.graphics.Paint
import android.widget.TextView

/**
 * 输入框的内容（去掉首尾空白）
 */
fun TextView.value(): String {
    return text.toString().trim()
}

/**
 * 输入框的内容是否为空
 */
fun TextView.isEmpty(): Boolean {
    return value().isEmpty()
}

/**
 * 文字加删除线
 */
fun TextView.addDeleteLine() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
