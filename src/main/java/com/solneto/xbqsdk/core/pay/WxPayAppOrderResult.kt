/*
 * Mutable holder for the payment fields the server returns. Every field is nullable and starts as
 * null.
 */
package com.solneto.xbqsdk.core.pay

/**
 * 后台返回的微信APP支付参数，用于构造 PayReq
 */
class WxPayAppOrderResult {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
