/*
 * Shared mutable property reference for PdfAddWatermarkState.imagePath, acting on the receiver
 * each call is given.
 */
package com.valvolio.docconvertandroidu2.ui

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PdfAddWatermarkStateImagePathProperty :
    MutablePropertyReference1Impl(
        PdfAddWatermarkState::class.java,
        "imagePath",
        "getImagePath()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PdfAddWatermarkState).imagePath
    }

    /**
     * Only a String is accepted; any other value fails the cast before the field is touched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PdfAddWatermarkState).imagePath = value as String
    }
}
