/*
 * Orders file beans by displayName ascending via compareValues, case-sensitively, with any null
 * name first.
 */
package com.valvolio.docconvertandroidu2.filechooser

import com.solneto.xbqsdk.core.filefinder.XbqFileBean

/**
 * 比较文件名称
 */
class FileDisplayNameComparator : Comparator<XbqFileBean> {
    override fun compare(o1: XbqFileBean, o2: XbqFileBean): Int {
        return compareValues(o1.displayName, o2.displayName)
    }
}
