package com.dlmi.doctopdf.wxapi

/**
 * 微信支付结果回调入口：微信按 <包名>.wxapi.WXPayEntryActivity 回调（WxEnvChecker 也检查这个类）
 */
class WXPayEntryActivity : com.weltefen.xbqdemo.wxapi.WXPayEntryActivity()
