package com.valvolio.docconvertandroidu2.ui

import android.media.MediaScannerConnection
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TaskFragmentExportAllImage2GalleryClosure(
    private val task: TaskWithFileBean,
    private val fragment: TaskFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val destRoot =
                File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), AppUtils.getAppPackageName())
            val taskDest = File(destRoot, File(task.task.title).nameWithoutExtension)
            taskDest.mkdirs()
            val images = task.files.map {
                val fileName = "${String.format("%03d", it.orderNo + 1)}.jpg"
                val destFile = File(taskDest, fileName)
                val destPath = destFile.absolutePath
                FileUtils.copy(it.path, destPath)
                destPath
            }.toTypedArray()
            val types = images.map { "image/jpeg" }.toTypedArray()
            // Let the media scanner index the copied images so they show up in the gallery
            MediaScannerConnection.scanFile(fragment.context, images, types, null)
        }
        ToastUtils.showShort("导出成功")
    }
}
