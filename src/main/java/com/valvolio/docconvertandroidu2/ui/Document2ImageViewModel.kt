/*
 * Turns a picked document into images through DocConvert, then saves the result as a task with one
 * file row per image, moving each image into its own folder under the package directory. Progress
 * reaches the screen as view effects sent in order: loading, then hide loading, then either a
 * toast or a success effect. After a success it also posts a NewTaskEvent on the EventBus, so
 * other listeners see the new task.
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
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2ImageParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Word2ImageParam
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.util.PathUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

import org.greenrobot.eventbus.EventBus


@HiltViewModel
class Document2ImageViewModel @Inject constructor(
    val docConvert: DocConvert,
    val db: DocConvertDatabase
) : ViewModel() {

    /**
     * The channel has no buffer, so each send in convert waits until the shared flow below takes
     * the effect, which keeps effects in order.
     */
    private val effects = Channel<Document2ImageViewEffect>()
    /**
     * With Lazily sharing, the channel is read only once a first collector arrives, and with no
     * replay an effect emitted while nobody collects is not delivered again.
     */
    val viewEffect: SharedFlow<Document2ImageViewEffect> =
        effects.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Lazily)


    /**
     * Returns the launched Job, so a caller can wait on it or cancel it; any convertType other
     * than the four handled strings fails.
     */
    fun convert(
        fileBean: XbqFileBean,
        convertType: String,
        password: String? = null
    ): Job = viewModelScope.launch {


        effects.send(Document2ImageViewEffect.ShowLoading("正在转换，请稍候"))

        //转换


        val result = when (convertType) {
            "ppt2image" -> {
                docConvert.ppt2image(
                    fileBean.uri, Pdf2ImageParam(), password
                )
            }

            "pdf2image" -> {
                docConvert.pdf2image(
                    fileBean.uri, Pdf2ImageParam(), password
                )
            }

            "word2image" -> {
                docConvert.word2image(
                    fileBean.uri, Word2ImageParam(), password
                )
            }

            "excel2image" -> {
                docConvert.excel2image(
                    fileBean.uri, Pdf2ImageParam(), password
                )
            }

            else -> {
                // An unknown type becomes a failed Result, so it takes the same toast path as a
                // failed conversion.
                Result.failure(Throwable("转换类型不正确"))
            }
        }


        // On failure nothing is written to the database, and the toast falls back to default text
        // when the exception has no message.
        if (result.isFailure) {
            effects.send(Document2ImageViewEffect.hideLoading)
            effects.send(
                Document2ImageViewEffect.Toast(
                    result.exceptionOrNull()?.message ?: "转换失败"
                )
            )
            return@launch
        }

        val convertedFiles = result.getOrThrow()

        //往数据库插入任务
        val taskBean = TaskBean(0, fileBean.displayName, convertType)
        // insert returns the generated row id, which is stored on the bean so the success effect
        // and the event carry it, and which links every file row below.
        val realId = db.taskDao().insert(taskBean)
        taskBean.id = realId

        //往数据库插入任务附属内容（复制文件在IO线程）
        val fileBeans = withContext(Dispatchers.IO) {
            convertedFiles.map {
                // A new UUID folder for each image stops same-named outputs from colliding, since
                // copyTo throws when the target already exists.
                val uuid = UUID.randomUUID().toString().replace("-", "")
                //将文件复制到新建的目录中
                val resultRoot = PathUtils.getPackageDir("convertResult")
                val resultDir = File(resultRoot, uuid).apply {
                    mkdirs()
                }
                val resultFile = File(resultDir, it.file.name)
                it.file.copyTo(resultFile)
                // The temporary output is deleted only after the copy has completed.
                it.file.delete()
                // For example, title "report", orderNo 2 and extension png give the name
                // "report_2.png".
                TaskFileBean(
                    0,
                    "${fileBean.title}_${it.orderNo}.${it.file.extension}",
                    resultFile.absolutePath,
                    it.orderNo,
                    realId
                ).apply {
                    // Each file row is inserted on the IO thread, and its generated id is written
                    // back onto the bean.
                    id = db.taskDao().insertFile(this)
                }
            }
        }

        effects.send(Document2ImageViewEffect.hideLoading)

        effects.send(
            Document2ImageViewEffect.ConvertSuccess(taskBean, fileBeans)
        )


        // Posted only after the success effect has been sent.
        EventBus.getDefault().post(NewTaskEvent(TaskWithFileBean(taskBean, fileBeans)))

    }
}
