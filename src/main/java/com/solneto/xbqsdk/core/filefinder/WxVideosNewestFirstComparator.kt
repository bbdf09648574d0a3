/*
 * Sorts XbqVideoBean items by dateModified descending via reversed compareValues arguments; ties
 * compare equal.
 */
package com.solneto.xbqsdk.core.filefinder

class WxVideosNewestFirstComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return compareValues(
            (t2 as XbqVideoBean).dateModified, (t1 as XbqVideoBean).dateModified
        )
    }
}
