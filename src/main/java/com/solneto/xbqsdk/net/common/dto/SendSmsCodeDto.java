/*
 * Request body that carries a phone number string together with the inherited common request
 * fields.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class SendSmsCodeDto extends BaseDto{
    public String phoneNumber;

    public SendSmsCodeDto(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
