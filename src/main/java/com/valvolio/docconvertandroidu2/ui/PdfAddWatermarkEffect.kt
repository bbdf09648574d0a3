/*
 * Sealed set of effects for the watermark screen: show loading with a message, hide it, show a
 * toast, or report success with a task and file.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

sealed class PdfAddWatermarkEffect {
    data class ShowLoading(val msg: String) : PdfAddWatermarkEffect()
    object hideLoading: PdfAddWatermarkEffect()
    data class Toast(val msg: String) : PdfAddWatermarkEffect()
    data class ConvertSuccess(val task: TaskBean, val file: TaskFileBean) : PdfAddWatermarkEffect()
}
