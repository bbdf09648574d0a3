/*
 * Request body holding a previous account's user name and password. It is filled through the
 * constructor or the chained setters, each of which returns this.
 */
package com.solneto.xbqsdk.net.docconvert.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class RecoverOldVipDto extends BaseDto {

    private String oldUserName;
    private String oldPassword;

    /**
     * Both values are stored as given, with no null or empty check.
     */
    public RecoverOldVipDto(String oldUserName, String oldPassword) {
        this.oldUserName = oldUserName;
        this.oldPassword = oldPassword;
    }

    public String getOldUserName() {
        return oldUserName;
    }

    public RecoverOldVipDto setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
        return this;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public RecoverOldVipDto setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }
}
