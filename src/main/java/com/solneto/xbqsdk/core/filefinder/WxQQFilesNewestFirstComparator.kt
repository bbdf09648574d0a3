/*
 * Puts the most recently modified XbqFileBean first: for times 50 and 80, 80 sorts ahead.
 */
package com.solneto.xbqsdk.core.filefinder

class WxQQFilesNewestFirstComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return compareValues(
            (t2 as XbqFileBean).dateModified,
            (t1 as XbqFileBean).dateModified
        )
    }
}
