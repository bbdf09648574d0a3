/*
 * Runs an in-app WeChat payment: it asks the backend to confirm an order, turns the returned
 * payment JSON into a PayReq and sends it through the WeChat API. As a lifecycle observer,
 * ON_CREATE creates and registers the API object and subscribes to EventBus, and ON_DESTROY
 * unsubscribes. A later successful WxPayResultEvent triggers an order status lookup that can end
 * in onPaySuccessCallback. confirmCommonProductOrder must not run before ON_CREATE, because api is
 * lateinit.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微信支付工具类（已经处理好生命周期感知）
 */
class WxPayUtils @Inject constructor(
    val context: Context,
    val commonApi: CommonApi,
    val userCache: UserCache,
    val orderStatusFetcher: OrderStatusFetcher
) : LifecycleObserver {
    /**
     * Assigned only in registToWx; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        registToWx()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        LogUtils.d("WxPayUtils, on destory")
        EventBus.getDefault().unregister(this)
    }

    /**
     * 向微信注册你的应用，appid取自后台配置中的WX_APPID
     */
    fun registToWx() {
        LogUtils.d("registToWx")
        val appId = userCache.getConfig(SysConfigEnum.WX_APPID)
        api =
            WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        // Paired with the unregister in onDestroy; a second registToWx without onDestroy in
        // between makes EventBus throw, since this subscriber is already registered.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs after the backend confirms an order; returning false stops the flow before any payment
     * request is sent.
     */
    var onConfirmOrderSuccess: (suspend (ConfirmOrderDto, ConfirmOrderVO) -> Boolean)? = null
    var onPaySuccessCallback: (() -> Unit)? = null

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: WxPayResultEvent) {
        LogUtils.d("onPayResult:" + GsonUtils.toJson(event))
        if (event.isSuccess) {
            // A fresh main-thread scope, so the status lookup is not tied to this observer's
            // lifecycle.
            MainScope().launch {
                orderStatusFetcher.fetchOrderStatus(
                    event.orderNo,
                    onPaySuccessCallback
                )
            }
        }
    }

    /**
     * 获取支付描述
     */
    private fun getPaydesc(): String {
        val buffer: StringBuffer = StringBuffer()
        // Builds the pay description sent with the order from two install checks, e.g. "有支付宝；无微信。"
        // when only the first package is present.
        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            buffer.append("有支付宝；")
        } else {
            buffer.append("无支付宝；")
        }
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            buffer.append("有微信。")
        } else {
            buffer.append("无微信。")
        }
        return buffer.toString()
    }

    /**
     * 获取支付数据
     */
    suspend fun confirmCommonProductOrder(
        productSku: String?,
        orderAttr: String?,
        contactPhone: String?
    ) {
        val confirmOrderDto = ConfirmOrderDto(
            productSku,
            PayTypeEnum.WXPAY_APP,
            contactPhone,
            getPaydesc(),
            BigDecimal.ZERO,
            orderAttr
        )
        var responseData: DataResponse<ConfirmOrderVO> = commonApi.confirmOrder(confirmOrderDto)
        if (!responseData.ok()) {
            ToastUtils.showShort(responseData.message)
            return
        }
        // A response that passes ok() is treated as carrying data; null data here throws
        // NullPointerException.
        val confirmOrderVO: ConfirmOrderVO = responseData.data!!
        onConfirmOrderSuccess?.let {
            if(!it(confirmOrderDto, confirmOrderVO)){
                return
            }
        }
        var jsonStr = confirmOrderVO.paymentData
        var result = GsonUtils.fromJson(jsonStr, WxPayAppOrderResult::class.java)
        var req = PayReq()
        req.appId = result.appId
        req.partnerId = result.partnerId
        req.prepayId = result.prepayId
        req.packageValue = result.packageValue
        req.nonceStr = result.nonceStr
        req.timeStamp = result.timeStamp
        req.sign = result.sign
        // The order number is attached as extData so it travels with the request.
        req.extData = confirmOrderVO.orderNo
        // false only means the hand-off to WeChat failed; the payment outcome arrives later
        // through onPayResult.
        var success = api.sendReq(req)
        if (!success) {
            ToastUtils.showShort("支付失败。")
        }
    }

}
