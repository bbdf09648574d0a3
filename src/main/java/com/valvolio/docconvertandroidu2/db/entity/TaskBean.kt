/*
 * Room entity for the task table, one row per conversion task, that can also be passed as a
 * Parcelable. Writing to and reading from a Parcel cover the five columns in one fixed order: id,
 * title, convertType, createTime, taskId.
 */
package com.valvolio.docconvertandroidu2.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 转换任务
 */
@Entity(tableName = "task")
data class TaskBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    // 任务标题（源文件名）
    @ColumnInfo(name = "title")
    var title: String,

    // 转换类型，ConvertTypeEnum 的名称
    @ColumnInfo(name = "convert_type")
    var convertType: String,

    // 创建时间
    @ColumnInfo(name = "create_time")
    var createTime: Long = System.currentTimeMillis(),

    // 任务id，TaskDao.getTaskWithFile 按此查询
    @ColumnInfo(name = "task_id")
    var taskId: Long = 0,
) : Parcelable {
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    fun createTimeStr(): String {
        // Builds a new formatter on each call, using the device's default time zone and locale.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(createTime))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(convertType)
        parcel.writeLong(createTime)
        parcel.writeLong(taskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            return TaskBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }
}
