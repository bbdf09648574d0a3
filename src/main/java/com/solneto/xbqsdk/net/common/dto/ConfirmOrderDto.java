/*
 * Order confirmation request body: product sku, payType, contact phone, a description of installed
 * pay apps, amount and extra order data, all set through one constructor. amount is a BigDecimal,
 * so money keeps exact decimal digits.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;
import com.solneto.xbqsdk.net.constants.PayTypeEnum;

import java.math.BigDecimal;

public class ConfirmOrderDto extends BaseDto {
    /**
     * 商品sku
     */
    public String productSku;
    /**
     * 支付方式
     */
    public PayTypeEnum payType;
    /**
     * 用户手机号
     */
    public String contactPhone;
    /**
     * 支付描述（是否安装了支付宝、微信）
     */
    public String payDesc;
    /**
     * 金额
     */
    public BigDecimal amount;
    /**
     * 订单附加信息
     */
    public String orderAttr;

    /**
     * No argument is checked, so nulls pass straight into the public fields.
     */
    public ConfirmOrderDto(String productSku, PayTypeEnum payType, String contactPhone,
                           String payDesc, BigDecimal amount, String orderAttr) {
        this.productSku = productSku;
        this.payType = payType;
        this.contactPhone = contactPhone;
        this.payDesc = payDesc;
        this.amount = amount;
        this.orderAttr = orderAttr;
    }
}
