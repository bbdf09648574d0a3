/*
 * Holds the PDF watermark settings as one immutable state object and runs the watermark conversion
 * from those settings. The chooseX and changeX setters replace the state through copies.
 * addWatermark then calls validateParam and getWatermarkParam, uploads the watermark image to
 * object storage when needed, and calls the conversion service. On success it moves the result
 * into a local folder, records a task and its file in the database and broadcasts the new task.
 * Loading, toast and success signals go to the UI through a channel as one-shot effects.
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
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkEffect.ConvertSuccess
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkEffect.ShowLoading
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkEffect.Toast
import com.valvolio.docconvertandroidu2.ui.PdfAddWatermarkEffect.hideLoading
import com.solneto.xbqsdk.alioss.AliOss
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam.WatermarkTypeEnum
import com.solneto.xbqsdk.net.docconvert.convertparams.WatermarkAlignmentEnum
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.srv.DocConvert
import com.solneto.xbqsdk.util.PathUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class PdfAddWatermarkViewModel @Inject constructor(
    val docConvert: DocConvert,
    var aliOss: AliOss,
    val db: DocConvertDatabase
):ViewModel() {
    /**
     * Each setter replaces this value with a copy through update, so collectors of viewState see
     * every change.
     */
    private val state = MutableStateFlow(PdfAddWatermarkState())
    val viewState = state.asStateFlow()

    /**
     * The channel has default rendezvous capacity, so send suspends until the shared flow takes
     * the value.
     */
    private val effects = Channel<PdfAddWatermarkEffect>()
    /**
     * With Lazily and replay 0, collection starts at the first subscriber. After that, effects
     * that arrive while nothing is subscribed are dropped, not replayed.
     */
    val viewEffect = effects.receiveAsFlow().shareIn(
        viewModelScope,
        SharingStarted.Lazily,
        0
    )

    /**
     * Returns the launched Job. The password is only forwarded to the conversion call.
     */
    fun addWatermark(fileBean: XbqFileBean,password:String?=null) = viewModelScope.launch {
        if (!validateParam()){
            return@launch
        }
        // Loading is shown only after validation passes, so a validation failure shows just its
        // toast.
        effects.send(ShowLoading("正在转换，请稍候"))
        // Stays empty for non-image types. For Text, getWatermarkParam ignores it.
        var imageObjectName=""
        if (state.value.watermarkType==WatermarkTypeEnum.Image){
            // A random UUID gives each upload a fresh object name.
            imageObjectName = UUID.randomUUID().toString()
            val imgResult = aliOss.upload2UserDir(
                UriUtils.file2Uri(File(state.value.imagePath!!)),
                imageObjectName
            )
            // Each early return sends hideLoading after its toast, which closes the loading shown
            // above.
            if (imgResult.isFailure){
                effects.send(Toast("上传图片失败," + imgResult.exceptionOrNull()))
                effects.send(hideLoading)
                return@launch
            }
            // The name returned by the upload replaces the UUID, and that returned name is what
            // gets passed to conversion and deletion.
            imageObjectName=imgResult.getOrNull()!!
            if (imageObjectName.isEmpty()){
                effects.send(Toast("上传图片失败"))
                effects.send(hideLoading)
                return@launch
            }
        }
        val result = docConvert.pdfaddwatermark(fileBean.uri, getWatermarkParam(imageObjectName),password)
        // Runs before the result is checked, on both the success and failure paths, and its
        // outcome is ignored.
        aliOss.deleteFile(imageObjectName)
        if (result.isSuccess){
            val convertResultFile = result.getOrNull()!!
            //转换结果复制到单独的文件夹
            val convertResultDir = PathUtils.getPackageDir("convertResult")
            // copyTo is called without overwrite, so it throws if a file with that name already
            // exists in convertResult.
            val copy2File = File(convertResultDir, convertResultFile.name)
            convertResultFile.copyTo(copy2File)
            // The source is deleted only after the copy has completed.
            convertResultFile.delete()

            val taskBean = TaskBean(
                title = fileBean.displayName,
                convertType = ConvertTypeEnum.pdfaddwatermark.name
            )
            // insert returns the generated row id. Storing it on taskBean lets the file row and
            // the event carry it.
            val taskId=db.taskDao().insert(taskBean)
            taskBean.id=taskId
            val taskFileBean = TaskFileBean(title = fileBean.displayName+"[已加水印]", path = copy2File.absolutePath, taskId = taskId)
            taskFileBean.id=db.taskDao().insertFile(taskFileBean)

            // Loading is hidden before the success effect is sent, so the UI receives them in that
            // order.
            effects.send(hideLoading)
            effects.send(ConvertSuccess(taskBean,taskFileBean))

            // The event wraps the task with its single file so other subscribers can show it
            // without querying the database.
            EventBus.getDefault().post(NewTaskEvent(TaskWithFileBean(taskBean, listOf(taskFileBean))))
        }else{
            effects.send(hideLoading)
            // Falls back to the generic text when there is no exception or its message is null.
            val msg = result.exceptionOrNull()?.message?:"转换失败"
            effects.send(Toast(msg))
        }
    }

    /**
     * Builds the conversion parameters from the current state. Opacity and zoom are divided by
     * 100, so opacity 50 becomes 0.5. The font color's alpha is dropped: 0xFF3366CC yields red 51,
     * green 102, blue 204.
     */
    fun getWatermarkParam(imageObjectName: String):PdfAddWatermarkParam{
        val result = PdfAddWatermarkParam()
            .setType(state.value.watermarkType)
            .setAlignment(state.value.alignment)
            .setBackground(false)
            .setHorizontalSpace(state.value.horizontalSpace)
            .setVerticalSpace(state.value.verticalSpace)
            .setMargin(state.value.margin)
            .setOpacity(state.value.opacity / 100.0) // 透明度
            .setRotate(state.value.rotate)
            .setZoom(state.value.zoom / 100.0)
            .setFontColor(
                (state.value.fontColor shr 16) and 0xFF,  // 获取红色分量
                (state.value.fontColor shr 8) and 0xFF,   // 获取绿色分量
                state.value.fontColor and 0xFF            // 获取蓝色分量
            )
        //内容和图片
        when(result.type){
            // Only the field for the chosen type is set. Any other type gets neither content nor
            // an image name.
            WatermarkTypeEnum.Text->{
                result.setContent(state.value.content)
            }
            WatermarkTypeEnum.Image->{
                result.setImageObjectName(imageObjectName)
            }
            else->{

            }
        }
        return result
    }

    /**
     * Suspends because it sends toasts. It checks the type-specific input first, then zoom, then
     * opacity, and stops at the first failure with exactly one toast. Only zero is rejected for
     * zoom and opacity.
     */
    suspend fun validateParam():Boolean{
        state.value.let {
            when(it.watermarkType){
                WatermarkTypeEnum.Text->{
                    if (it.content.isNullOrEmpty()){
                        effects.send(Toast("请输入水印文字"))
                        return false
                    }
                }
                WatermarkTypeEnum.Image->{
                    if (it.imagePath.isNullOrEmpty()){
                        effects.send(Toast("请选择水印图片"))
                        return false
                    }
                }
                else->{

                }
            }

            if (it.zoom==0){
                effects.send(Toast("宽度占比不能为0"))
                return false
            }
            if (it.opacity==0){
                effects.send(Toast("透明度不能为0"))
                return false
            }

        }
        return true
    }
    
    fun chooseImage(imagePath:String):Unit = state.update {
        it.copy(imagePath = imagePath)
    }

    /**
     * The position indexes the enum entries in declaration order. A position out of range throws.
     */
    fun chooseAlignment(position: Int) = state.update {
        it.copy(alignment = WatermarkAlignmentEnum.entries[position])
    }

    /**
     * Same indexing as chooseAlignment, over the watermark types.
     */
    fun chooseWatermarkType(position: Int) = state.update {
        it.copy(watermarkType = WatermarkTypeEnum.entries[position])
    }

    fun updateWatermarkText(content:String) = state.update {
        it.copy(content = content)
    }

    fun chooseFontColor(color:Int) = state.update {
        it.copy(fontColor = color)
    }

    fun changeZoom(zoom:Int) = state.update {
        it.copy(zoom = zoom)
    }

    fun changeHorizontalSpace(space:Double) = state.update {
        it.copy(horizontalSpace = space)
    }

    fun changeVerticalSpace(space:Double) = state.update {
        it.copy(verticalSpace = space)
    }

    fun changeMargin(margin:Double) = state.update {
        it.copy(margin = margin)
    }

    fun changeOpacity(opacity:Int) = state.update {
        it.copy(opacity = opacity)
    }

    fun changeRotate(rotate:Double) = state.update {
        it.copy(rotate = rotate)
    }
}
