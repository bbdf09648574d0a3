/*
 * Shared mutable property reference that reads and writes PdfAddWatermarkState.margin on the given
 * receiver.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateMarginProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "margin",
        "getMargin()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).margin
    }

    /**
     * Any Number is converted to Double, so a Float 2.5f becomes 2.5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).margin = (value as Number).toDouble()
    }
}
