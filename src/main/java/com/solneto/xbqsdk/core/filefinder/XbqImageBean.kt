/*
 * Describes one image with its media metadata and is Serializable. Equality and hashing use only
 * the uri, so two beans with the same uri but different metadata count as the same image in sets,
 * maps or list lookups.
 */
package com.solneto.xbqsdk.core.filefinder

import android.net.Uri
import java.io.Serializable

data class XbqImageBean(
    val uri: Uri,
    val displayName: String,
    val title: String,
    val size: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val mimeType: String,
    val extension: String,
    val bucketName: String = "",

    val width: Int,
    val height: Int,
    val orientation: Int,
    val description: String,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances never equal a plain XbqImageBean, because the classes must match
        // exactly.
        if (javaClass != other?.javaClass) return false

        other as XbqImageBean

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }
}
