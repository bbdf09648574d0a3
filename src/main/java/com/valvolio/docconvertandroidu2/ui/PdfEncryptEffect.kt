/*
 * Lists the one-shot signals a PDF-encryption screen receives: show or hide loading, show a
 * message, or report the saved task and file.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

sealed class PdfEncryptEffect {
    data class ShowLoading(val msg:String):PdfEncryptEffect()
    object hideLoading:PdfEncryptEffect()
    data class Toast(val msg:String):PdfEncryptEffect()
    data class ConvertSuccess(val task: TaskBean,val file:TaskFileBean):PdfEncryptEffect()
}
