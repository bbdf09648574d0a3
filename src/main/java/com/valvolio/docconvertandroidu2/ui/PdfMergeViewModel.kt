/*
 * Merges the chosen PDFs through the conversion service, copies the output into a new directory
 * and records it in the database as a task with one file. Loading, toast and success effects reach
 * the screen through a channel, and a NewTaskEvent is then posted on the EventBus. On failure,
 * only the loading effect is hidden and a toast is sent; nothing is stored.
 */
package com.valvolio.docconvertandroidu2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import com.valvolio.docconvertandroidu2.event.NewTaskEvent
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.util.PathUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class PdfMergeViewModel @Inject constructor(
    val docConvert: DocConvert,
    val db: DocConvertDatabase,
) : ViewModel() {

    private val effects = Channel<PdfMergeEffect>()
    /**
     * shareIn with Lazily starts draining the channel at the first collector, and keeps draining
     * with no replay, so effects sent while nobody collects are lost.
     */
    val viewEffect = effects.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    fun mergePdf(files: List<XbqFileBean>, passwords: List<String>? = null)= viewModelScope.launch {
        effects.send(PdfMergeEffect.ShowLoading("正在转换，请稍候"))
        val result = docConvert.pdfmerge(files.map { it.uri }, passwords)
        if (result.isFailure) {
            effects.send(PdfMergeEffect.hideLoading)
            effects.send(PdfMergeEffect.Toast(result.exceptionOrNull()?.message ?: "转换失败"))
            return@launch
        }
        // The failure branch returned above, so the value is present here.
        val file = result.getOrNull()!!
        // A millisecond timestamp, 17 digits, keeps task titles from repeating.
        val dateline = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())
        val task = TaskBean(title = "合并pdf-${dateline}.pdf", convertType = ConvertTypeEnum.pdfmerge.name)
        val taskDao = db.taskDao()
        // The generated id is stored back so the file row can refer to this task.
        task.id = taskDao.insert(task)
        // A random directory, with the UUID's dashes removed, keeps results with the same file
        // name apart, so copyTo finds no existing target.
        val destFileDir = File(PathUtils.getPackageDir("convertResult"),
            UUID.randomUUID().toString().replace("-",""))
        destFileDir.mkdirs()
        val destFile = File(destFileDir, file.name)
        file.copyTo(destFile)
        file.delete() // 删除临时文件
        // The display name reuses the task title, and the path points to the copy.
        val fileBean = TaskFileBean(0L, "合并pdf-${dateline}.pdf", destFile.absolutePath, 0, task.id)
        fileBean.id = taskDao.insertFile(fileBean)
        effects.send(PdfMergeEffect.hideLoading)
        effects.send(PdfMergeEffect.ConvertSuccess(task, fileBean))
        EventBus.getDefault().post(NewTaskEvent(TaskWithFileBean(task, listOf(fileBean))))
    }

}
