/*
 * Holds one menu button's id, title, icon resource and visibility flag, and can be passed between
 * Android components as a Parcelable.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.os.Parcel
import android.os.Parcelable

data class XbqMineButtonBean(
    val buttonId: String,
    val title: String,
    val imgResId: Int,
    var visible: Boolean = true
) : Parcelable{
    /**
     * Reads fields in the same order writeToParcel writes them; a missing string throws through
     * the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonId)
        parcel.writeString(title)
        parcel.writeInt(imgResId)
        // Stored as one byte and read back as true when non-zero.
        parcel.writeByte(if (visible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XbqMineButtonBean> {
        override fun createFromParcel(parcel: Parcel): XbqMineButtonBean {
            return XbqMineButtonBean(parcel)
        }

        override fun newArray(size: Int): Array<XbqMineButtonBean?> {
            return arrayOfNulls(size)
        }
    }
}
