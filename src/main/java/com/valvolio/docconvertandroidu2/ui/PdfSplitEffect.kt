/*
 * One-shot UI events that the PDF split view model emits and PdfSplitActivity handles in a single
 * when.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

sealed class PdfSplitEffect {
    data class Toast(val msg: String) : PdfSplitEffect()
    data class ConvertSuccess(val task: TaskBean, val files: List<TaskFileBean>) : PdfSplitEffect()
    data class ShowLoading(val msg: String) : PdfSplitEffect()
    /**
     * As an object it carries no data and is matched by equality, not by an is check.
     */
    object hideLoading : PdfSplitEffect()
}
