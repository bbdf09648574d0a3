/*
 * Shared mutable property reference for PdfAddWatermarkState.opacity, acting on the receiver each
 * call is given.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateOpacityProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "opacity",
        "getOpacity()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).opacity
    }

    /**
     * Any Number is truncated to Int, so 50.7 is stored as 50.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).opacity = (value as Number).toInt()
    }
}
