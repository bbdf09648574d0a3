/*
 * Splits a PDF through the injected converter, then moves each returned piece into app-private
 * storage and records it under a new task row. Control runs inside splitPdf on the view-model
 * scope in this order: a loading effect, the conversion call, a task insert that yields the task
 * id, a copy-and-insert for each file on the IO dispatcher, and finally the success effects and an
 * EventBus broadcast. Effects for the screen go through a channel exposed as a shared flow, so a
 * collector sees them in send order.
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
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfSplitParam
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.util.PathUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class PdfSplitViewModel @Inject constructor(
    val docConvert: DocConvert,
    val db: DocConvertDatabase,
) : ViewModel() {

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the
     * shared flow below takes the value.
     */
    private val effects = Channel<PdfSplitEffect>()
    /**
     * With Lazily, collection of the channel starts at the first subscriber and then runs for the
     * life of the scope. Replay 0 means any effect taken while no subscriber is attached is lost.
     */
    val viewEffect = effects.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * Returns the launched Job. The password goes to the converter unchanged and defaults to null.
     */
    fun splitPdf(fileBean: XbqFileBean, splitPages: IntArray, password: String? = null) =
        viewModelScope.launch {

            effects.send(PdfSplitEffect.ShowLoading("正在转换，请稍候"))
            val param = PdfSplitParam()
                .setPages(splitPages)
            val rst = docConvert.pdfsplit(fileBean.uri, param, password)

            // On failure the loading indicator is hidden before the toast, with a fixed fallback
            // text when the exception has no message, and no task row is written.
            if (rst.isFailure) {
                effects.send(PdfSplitEffect.hideLoading)
                effects.send(PdfSplitEffect.Toast(rst.exceptionOrNull()?.message ?: "转换失败"))
                return@launch
            }

            val files = rst.getOrThrow()
            // 创建新任务并写入数据库
            val newTask = TaskBean(
                0,
                fileBean.displayName,
                ConvertTypeEnum.pdfsplit.name
            )
            // The id 0 in the constructor is replaced by the row id from the DAO. The file rows
            // below use it as their task id, so this insert has to come before the loop.
            newTask.id = db.taskDao().insert(newTask)
            // 将返回的临时文件转移到app内部存储，记录到taskfile下
            val newTaskFiles = mutableListOf<TaskFileBean>()
            //将文件拷贝到APP附属存储（在IO线程），并记录到数据库
            withContext(Dispatchers.IO) {
                files.forEach {
                    // A random, dash-free UUID gives each piece its own directory, so pieces that
                    // share a file name never meet. copyTo without overwrite throws if the target
                    // already exists.
                    val dirName = UUID.randomUUID().toString().replace("-", "")
                    val resultDir = File(PathUtils.getPackageDir("convertResult"), dirName)
                    resultDir.mkdirs()
                    val resultFile = File(resultDir, it.file.name)
                    it.file.copyTo(resultFile)
                    // The temporary source is removed only after copyTo has returned, so a failed
                    // copy leaves it in place.
                    it.file.delete()

                    //创建数据库对象
                    val taskFileBean = TaskFileBean(
                        0,
                        "${fileBean.title}_${it.orderNo}.${it.file.extension}",
                        resultFile.absolutePath,
                        it.orderNo,
                        newTask.id,
                    )
                    // Rows are inserted one at a time, and newTaskFiles keeps the order of the
                    // converter's list. A title "report" with orderNo 2 and extension "pdf" is
                    // stored as "report_2.pdf".
                    taskFileBean.id = db.taskDao().insertFile(taskFileBean)
                    newTaskFiles.add(taskFileBean)
                }
            }
            effects.send(PdfSplitEffect.hideLoading)
            effects.send(PdfSplitEffect.ConvertSuccess(newTask, newTaskFiles))

            //通知生成新任务
            EventBus.getDefault().post(
                NewTaskEvent(TaskWithFileBean(newTask, newTaskFiles))
            )
        }
}
