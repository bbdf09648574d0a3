/*
 * Sealed set of one-shot events that PdfMergeActivity handles in its when: toast, show or hide
 * loading, and success carrying the task and result file.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

sealed class PdfMergeEffect {
    data class Toast(val msg: String) : PdfMergeEffect()
    data class ShowLoading(val msg: String) : PdfMergeEffect()
    object hideLoading : PdfMergeEffect()


    data class ConvertSuccess(val task: TaskBean, val file: TaskFileBean) : PdfMergeEffect()
}
