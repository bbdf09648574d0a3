package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x17 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "opacity",
        "getOpacity()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).opacity
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).opacity = (value as Number).toInt()
    }
}
