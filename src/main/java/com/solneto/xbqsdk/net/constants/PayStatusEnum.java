/*
 * Payment states of an order, each with a Chinese display description.
 */
package com.solneto.xbqsdk.net.constants;

public enum PayStatusEnum {
    PENDING("待支付"),
    PAID("已支付"),
    REFUNDED("已退款"),
    CLOSED("交易已关闭(未支付)");

    String desc;
    PayStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
