/*
 * Response to order confirmation: the order number plus paymentData, a JSON string used to start
 * payment. The JSON is kept as raw text and is not parsed here.
 */
package com.solneto.xbqsdk.net.common.vo;

/**
 * 确认订单返回的数据
 */
public class ConfirmOrderVO {
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 调起支付所需的数据（json）
     */
    private String paymentData;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(String paymentData) {
        this.paymentData = paymentData;
    }
}
