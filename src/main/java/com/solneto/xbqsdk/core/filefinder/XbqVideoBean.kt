/*
 * Describes one video with its media metadata and is Serializable.
 */
package com.solneto.xbqsdk.core.filefinder

import android.net.Uri
import java.io.Serializable

data class XbqVideoBean(
    val uri: Uri,
    val displayName: String,
    val title: String,
    val size: Long,
    val mimeType: String,
    val duration: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val extension: String,
    val bucketName: String = "",

    val artist: String,
    val album: String,
    val width: Int,
    val height: Int,
    val resolution: String,
    val orientation: Int,
    val description: String = "",
    val tags: String = "",
) : Serializable {
    /**
     * Only uri decides equality, replacing the data-class default that compares every field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as XbqVideoBean

        if (uri != other.uri) return false

        return true
    }

    /**
     * Matches equals, so hash-based collections keep one entry per uri.
     */
    override fun hashCode(): Int {
        return uri.hashCode()
    }
}
