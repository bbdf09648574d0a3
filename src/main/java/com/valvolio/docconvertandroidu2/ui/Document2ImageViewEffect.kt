/*
 * One-off events the view model sends to Document2ImageActivity: a toast message, showing or
 * hiding the loading dialog, and a finished conversion carrying its task and output files.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

sealed class Document2ImageViewEffect {
    data class Toast(val msg: String)  : Document2ImageViewEffect()
    data class ShowLoading(val msg: String) : Document2ImageViewEffect()
    object hideLoading : Document2ImageViewEffect()
    data class ConvertSuccess(val task: TaskBean, val files: List<TaskFileBean>) :
        Document2ImageViewEffect()

}
