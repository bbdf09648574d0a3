/*
 * Routes a product order to the WeChat or Alipay helper according to the chosen pay type, and
 * passes optional callbacks on to both helpers. It is registered as a lifecycle observer: the
 * owner's create and destroy events go to the WeChat helper. On destroy, both callbacks are
 * cleared. The callback setters copy each value into both helpers when it is assigned, so a value
 * assigned here replaces whatever either helper held.
 */
package com.solneto.xbqsdk.core.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launch
import javax.inject.Inject

class XbqPayUtils @Inject constructor(
    val wxPayUtils: WxPayUtils,
    val aliPayUtils: AliPayUtils
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        wxPayUtils.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        wxPayUtils.onDestroy()
        // Assigning null goes through the setter, so both helpers drop their references as well as
        // this field.
        onPaySuccessCallback = null
        onConfirmOrderSuccess = null
    }

    /**
     * @param productSku 商品sku
     * @param orderAttr 订单附加信息
     * @param payType 支付方式
     * @param contactPhone 用户手机号
     * @param activity 发起支付的页面
     */
    fun confirmCommonProductOrder(
        productSku: String,
        orderAttr: String,
        payType: PayTypeEnum,
        contactPhone: String,
        activity: ComponentActivity
    ) {
        // The order is placed inside activity.launch, so this method returns nothing to the
        // caller.
        activity.launch {
            when (payType) {
                PayTypeEnum.WXPAY_APP -> {
                    wxPayUtils.confirmCommonProductOrder(productSku, orderAttr, contactPhone)
                }
                PayTypeEnum.ALIPAY_APP -> {
                    // Only the Alipay path receives the activity; the WeChat call takes none.
                    aliPayUtils.confirmCommonProductOrder(productSku, orderAttr, contactPhone, activity)
                }
                else -> {
                    // Any other PayTypeEnum value only shows a short toast and places no order.
                    ToastUtils.showShort("不支持的支付方法")
                }
            }
        }
    }

    /** 可选，不设置没有影响 */
    var onPaySuccessCallback: (() -> Unit)? = null
        set(value) {
            field = value
            // The same lambda goes to both helpers, so whichever payment path runs holds it.
            wxPayUtils.onPaySuccessCallback = value
            aliPayUtils.onPaySuccessCallback = value
        }

    /** 可选，不设置没有影响 */
    var onConfirmOrderSuccess: (suspend (ConfirmOrderDto, ConfirmOrderVO) -> Boolean)? = null
        set(value) {
            field = value
            wxPayUtils.onConfirmOrderSuccess = value
            aliPayUtils.onConfirmOrderSuccess = value
        }

}
