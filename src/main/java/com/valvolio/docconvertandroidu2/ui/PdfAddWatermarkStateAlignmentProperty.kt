/*
 * Exposes PdfAddWatermarkState.alignment as one shared mutable property reference, reading and
 * writing the field on whatever receiver each call is given.
 */
package com.valvolio.docconvertandroidu2.ui

import com.solneto.xbqsdk.net.docconvert.convertparams.WatermarkAlignmentEnum

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateAlignmentProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "alignment",
        "getAlignment()Lcom/solneto/xbqsdk/net/docconvert/convertparams/WatermarkAlignmentEnum;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).alignment
    }

    /**
     * Anything but a WatermarkAlignmentEnum fails the cast, so the state is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).alignment = value as WatermarkAlignmentEnum
    }
}
