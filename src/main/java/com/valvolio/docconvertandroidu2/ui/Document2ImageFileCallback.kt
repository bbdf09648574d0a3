/*
 * Receives selected files, debug-logs each, and opens Document2ImageActivity on the first one with
 * the conversion type string and page title given at construction.
 */
package com.valvolio.docconvertandroidu2.ui

import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqsdk.core.filefinder.XbqFileBean

/**
 * File selection callback for Document2ImageActivity.
 */
class Document2ImageFileCallback(
    private val convertType: String,
    private val title: String
) : (List<XbqFileBean>) -> Unit {
    override fun invoke(it: List<XbqFileBean>) {
        it.forEach { file -> LogUtils.d(file) }
        // Nothing starts for an empty list, and later files are ignored.
        if (it.isNotEmpty()) {
            Document2ImageActivity.startActivity(
                convertType = convertType, //字符串类型
                title = title, //页面标题
                file = it.first(),
            )
        }
    }
}
