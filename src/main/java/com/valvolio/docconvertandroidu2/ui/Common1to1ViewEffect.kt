/*
 * Defines the effects the view model emits to Common1to1Activity: loading on or off, a toast, or a
 * finished task with its file.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

sealed class Common1to1ViewEffect {
    data class ShowLoading(val msg: String) : Common1to1ViewEffect()
    object hideLoading : Common1to1ViewEffect()
    data class Toast(val msg: String) : Common1to1ViewEffect()
    data class ConvertSuccess(
        val task: TaskBean,
        val file: TaskFileBean
    ) : Common1to1ViewEffect()
}
