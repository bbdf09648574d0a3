/*
 * Runs one Alipay app payment. confirmCommonProductOrder posts a ConfirmOrderDto to CommonApi and
 * lets an optional hook veto the payment. It then calls the Alipay SDK's PayTask on the IO
 * dispatcher and maps the result status to a toast or an order-status poll. Set
 * onConfirmOrderSuccess and onPaySuccessCallback before the call. The latter is handed to
 * OrderStatusFetcher rather than invoked here.
 */
package com.solneto.xbqsdk.core.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 支付宝支付工具类
 */
class AliPayUtils @Inject constructor(
    val commonApi: CommonApi,
    val userCache: UserCache,
    val orderStatusFetcher: OrderStatusFetcher
) {

    /**
     * Returning false stops the flow after the order is created, before the payment page opens.
     */
    var onConfirmOrderSuccess: (suspend (ConfirmOrderDto, ConfirmOrderVO) -> Boolean)? = null
    var onPaySuccessCallback: (() -> Unit)? = null

    /**
     * 获取支付描述
     */
    private fun getPaydesc(): String {
        // Builds a text naming which of two apps are installed by package name; it is sent as the
        // order's pay description.
        val buffer: StringBuffer = StringBuffer()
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
     * 确认订单，然后调起支付宝支付，支付完成后轮询订单状态
     */
    suspend fun confirmCommonProductOrder(
        productSku: String?,
        orderAttr: String?,
        contactPhone: String?,
        activity: Activity
    ) {
        val confirmOrderDto = ConfirmOrderDto(
            productSku,
            PayTypeEnum.ALIPAY_APP,
            contactPhone,
            getPaydesc(),
            BigDecimal.ZERO,
            orderAttr
        )
        val responseData: DataResponse<ConfirmOrderVO> = commonApi.confirmOrder(confirmOrderDto)
        // On a failed response only the server message is shown, and no payment starts.
        if (!responseData.ok()) {
            ToastUtils.showShort(responseData.message)
            return
        }
        // The !! throws NullPointerException if an ok response carries no data.
        val confirmOrderVO: ConfirmOrderVO = responseData.data!!
        onConfirmOrderSuccess?.let {
            if (!it(confirmOrderDto, confirmOrderVO)) {
                return
            }
        }

        // 支付宝 SDK 的支付调用是阻塞的，不能在主线程执行
        val payResult: Map<String, String>? = withContext(Dispatchers.IO) {
            try {
                // Any Throwable from the SDK is logged and turned into null, which the when below
                // treats as a failure.
                PayTask(activity).payV2(confirmOrderVO.paymentData, true)
            } catch (e: Throwable) {
                LogUtils.e("alipay error", e)
                null
            }
        }
        LogUtils.d("alipay result:" + GsonUtils.toJson(payResult))
        // A null result or a missing resultStatus falls to else and shows the failure toast. 6001
        // shows the cancel toast, and only 9000 and 8000 start polling.
        when (payResult?.get("resultStatus")) {
            // 9000 支付成功；8000 正在处理中，支付结果以后台订单状态为准
            "9000", "8000" -> orderStatusFetcher.fetchOrderStatus(
                confirmOrderVO.orderNo,
                onPaySuccessCallback
            )

            "6001" -> ToastUtils.showShort("支付已取消。")
            else -> ToastUtils.showShort("支付失败。")
        }
    }
}
