/*
 * Shared mutable property reference that reads and writes PdfAddWatermarkState.rotate on the given
 * receiver.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateRotateProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "rotate",
        "getRotate()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).rotate
    }

    /**
     * Any Number is converted to Double, so a Long 90 is stored as 90.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).rotate = (value as Number).toDouble()
    }
}
