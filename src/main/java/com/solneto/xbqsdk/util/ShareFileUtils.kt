/*
 * Opens the system share sheet for a file, a text, or this app's own APK. Each entry point builds
 * an ACTION_SEND intent and ends in startChooser. The two file shares first go through share,
 * which turns the File into a Uri with UriUtils.file2Uri and grants the receiver read access.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File

/**
 * 调用系统分享
 */
object ShareFileUtils {

    /**
     * 分享文件
     * @param path 文件路径
     */
    @JvmStatic
    fun shareFile(context: Context, path: String) {
        val file = File(path)
        val mimeType = MimeTypeUtils.getMimeTypeFromPath(path) ?: "*/*"
        share(context, file, mimeType, "分享文件")
    }

    /**
     * 分享文字
     */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startChooser(context, intent, "分享")
    }

    /**
     * 分享本应用的安装包
     */
    @JvmStatic
    fun shareApkFile(context: Context) {
        // AppUtils.getAppPath gives the path of this app's installed APK, so no copy is made
        // before sharing.
        val apk = File(AppUtils.getAppPath())
        share(context, apk, "application/vnd.android.package-archive", "分享应用")
    }

    private fun share(context: Context, file: File, mimeType: String, title: String) {
        val uri = UriUtils.file2Uri(file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant, the receiving app may be unable to open a content Uri it does
            // not own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startChooser(context, intent, title)
    }

    private fun startChooser(context: Context, intent: Intent, title: String) {
        val chooser = Intent.createChooser(intent, title)
        // Starting an activity from a non-Activity Context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; an Activity opens the chooser in its own task.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
