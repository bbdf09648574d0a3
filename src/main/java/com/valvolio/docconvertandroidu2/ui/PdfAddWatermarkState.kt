/*
 * Holds watermark settings in one data class whose fields are all var, so a screen can change them
 * in place; every field has a default, and imagePath stays null until an image is set.
 */
package com.valvolio.docconvertandroidu2.ui

import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam
import com.solneto.xbqsdk.net.docconvert.convertparams.WatermarkAlignmentEnum

data class PdfAddWatermarkState(
    var watermarkType: PdfAddWatermarkParam.WatermarkTypeEnum = PdfAddWatermarkParam.WatermarkTypeEnum.Image,
    var alignment: WatermarkAlignmentEnum = WatermarkAlignmentEnum.FULL_PAGE,
    var opacity: Int = 50,
    var rotate: Double = 45.0,
    var zoom: Int = 10,
    var content: String = "",
    var imagePath: String? = null,
    var horizontalSpace: Double = 50.0,
    var verticalSpace: Double = 100.0,
    var fontColor: Int = 0xFFFF0000.toInt(),
    var margin: Double = 0.0,
)
