/*
 * Uploads several files, starts one conversion task over all of them and returns the first output
 * file. Uploaded object names are tracked so that a thrown error still removes them from storage.
 * After the conversion call, the inputs are deleted before its result is unwrapped.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import android.net.Uri

import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.util.ext.applyIf

import kotlinx.coroutines.CoroutineScope

import java.io.File

internal class ConvertManyto1Block(
    private val passwordList: List<String>?,
    private val uriList: List<Uri>,
    private val convertType: ConvertTypeEnum,
    private val convertParam: Any?,
    private val docConvertImpl: DocConvertImpl
) : suspend (CoroutineScope) -> Result<File> {

    // 已上传的文件，失败时从服务器删除
    private val uploadedNames = mutableListOf<String>()

    override suspend fun invoke(scope: CoroutineScope): Result<File> = try {
        // A null password list means no passwords. Otherwise the counts must match: 3 files with 2
        // passwords returns a failure before any upload.
        if (passwordList != null && uriList.size != passwordList.size) {
            Result.failure(Throwable("文件个数和密码个数不一致"))
        } else {
            val inputFileList = uriList.mapIndexed { i, uri ->
                val objName = docConvertImpl.openFileAndUpload(uri).getOrThrow().also { uploadedNames.add(it) }
                TaskInputFileDto(
                    docConvertImpl.userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME),
                    objName,
                    passwordList?.get(i),
                    0
                )
            }
            val dto = StartTaskDto(convertType)
                .setInputFiles(inputFileList)
                .applyIf(convertParam != null, ConvertManyto1ParamSetter(convertParam))
            val convertResult = docConvertImpl.convertAndDownload(dto)
            // 先删除已上传的文件，再取转换结果
            inputFileList.forEach { docConvertImpl.aliOss.deleteFile(it.objectName) }
            // Clearing stops the catch block from deleting these objects a second time if the
            // result unwrapped below is a failure.
            uploadedNames.clear()
            Result.success(convertResult.getOrThrow().first().file)
        }
    } catch (t: Throwable) {
        uploadedNames.forEach { docConvertImpl.aliOss.deleteFile(it) }
        Result.failure(t)
    }
}
