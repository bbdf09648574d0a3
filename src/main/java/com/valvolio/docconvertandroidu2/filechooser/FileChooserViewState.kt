/*
 * Immutable snapshot of the chooser screen in which every list defaults to empty and load-more
 * counts as available until set otherwise. storageFiles holds directories and files as untyped
 * elements together.
 */
package com.valvolio.docconvertandroidu2.filechooser

import com.solneto.xbqsdk.core.filefinder.XbqFileBean

data class FileChooserViewState(
        // 已经选择的文件
        val selectedFiles: List<XbqFileBean> = listOf(),

        // 媒体库文件
        val mediaStoreFiles: List<XbqFileBean> = listOf(),

        // 媒体库是否有更多文件
        val mediaStoreFilesHasMore: Boolean = true,

        // 微信QQ文件
        val wxQQFiles: List<XbqFileBean> = listOf(),

        // 当前显示的目录名称
        val currentDir: String = "手机存储",

        // 向上一级是否可用
        val showBackParentButton: Boolean = false,

        // 当前目录下的文件夹和文件
        val storageFiles: List<Any> = listOf()
)
