/*
 * Audio comparator putting larger dateModified first because arguments reach compareValues
 * reversed.
 */
package com.solneto.xbqsdk.core.filefinder

class WxAudiosNewestFirstComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return compareValues(
            (t2 as XbqAudioBean).dateModified, (t1 as XbqAudioBean).dateModified
        )
    }
}
