/*
 * Request body that carries a password string in addition to the inherited common BaseDto fields.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class DeleteUserBySelfDto extends BaseDto{
    public String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
