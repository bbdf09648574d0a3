/*
 * Shared mutable property reference that reads and writes PdfAddWatermarkState.verticalSpace on
 * the receiver passed to each call.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateVerticalSpaceProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "verticalSpace",
        "getVerticalSpace()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).verticalSpace
    }

    /**
     * Any Number is widened to Double, so an Int 8 is stored as 8.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).verticalSpace = (value as Number).toDouble()
    }
}
