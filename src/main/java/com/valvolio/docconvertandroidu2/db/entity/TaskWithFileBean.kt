package com.valvolio.docconvertandroidu2.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 转换任务及其结果文件
 */
data class TaskWithFileBean(
    @Embedded
    val task: TaskBean,

    @Relation(parentColumn = "id", entityColumn = "task_id")
    val files: List<TaskFileBean>
)
