package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x19 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "fontColor",
        "getFontColor()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).fontColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).fontColor = (value as Number).toInt()
    }
}
