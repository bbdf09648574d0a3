/*
 * Room database for TaskBean and TaskFileBean, reached only through TaskDao.
 */
package com.valvolio.docconvertandroidu2.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.valvolio.docconvertandroidu2.db.dao.TaskDao
import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean

/**
 * Version 4 must match Migration_3_4's end version, or upgrades wipe stored data.
 */
@Database(
    entities = arrayOf(TaskBean::class, TaskFileBean::class), version = 4, exportSchema = true
)
abstract class DocConvertDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao
}
