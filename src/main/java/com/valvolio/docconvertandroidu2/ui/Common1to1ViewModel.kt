/*
 * Converts one chosen document into one output file and records the result. The screen calls
 * common1to1 with a file and a conversion type. The coroutine sends a loading effect, then calls
 * the matching converter. It then moves the returned file into a package result directory and
 * stores a task row and a file row. Finally it emits success and posts a NewTaskEvent. Effects
 * pass through a channel, and the view state flow starts from a default FileChooserViewState.
 */
package com.valvolio.docconvertandroidu2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvolio.docconvertandroidu2.db.DocConvertDatabase
import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import com.valvolio.docconvertandroidu2.event.NewTaskEvent
import com.valvolio.docconvertandroidu2.filechooser.FileChooserViewState
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.util.PathUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class Common1to1ViewModel @Inject constructor(
    val docConvert: DocConvert,
    val db: DocConvertDatabase
) : ViewModel() {
    private val states = MutableStateFlow(FileChooserViewState())
    /**
     * A default Channel has no buffer, so each send suspends until the shared collector takes the
     * effect. With no replay, effects are emitted once, and subscribers that join later do not
     * receive earlier ones.
     */
    private val effects = Channel<Common1to1ViewEffect>()

    val viewState = states.asStateFlow()
    val viewEffect: SharedFlow<Common1to1ViewEffect> =
        effects.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Lazily)

    fun common1to1(
        fileBean: XbqFileBean,
        convertType: ConvertTypeEnum,
        password: String? = null
    ) = viewModelScope.launch {
        effects.send(Common1to1ViewEffect.ShowLoading("正在转换，请稍候"))
        // html2pdf is the only call without a password, and pdf2tiff passes 200. Every type not
        // listed becomes a failure, so it reaches the same error path as a failed conversion.
        val result = when (convertType) {
            ConvertTypeEnum.pdf2word -> docConvert.pdf2word(fileBean.uri, password)
            ConvertTypeEnum.pdf2excel -> docConvert.pdf2excel(fileBean.uri, password)
            ConvertTypeEnum.pdf2ppt -> docConvert.pdf2ppt(fileBean.uri, password)
            ConvertTypeEnum.pdf2html -> docConvert.pdf2html(fileBean.uri, password)
            ConvertTypeEnum.word2pdf -> docConvert.word2pdf(fileBean.uri, password)
            ConvertTypeEnum.excel2pdf -> docConvert.excel2pdf(fileBean.uri, password)
            ConvertTypeEnum.ppt2pdf -> docConvert.ppt2pdf(fileBean.uri, password)
            ConvertTypeEnum.html2pdf -> docConvert.html2pdf(fileBean.uri)
            ConvertTypeEnum.pdf2tiff -> docConvert.pdf2tiffSingle(
                fileBean.uri,
                200,
                password = password
            )

            ConvertTypeEnum.pdfdecypt -> docConvert.pdfdecypt(fileBean.uri, password)
            else -> Result.failure(Throwable("不是1对1转换"))
        }

        // Loading is hidden before the toast. A failure with a null message shows the fixed
        // fallback text.
        if (result.isFailure) {
            effects.send(Common1to1ViewEffect.hideLoading)
            effects.send(
                Common1to1ViewEffect.Toast(
                    msg = result.exceptionOrNull()?.message ?: "转换失败"
                )
            )
            return@launch
        }

        // Safe to unwrap here because the failure case has already returned.
        val tempFile = result.getOrNull()!!

        val resultDir = PathUtils.getPackageDir("convertResult")
        val resultFile = File(resultDir, tempFile.name)
        // copyTo does not overwrite by default. If a file with the same name already exists, it
        // throws, so the temp file stays and no task is stored.
        tempFile.copyTo(resultFile)
        tempFile.delete() //删除临时文件

        val taskBean = TaskBean(
            title = fileBean.displayName,
            convertType = convertType.name,
        )
        // The generated id must be set before building TaskFileBean because the file row uses it
        // as its task reference.
        taskBean.id = db.taskDao().insert(taskBean)
        val taskFile = TaskFileBean(
            0,
            fileBean.title + "." + tempFile.extension,
            resultFile.absolutePath,
            0,
            taskBean.id
        )
        taskFile.id = db.taskDao().insertFile(taskFile)

        effects.send(Common1to1ViewEffect.hideLoading)
        effects.send(Common1to1ViewEffect.ConvertSuccess(taskBean, taskFile))

        // Other components learn of the new task with its single file here, after the database
        // rows exist.
        EventBus.getDefault().post(NewTaskEvent(TaskWithFileBean(taskBean, listOf(taskFile))))
    }
}
