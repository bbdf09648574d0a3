/*
 * Suspend Room queries for tasks and their files. Inserts skip conflicting rows, and both lookups
 * load each task together with its files inside a transaction.
 */
package com.valvolio.docconvertandroidu2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean

@Dao
interface TaskDao {
    /**
     * Returns the new row id, or -1 when IGNORE skipped a conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: TaskBean): Long

    @Delete
    suspend fun delete(vararg items: TaskBean)

    @Update
    suspend fun update(vararg items: TaskBean)


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFile(vararg items: TaskFileBean): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFile(item: TaskFileBean): Long

    @Delete
    suspend fun deleteFile(vararg items: TaskFileBean)

    @Update
    suspend fun updateFile(vararg items: TaskFileBean)


    /**
     * Newest id comes first, and page 0 is the first page; the offset is pageIndex times pageSize.
     * For pageIndex 2 and pageSize 20, it skips 40 rows and returns up to 20.
     */
    @Transaction
    @Query("SELECT * FROM task order by task.id desc LIMIT :pageIndex * :pageSize, :pageSize")
    suspend fun queryTasksWithFile(pageIndex: Int, pageSize: Int): List<TaskWithFileBean>

    @Transaction
    @Query("SELECT * FROM task where task_id=:taskId")
    suspend fun getTaskWithFile(taskId: Long): TaskWithFileBean?

    @Query("DELETE FROM task_file where task_id=:taskId")
    suspend fun deleteFileByTaskId(taskId: Long)
}
