package com.valvolio.docconvertandroidu2.ui

import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkActivityCollectFlowsClosure1x1 :
    MutablePropertyReference1Impl(
        PdfAddwatermarkState::class.java,
        "watermarkType",
        "getWatermarkType()Lcom/solneto/xbqsdk/net/docconvert/convertparams/PdfAddWatermarkParam\$WatermarkTypeEnum;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddwatermarkState).watermarkType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddwatermarkState).watermarkType =
            value as PdfAddWatermarkParam.WatermarkTypeEnum
    }
}
