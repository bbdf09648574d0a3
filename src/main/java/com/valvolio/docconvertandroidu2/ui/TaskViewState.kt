/*
 * Immutable screen state holding the task list that TaskViewModel replaces through copy.
 */
package com.valvolio.docconvertandroidu2.ui

import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean

data class TaskViewState(
    val tasks: List<TaskWithFileBean>,
)
