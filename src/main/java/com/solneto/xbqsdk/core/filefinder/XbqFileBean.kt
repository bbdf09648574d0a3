/*
 * Holds one file's metadata and implements Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order: the Uri, two strings, three longs, four strings, then source.
 * The secondary constructor fills bucketName and path with empty strings.
 */
package com.solneto.xbqsdk.core.filefinder

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 文件
 * @param source 文件来源
 */
data class XbqFileBean(
    val uri: Uri,
    val displayName: String,
    val title: String,
    val fileSize: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val mimeType: String,
    val extension: String,
    val bucketName: String = "",
    val path: String = "",
    val source: Int = 0,
) : Parcelable {

    /**
     * 从手机存储中的文件创建
     * @param name 文件名（带扩展名）
     * @param nameWithoutExt 文件名（不带扩展名）
     * @param size 文件大小
     */
    constructor(
        uri: Uri,
        name: String,
        nameWithoutExt: String,
        size: Long,
        dateAdded: Long,
        dateModified: Long,
        mimeType: String,
        extension: String,
        source: Int
    ) : this(
        uri, name, nameWithoutExt, size, dateAdded, dateModified, mimeType, extension,
        "", "", source
    )

    /**
     * Reads the fields in the exact order writeToParcel writes them. The !! calls throw if the Uri
     * or any string comes back null; Kotlin's non-null property types keep every written string
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Uri>(Uri::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor. Otherwise
     * the reads shift onto the wrong types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(displayName)
        parcel.writeString(title)
        parcel.writeLong(fileSize)
        parcel.writeLong(dateAdded)
        parcel.writeLong(dateModified)
        parcel.writeString(mimeType)
        parcel.writeString(extension)
        parcel.writeString(bucketName)
        parcel.writeString(path)
        parcel.writeInt(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion compiles to the static CREATOR field the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<XbqFileBean> {
        override fun createFromParcel(parcel: Parcel): XbqFileBean {
            return XbqFileBean(parcel)
        }

        /**
         * The returned array starts out filled with nulls.
         */
        override fun newArray(size: Int): Array<XbqFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
