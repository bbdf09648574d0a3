/*
 * Exposes PdfAddWatermarkState.watermarkType as one shared mutable property reference, reading and
 * writing it on whatever receiver each call is given.
 */
package com.valvolio.docconvertandroidu2.ui

import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateWatermarkTypeProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "watermarkType",
        "getWatermarkType()Lcom/solneto/xbqsdk/net/docconvert/convertparams/PdfAddWatermarkParam\$WatermarkTypeEnum;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).watermarkType
    }

    /**
     * The value must be the nested PdfAddWatermarkParam.WatermarkTypeEnum named in the getter
     * signature; any other value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).watermarkType =
            value as PdfAddWatermarkParam.WatermarkTypeEnum
    }
}
