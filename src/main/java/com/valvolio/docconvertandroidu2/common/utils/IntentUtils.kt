/*
 * Builds an ACTION_VIEW intent that asks another app to open a local file, using a URI from
 * UriUtils and a MIME type from the file path.
 */
package com.valvolio.docconvertandroidu2.common.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.util.MimeTypeUtils
import java.io.File

class IntentUtils {
    companion object {
        /**
         * 获取打开特定文件的intent,包含 mimeType,action,data Intent.FLAG_GRANT_READ_URI_PERMISSION
         *
         * @param [filePath] 文件路径
         * @return [Intent] 打开特定文件的Intent
         */
        @JvmStatic
        fun getOpenFileIntent(filePath: String): Intent {
            // The URI and MIME type both come from the path alone; nothing here checks whether the
            // file exists.
            val uri = UriUtils.file2Uri(File(filePath))
            val mimeType = MimeTypeUtils.getMimeTypeFromPath(filePath)
            return Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri, mimeType)
                // NEW_TASK allows starting from a non-activity context, and the read flag lets the
                // receiving app read the URI.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }
}
