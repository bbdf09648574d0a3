/*
 * Request body that carries an order number string with the inherited common fields.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class OrderStatusDto extends BaseDto{
    public String orderNo;

    public OrderStatusDto(String orderNo){
        this.orderNo = orderNo;
    }
}
