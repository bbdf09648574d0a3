/*
 * Configures the shared SDK once at process start: the app's identity, server and legal-page
 * settings, a function that turns feature names into descriptions, and factories for the login and
 * main screen intents. It then applies the saved log settings and wraps the uncaught-exception
 * handler. Hilt generates the base class, so super.onCreate must run before the rest.
 */
package com.valvolio.docconvertandroidu2

import android.app.Application
import android.content.Intent
import com.valvolio.docconvertandroidu2.common.vip.FeatureEnum
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.XbqErrorLogger
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ConvertApp : Hilt_ConvertApp() {

    override fun onCreate() {
        super.onCreate()
        XbqSdk.application = "DOC_CONVERT"
        XbqSdk.baseUrl = "https://api.vendor.example"
        XbqSdk.apiPrefix = "xbq/api/"
        XbqSdk.privacyUrl = "https://api.vendor.example/xbqstatic/privacy/docconvert.html"
        XbqSdk.userAgreementUrl = "https://api.vendor.example/xbqstatic/useragreement/docconvert.html"
        XbqSdk.debug = false
        XbqSdk.innerVersion = "1"
        // Looks the name up among the FeatureEnum constants and returns that constant's desc; a
        // name that matches no constant comes back unchanged.
        XbqSdk.featureDescriber = { featureName ->
            FeatureEnum.values().firstOrNull { it.name == featureName }?.desc ?: featureName
        }
        XbqSdk.loginActivityIntentFactory = {
            XbqLoginActivity.newIntent(it, true)
        }
        XbqSdk.mainActivityIntentFactory = {
            Intent(it, MainActivity::class.java)
        }
        // 日志开关（开发者信息页保存的设置）和未捕获异常写入日志
        val logConfig = SPUtils.getInstance("logConfig")
        // Console logging defaults to on and file logging to off when the keys have never been
        // saved.
        LogUtils.getConfig().setLogSwitch(logConfig.getBoolean("enableLog", true))
            .setLog2FileSwitch(logConfig.getBoolean("enableLog2File", false))
        // The logger is given the previous default handler. If no default handler is set, none is
        // installed.
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(XbqErrorLogger(it))
        }
    }
}
