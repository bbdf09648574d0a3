/*
 * Receives the chooser's selected files, logs each at debug level, and opens Common1to1Activity on
 * the first one with the conversion type fixed at construction.
 */
package com.valvolio.docconvertandroidu2.ui

import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum

/**
 * File selection callback for Common1to1Activity.
 */
class Common1to1FileCallback(
    private val convertType: ConvertTypeEnum
) : (List<XbqFileBean>) -> Unit {
    override fun invoke(it: List<XbqFileBean>) {
        it.forEach { file -> LogUtils.d(file) }
        // An empty list logs nothing and starts no activity.
        if (it.isNotEmpty()) {
            Common1to1Activity.startActivity(file = it.first(), convertType = convertType)
        }
    }
}
