package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x13 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "verticalSpace",
        "getVerticalSpace()D",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).verticalSpace
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).verticalSpace = (value as Number).toDouble()
    }
}
