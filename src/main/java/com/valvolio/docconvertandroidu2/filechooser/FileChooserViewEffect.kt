/*
 * Sealed set of one-shot screen effects: show a toast message, confirm a chosen file list, show
 * loading with a default message or hide it, and end load-more.
 */
package com.valvolio.docconvertandroidu2.filechooser

import com.solneto.xbqsdk.core.filefinder.XbqFileBean

sealed class FileChooserViewEffect {
    /**
     * 显示提示信息
     */
    data class Toast(val msg: String): FileChooserViewEffect()

    /**
     * 确认选择了文件
     */
    data class ConfirmChoose(val files: List<XbqFileBean>): FileChooserViewEffect()

    /**
     * 显示加载动画
     */
    data class ShowLoading(val msg: String = "正在加载数据"): FileChooserViewEffect()

    object hideLoading: FileChooserViewEffect()

    /**
     * 结束加载更多
     */
    object finishLoadMore: FileChooserViewEffect()
}
