/*
 * Renders text as a QR code bitmap. ZXing encodes the text, with UTF-8 as the character set, into
 * a BitMatrix for the requested size. Each cell is copied as a black or white pixel into a
 * row-major int array, which then fills a new ARGB_8888 Bitmap. A WriterException is printed and
 * yields null.
 */
package com.solneto.xbqsdk.util

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import java.util.HashMap

/**
 * 将文本转换为二维码
 * @param text 需要转换的文本
 * @param widthInPx 二维码宽度 单位:px
 * @param heightInPx 二维码高度 单位:px
 * @return Bitmap 二维码图片
 */
fun createQRCode(text: String, widthInPx: Int, heightInPx: Int): Bitmap? {
    try {
        val writer = QRCodeWriter()
        val hints = HashMap<EncodeHintType, String>()
        // 指定字符编码为“utf-8”
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"

        // 指定二维码的宽度和高度
        val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, widthInPx, heightInPx, hints)
        // 生成二维码的像素数组
        val pixels = IntArray(widthInPx * heightInPx)
        for (y in 0 until heightInPx) {
            for (x in 0 until widthInPx) {
                if (bitMatrix[x, y]) {
                    // Row-major index: with width 200, cell x=5, y=2 goes to 2*200+5 = 405,
                    // matching the stride passed to setPixels.
                    pixels[y * widthInPx + x] = Color.BLACK
                } else {
                    pixels[y * widthInPx + x] = Color.WHITE
                }
            }
        }

        // 生成二维码图片
        val bitmap = Bitmap.createBitmap(widthInPx, heightInPx, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, widthInPx, 0, 0, widthInPx, heightInPx)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}
