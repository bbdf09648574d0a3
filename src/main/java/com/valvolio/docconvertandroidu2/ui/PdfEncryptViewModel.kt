/*
 * Encrypts a PDF and reports progress to the screen as one-shot effects. encryptPdf shows loading,
 * then either hides it and shows an error, or moves the result into the app's convertResult
 * directory. On success it stores a task row and a file row, hides loading, reports success and
 * posts a NewTaskEvent on the EventBus.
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
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfEncryptParam
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.util.PathUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class PdfEncryptViewModel @Inject constructor(
    val docConvert: DocConvert,
    val db: DocConvertDatabase
): ViewModel() {

    /**
     * The channel has no buffer, so each send waits until viewEffect's collector takes the effect.
     */
    private val effects = Channel<PdfEncryptEffect>()

    /**
     * Sharing starts at the first subscriber and replays nothing, so a late subscriber misses
     * earlier effects.
     */
    val viewEffect: SharedFlow<PdfEncryptEffect> = effects.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    fun encryptPdf(fileBean: XbqFileBean, newPassword: String, password:String?=null): Job = viewModelScope.launch {
        effects.send(PdfEncryptEffect.ShowLoading("正在转换，请稍候"))

        val pdfencryptResult = docConvert.pdfencrypt(fileBean.uri, PdfEncryptParam(newPassword), password)
        if (pdfencryptResult.isFailure) {
            effects.send(PdfEncryptEffect.hideLoading)
            // Shows the exception message, or a fixed fallback text when it has none; nothing is
            // stored.
            return@launch effects.send(PdfEncryptEffect.Toast(pdfencryptResult.exceptionOrNull()?.message?:"转换失败"))
        }
        //把文件拷贝到项目私有目录
        val pdfencryptFile = pdfencryptResult.getOrNull()!!
        val outputDir = PathUtils.getPackageDir("convertResult")
        val cacheFile = File(outputDir, pdfencryptFile.name)
        // Without overwrite, copyTo throws if convertResult already holds a file of that name; the
        // source is deleted only after a successful copy.
        pdfencryptFile.copyTo(cacheFile)
        pdfencryptFile.delete()

        val task = TaskBean(0L, fileBean.displayName, ConvertTypeEnum.pdfencrypt.name)
        // The task is built with id 0 and takes the id that insert returns; the file row below
        // needs that id, so this insert must come first.
        task.id = db.taskDao().insert(task)

        val file = TaskFileBean(0L, "${fileBean.displayName}[已加密]", cacheFile.absolutePath, 0, task.id)
        file.id = db.taskDao().insertFile(file)

        effects.send(PdfEncryptEffect.hideLoading)
        effects.send(PdfEncryptEffect.ConvertSuccess(task,file))
        EventBus.getDefault().post(NewTaskEvent(TaskWithFileBean(task, listOf(file))))
    }

}
