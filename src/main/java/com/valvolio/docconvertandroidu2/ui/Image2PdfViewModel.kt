/*
 * Converts a list of picked images into one PDF through DocConvert and moves the PDF into the
 * package's "convertResult" directory. It then records a task row and a file row in the database
 * and reports progress, failure or success to the screen. Screen effects go through a channel that
 * is exposed as a shared flow.
 */
package com.valvolio.docconvertandroidu2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import com.valvolio.docconvertandroidu2.event.NewTaskEvent
import com.luck.picture.lib.entity.LocalMedia
import com.solneto.xbqsdk.net.docconvert.convertparams.Image2PdfParam
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.util.PathUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class Image2PdfViewModel @Inject constructor(
    val docConvert: DocConvert,
    val db: DocConvertDatabase
) : ViewModel() {
    /**
     * With no capacity given, the channel buffers nothing, so each send suspends until the
     * collector of viewEffect takes the effect, and each effect is delivered only once.
     */
    private val effects = Channel<Image2PdfViewEffect>()

    /**
     * Lazily starts sharing at the first subscriber and keeps it going while the view model lives;
     * with no replay, a later subscriber does not get effects that were already emitted.
     */
    val viewEffect =
        effects.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Each image's compressPath is used, so every item must have a compressed file; the URIs are
     * passed on in list order.
     */
    fun convertImage2Pdf(images: ArrayList<LocalMedia>) = viewModelScope.launch {
        effects.send(Image2PdfViewEffect.ShowLoading("正在转换"))
        val imageUris = images.map { UriUtils.file2Uri(File(it.compressPath)) }
        val param = Image2PdfParam()
        val result = docConvert.image2pdf(imageUris, param)
        // On failure, loading is hidden first, then a toast shows the exception message, or the
        // fallback text if there is no message.
        if (result.isFailure) {
            effects.send(Image2PdfViewEffect.hideLoading)
            effects.send(
                Image2PdfViewEffect.Toast(
                    result.exceptionOrNull()?.message ?: "转换失败"
                )
            )
            return@launch
        }
        val tempPdfFile = result.getOrThrow()
        val outputFile = File(PathUtils.getPackageDir("convertResult"), tempPdfFile.name)
        // copyTo does not overwrite, so an existing file with the same name throws; the temporary
        // PDF is deleted only after the copy succeeds.
        tempPdfFile.copyTo(outputFile)
        tempPdfFile.delete()
        val taskBean = TaskBean(
            id = 0L,
            title = "图片转pdf-${SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())}",
            convertType = "image2pdf"
        )
        // The 0L id is replaced by the row id returned from insert, and the file row below needs
        // that id to point at this task.
        taskBean.id = db.taskDao().insert(taskBean)
        // The timestamp is formatted again here, so the file name can differ by a few milliseconds
        // from the task title.
        val outputFileBean = TaskFileBean(
            0L,
            "图片转pdf-${
                SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())
            }.pdf",
            outputFile.absolutePath,
            0,
            taskBean.id
        )
        outputFileBean.id = db.taskDao().insertFile(outputFileBean)
        effects.send(Image2PdfViewEffect.hideLoading)
        effects.send(Image2PdfViewEffect.ConvertSuccess(taskBean, outputFileBean))
        // The new task is posted only after both inserts and the success effect have finished.
        EventBus.getDefault()
            .post(NewTaskEvent(TaskWithFileBean(taskBean, listOf(outputFileBean))))
    }
}
