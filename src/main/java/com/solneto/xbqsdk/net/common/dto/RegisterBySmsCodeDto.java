/*
 * SMS-code registration request body holding phoneNumber, smsCode and password, filled by the
 * constructor.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class RegisterBySmsCodeDto extends BaseDto {
    public String phoneNumber;
    public String smsCode;
    public String password;

    public RegisterBySmsCodeDto(String phoneNumber, String smsCode, String password) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
        this.password = password;
    }
}
