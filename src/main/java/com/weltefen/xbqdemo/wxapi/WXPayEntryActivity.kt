/*
 * Receives WeChat SDK callbacks and turns a payment response into a WxPayResultEvent on the
 * default EventBus. The event carries whether the payment succeeded and the order number. The
 * IWXAPI is built in onCreate from the app id held in the injected userCache. Each incoming
 * intent, first or new, goes through handleWxIntent, which lets the SDK dispatch it to onReq or
 * onResp. The screen shows nothing of its own: it finishes when the SDK can't handle the intent,
 * and after any response.
 */
package com.weltefen.xbqdemo.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.pay.WxPayResultEvent
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果回调，把结果通过 EventBus 发给 WxPayUtils
 */
@AndroidEntryPoint(AppCompatActivity::class)
open class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var userCache: UserCache

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, userCache.getConfig(SysConfigEnum.WX_APPID))
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this callback rather than the
        // one that first started the screen.
        setIntent(intent)
        handleWxIntent(intent)
    }

    private fun handleWxIntent(intent: Intent?) {
        val handled = try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            LogUtils.e("WXPayEntryActivity handleIntent error", e)
            false
        }
        // An unhandled or failing intent never reaches onResp, so the screen is closed here
        // instead.
        if (!handled) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        LogUtils.d("WXPayEntryActivity onResp, errCode = ${resp?.errCode}")
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The order number travels in the pay response's extData; a non-PayResp response or a
            // missing extData gives an empty string.
            val orderNo = (resp as? PayResp)?.extData ?: ""
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {}
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("支付已取消。")
                else -> ToastUtils.showShort("支付失败。")
            }
            // Only ERR_OK counts as success; cancel and every other code post false after their
            // toast.
            EventBus.getDefault().post(WxPayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, orderNo))
        }
        finish()
    }
}
