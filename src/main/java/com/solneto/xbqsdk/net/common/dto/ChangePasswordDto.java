/*
 * Password change request body holding oldPassword and newPassword, filled by the constructor.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class ChangePasswordDto extends BaseDto {
    public String oldPassword;
    public String newPassword;

    public ChangePasswordDto(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
