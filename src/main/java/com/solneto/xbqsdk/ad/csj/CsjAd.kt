/*
 * Starts the CSJ ad SDK when the stored config allows it, and keeps a shared ad-loading object.
 * init checks the config, then doInit turns the SDK's callback-based start into a suspending call
 * whose config uses the app's label as its name. On success, doInit stores a TTAdNative in
 * globalTTAdNative. Before a successful start, get returns null.
 */
package com.solneto.xbqsdk.ad.csj

import android.content.Context
import android.content.pm.PackageManager

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.solneto.xbqsdk.ad.utils.XbqAdConfig

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object CsjAd {

    private const val TAG = "TTAdManagerHolder"

    /**
     * Stays null until the SDK start succeeds, and only doInit sets it.
     */
    var globalTTAdNative: TTAdNative? = null
        private set

    fun get(): TTAdManager? {
        return if (TTAdSdk.isInitSuccess()) TTAdSdk.getAdManager() else null
    }

    suspend fun init(context: Context) {
        // Nothing starts when the config is not CSJ or the app ID is empty, and the Boolean result
        // of doInit is dropped.
        if (XbqAdConfig.isCsj() && XbqAdConfig.appId.isNotEmpty()) {
            doInit(context.applicationContext, XbqAdConfig.appId)
        }
    }

    // 初始化 SDK，成功后创建全局 TTAdNative；结果为是否初始化成功
    private suspend fun doInit(context: Context, appId: String) = suspendCoroutine { continuation ->
        TTAdSdk.init(context, buildConfig(context, appId), object : TTAdSdk.InitCallback {
            override fun success() {
                globalTTAdNative = TTAdSdk.getAdManager().createAdNative(context.applicationContext)
                continuation.resume(true)
            }

            override fun fail(code: Int, msg: String) {
                continuation.resume(false)
            }
        })
    }

    private fun buildConfig(context: Context, appId: String): TTAdConfig {
        var appName = ""
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            // If the package lookup fails, the name sent to the SDK stays an empty string.
            appName = pi.applicationInfo!!.loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return TTAdConfig.Builder()
            .appId(appId)
            .appName(appName)
            .titleBarTheme(-1)
            .allowShowNotify(true)
            .debug(false)
            .directDownloadNetworkType() //允许直接下载的网络状态集合
            .supportMultiProcess(true)
            .build()
    }

}
