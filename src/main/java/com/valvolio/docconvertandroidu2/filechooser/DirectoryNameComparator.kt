/*
 * Orders directory beans by name ascending via compareValues, so any null name sorts first.
 */
package com.valvolio.docconvertandroidu2.filechooser

/**
 * 文件夹名称比较器[按名称升序排列]
 */
class DirectoryNameComparator : Comparator<DirectoryBean> {
    override fun compare(o1: DirectoryBean, o2: DirectoryBean): Int {
        return compareValues(o1.name, o2.name)
    }
}
