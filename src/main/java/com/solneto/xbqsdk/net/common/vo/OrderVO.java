/*
 * Order result holding only payStatus. The field is null until it is set, and its type gives four
 * states: pending, paid, refunded and closed.
 */
package com.solneto.xbqsdk.net.common.vo;

import com.solneto.xbqsdk.net.constants.PayStatusEnum;

/**
 * 订单
 */
public class OrderVO {
    /**
     * 支付状态
     */
    private PayStatusEnum payStatus;

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(PayStatusEnum payStatus) {
        this.payStatus = payStatus;
    }
}
