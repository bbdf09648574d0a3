/*
 * Shared mutable property reference that reads and writes PdfAddWatermarkState.zoom on the given
 * receiver.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateZoomProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "zoom",
        "getZoom()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).zoom
    }

    /**
     * Any Number is truncated to Int, so 120.9 stores 120.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).zoom = (value as Number).toInt()
    }
}
