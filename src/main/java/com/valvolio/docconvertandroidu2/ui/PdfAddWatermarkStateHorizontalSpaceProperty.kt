/*
 * Shared mutable property reference that reads and writes PdfAddWatermarkState.horizontalSpace on
 * the receiver passed to each call.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateHorizontalSpaceProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "horizontalSpace",
        "getHorizontalSpace()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).horizontalSpace
    }

    /**
     * Any Number is widened to Double, so an Int 5 is stored as 5.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).horizontalSpace = (value as Number).toDouble()
    }
}
