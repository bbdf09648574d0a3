package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x11 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "horizontalSpace",
        "getHorizontalSpace()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).horizontalSpace
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).horizontalSpace = (value as Number).toDouble()
    }
}
