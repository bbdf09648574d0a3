package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x5 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "imagePath",
        "getImagePath()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).imagePath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).imagePath = value as String
    }
}
