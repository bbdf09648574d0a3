package com.solneto.xbqsdk.util

/**
 * 获取assets下的文件的全路径名。可以被WebView加载
 */
fun getAssetFullPath(path: String): String {
    return if (path.startsWith("/")) {
        "file:///android_asset" + path
    } else {
        "file:///android_asset/" + path
    }
}
