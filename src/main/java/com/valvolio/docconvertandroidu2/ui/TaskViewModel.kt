/*
 * Keeps a paged list of tasks with their files, read from the database's task DAO, and publishes
 * it as a state flow, while one-off UI signals travel through a channel exposed as a flow. The
 * page counter is shared, so loadFirstTasks resets paging before loadMoreTasks appends later
 * pages.
 */
package com.valvolio.docconvertandroidu2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TaskViewModel @Inject constructor(
    val db: DocConvertDatabase
) : ViewModel() {

    /**
     * Reset to 0 for the first page and raised before each later query.
     */
    private var pageIndex = 0
    private val states = MutableStateFlow(TaskViewState(tasks = emptyList()))
    private val effects = Channel<TaskViewEffect>()

    private var pageSize = 20

    val viewState = states.asStateFlow()
    val viewEffect = effects.receiveAsFlow()

    //第一页数据加载
    fun loadFirstTasks() = viewModelScope.launch {
        pageIndex = 0
        val list = db.taskDao().queryTasksWithFile(pageIndex, pageSize)
        states.update { oldState ->
            oldState.copy(tasks = list)
        }
    }

    //加载下一页
    fun loadMoreTasks() = viewModelScope.launch {
        // Raised before querying, so the first call after loadFirstTasks reads page 1.
        pageIndex++
        val list = db.taskDao().queryTasksWithFile(pageIndex, pageSize)
        states.update { oldState ->
            oldState.copy(tasks = oldState.tasks + list)
        }
        effects.send(TaskViewEffect.finishLoadMore)
        // A short page, say 7 rows with pageSize 20, means nothing is left to load.
        if (list.size < pageSize) effects.send(TaskViewEffect.disableLoadMore)
    }

    fun insertNewTask(task: TaskWithFileBean) = viewModelScope.launch {
        states.update {
            val tasks = it.tasks.toMutableList()
            // Index 0 puts the new task on top, where the scroll effect below goes.
            tasks.add(0, task)
            it.copy(tasks = tasks)
        }
        effects.send(TaskViewEffect.scrollToFirstItem)
    }

    fun deleteTask(task: TaskWithFileBean) = viewModelScope.launch {
        db.taskDao().delete(task.task)
        db.taskDao().deleteFileByTaskId(task.task.id)
        task.files.forEach { file ->
            File(file.path).delete()
        }
        states.update {
            it.copy(tasks = it.tasks.minus(task))
        }
    }
}
