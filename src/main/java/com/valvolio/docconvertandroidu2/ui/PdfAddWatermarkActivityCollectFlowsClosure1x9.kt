package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x9 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "rotate",
        "getRotate()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).rotate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).rotate = (value as Number).toDouble()
    }
}
