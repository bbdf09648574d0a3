/*
 * The two payment methods, each with a display description; ConfirmOrderDto carries one of them as
 * payType.
 */
package com.solneto.xbqsdk.net.constants;

public enum PayTypeEnum {
    ALIPAY_APP("支付宝APP支付"),
    WXPAY_APP("微信APP支付");

    String desc;
    PayTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
