/*
 * Supplies the primary shared external storage directory as the root, fetched again on each
 * invoke.
 */
package com.valvolio.docconvertandroidu2.filechooser

import android.os.Environment
import java.io.File

/**
 * 外部存储根目录
 */
internal object RootDirProvider : () -> File {
    override fun invoke(): File {
        return Environment.getExternalStorageDirectory()
    }
}
