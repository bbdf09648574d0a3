package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x15 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "margin",
        "getMargin()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).margin
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).margin = (value as Number).toDouble()
    }
}
