package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x7 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "zoom",
        "getZoom()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).zoom
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).zoom = (value as Number).toInt()
    }
}
