/*
 * One-off UI events the image-to-PDF view model emits; the activity handles each kind in a single
 * when block.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

sealed class Image2PdfViewEffect {
    data class Toast(val msg: String): Image2PdfViewEffect()
    data class ShowLoading(val msg: String): Image2PdfViewEffect()
    object hideLoading: Image2PdfViewEffect()
    data class ConvertSuccess(val task: TaskBean, val file: TaskFileBean): Image2PdfViewEffect()
}
