package com.valvolio.docconvertandroidu2.event

import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean

/**
 * 新建了转换任务
 */
data class NewTaskEvent(val task: TaskWithFileBean)
