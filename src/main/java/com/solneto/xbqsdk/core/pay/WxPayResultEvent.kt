package com.solneto.xbqsdk.core.pay

/**
 * 微信支付结果（由 WXPayEntryActivity 发出）
 * @param isSuccess 是否支付成功
 * @param orderNo 订单号（发起支付时放在 extData 中）
 */
class WxPayResultEvent(val isSuccess: Boolean, val orderNo: String)
