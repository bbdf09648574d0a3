package com.solneto.xbqsdk.core.filefinder

/**
 * 媒体库中的文件夹
 * @param count 文件数量
 */
data class XbqMediaBucket(
    val bucketId: Int,
    val bucketName: String,
) {
    /**
     * Declared in the body, so count is left out of equals, hashCode, toString and copy.
     */
    var count: Int = 0
}
