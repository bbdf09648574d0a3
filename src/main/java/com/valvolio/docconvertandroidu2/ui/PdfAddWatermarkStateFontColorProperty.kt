/*
 * Shared mutable property reference for PdfAddWatermarkState.fontColor; a receiver of any other
 * type fails the cast.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateFontColorProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "fontColor",
        "getFontColor()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).fontColor
    }

    /**
     * Any Number is accepted and truncated to Int, so 1.9 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).fontColor = (value as Number).toInt()
    }
}
