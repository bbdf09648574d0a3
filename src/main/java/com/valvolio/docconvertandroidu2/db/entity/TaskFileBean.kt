/*
 * Room entity for the task_file table, one row per result file tied to a task through task_id,
 * which is indexed for lookups by task. It is also Parcelable, writing and reading id, title,
 * path, orderNo and taskId in that order.
 */
package com.valvolio.docconvertandroidu2.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 转换任务的结果文件
 */
@Entity(tableName = "task_file", indices = [Index("task_id")])
data class TaskFileBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    // 文件显示名称
    @ColumnInfo(name = "title")
    var title: String,

    // 文件在APP存储中的路径
    @ColumnInfo(name = "path")
    var path: String,

    // 文件序号，多文件结果按此排序
    @ColumnInfo(name = "order_no")
    var orderNo: Int = 0,

    // 所属任务 TaskBean.id
    @ColumnInfo(name = "task_id")
    var taskId: Long,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel: orderNo is read as an Int, the others as Long or String,
     * and a null string fails the !! check.
     */
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeInt(orderNo)
        parcel.writeLong(taskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name provides the static CREATOR field used to recreate instances.
     */
    companion object CREATOR : Parcelable.Creator<TaskFileBean> {
        override fun createFromParcel(parcel: Parcel): TaskFileBean {
            return TaskFileBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
