/*
 * Registers this app with the WeChat OpenSDK whenever the receiver gets a broadcast, using the
 * AppID from userCache. It does nothing while that AppID is empty.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import android.content.BroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 收到广播时，用配置的微信 AppID 向微信注册应用
 *
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class WxAppRegister : Hilt_WxAppRegister() {

    @Inject
    lateinit var userCache: UserCache

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects userCache here, so this call must come before userCache is
        // read.
        super.onReceive(context, intent)
        val appid = userCache.getConfig(SysConfigEnum.WX_APPID)
        if (appid.isNotEmpty()) {
            WXAPIFactory.createWXAPI(context, null).registerApp(appid)
        }
    }
}
