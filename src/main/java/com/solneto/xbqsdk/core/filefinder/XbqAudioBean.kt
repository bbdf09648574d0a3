/*
 * Serializable audio record whose identity is its uri alone, overriding the data class's all-field
 * equality.
 */
package com.solneto.xbqsdk.core.filefinder

import android.net.Uri
import java.io.Serializable

data class XbqAudioBean(
    val uri: Uri,
    val title: String,
    val displayName: String,
    val mimeType: String,
    val fileSize: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val bucketName: String = "",
    val extension: String,

    val artist: String,
    val album: String,
    val composer: String,
    val duration: Long,
    val track: Int,
    ) : Serializable {
    /**
     * Two beans with the same uri are equal even if title, size or dates differ, so sets keep one
     * per uri; hashCode uses only uri to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as XbqAudioBean

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }
}
