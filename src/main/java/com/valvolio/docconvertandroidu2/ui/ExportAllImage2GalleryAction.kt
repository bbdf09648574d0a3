/*
 * Copies a task's files into a per-task folder under public Pictures, has the media scanner index
 * them, then toasts success only if every copy worked.
 */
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

class ExportAllImage2GalleryAction(
    private val task: TaskWithFileBean,
    private val fragment: TaskFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The file work runs on the IO dispatcher, and the toast runs back on the caller's
        // context.
        val allCopied = withContext(Dispatchers.IO) {
            val destRoot =
                File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), AppUtils.getAppPackageName())
            // The folder is the task title without its extension, e.g. "scan.pdf" gives "scan".
            val taskDest = File(destRoot, File(task.task.title).nameWithoutExtension)
            taskDest.mkdirs()
            val images = task.files.mapNotNull {
                // Zero-padded, one-based name: orderNo 4 becomes "005.jpg".
                val fileName = "${String.format("%03d", it.orderNo + 1)}.jpg"
                val destFile = File(taskDest, fileName)
                val destPath = destFile.absolutePath
                // A failed copy yields null and is dropped, so only copied paths get scanned.
                destPath.takeIf { p -> FileUtils.copy(it.path, p) }
            }.toTypedArray()
            val types = images.map { "image/jpeg" }.toTypedArray()
            // Let the media scanner index the copied images so they show up in the gallery
            MediaScannerConnection.scanFile(fragment.context, images, types, null)
            // Any failed copy makes the counts differ and reports failure.
            images.size == task.files.size
        }
        ToastUtils.showShort(if (allCopied) "导出成功" else "导出失败")
    }
}
