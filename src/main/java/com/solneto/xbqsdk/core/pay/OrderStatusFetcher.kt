/*
 * Polls an order's payment status every 3 seconds until it is paid, closed or refunded, the
 * instance is canceled, or the attempt limit passes. When the order is paid, it fetches user
 * features, saves them to userCache, posts UserInfoChanged and calls onSuccess. fetchOrderStatus
 * suspends until this polling finishes. cancel, called from elsewhere, stops the loop at its next
 * check.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.OrderStatusDto
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.net.constants.PayStatusEnum
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 轮询订单状态，支付成功后刷新会员信息
 *
 */
class OrderStatusFetcher @Inject constructor(
    val commonApi: CommonApi,
    val userCache: UserCache,
    @ApplicationContext
    val context: Context,
) {

    /**
     * Neither field is reset, so later calls on the same instance continue the count and stay
     * canceled.
     */
    var canceled = AtomicBoolean(false)
    var repeatCount = 0
    suspend fun fetchOrderStatus(orderNo: String, onSuccess: (() -> Unit)?) {
        // Runs in its own MainScope, so toasts and onSuccess run on the main thread. join makes
        // the caller wait for it.
        val launchResult = MainScope().launch {
            var oresult: DataResponse<List<UserFeatureVO>>? = null
            while (!canceled.get()) {
                // The limit is checked before incrementing, so up to 21 requests are made. Each is
                // followed by a 3 s delay, about 63 s in all.
                if (repeatCount > 20) {
                    ToastUtils.showShort("获取订单状态超时，请重新打开应用。")
                    return@launch
                }

                repeatCount++

                val orderResult = commonApi.orderStatus(OrderStatusDto(orderNo))
                // A failed request or any unlisted status falls through to the delay and retries.
                if (orderResult.ok()) {
                    when (orderResult.data!!.payStatus) {
                        PayStatusEnum.PAID -> {
                            oresult = commonApi.userFeatures(BaseDto())
                            break
                        }

                        PayStatusEnum.CLOSED -> {
                            ToastUtils.showShort("订单已关闭，请重新支付")
                            return@launch
                        }

                        PayStatusEnum.REFUNDED -> {
                            ToastUtils.showShort("订单已退款")
                            return@launch
                        }

                        else -> {}
                    }
                }

                delay(3000)
            }
            // This is null only when the loop ended through cancel.
            if (oresult == null) {
                return@launch
            }
            if (oresult.ok()) {
                oresult.data?.let { userCache.saveUserFeatures(it) }
                EventBus.getDefault().post(UserInfoChanged())
                ToastUtils.showShort("恭喜您，支付成功！")
            } else {
                ToastUtils.showLong("支付成功，但是获取会员信息失败，请重新打开应用即可看到会员信息。")
            }
            // Runs whether or not the feature fetch succeeded, because the payment itself did.
            onSuccess?.invoke()
        }
        launchResult.join()
    }

    fun cancel() {
        canceled.set(true)
    }
}
