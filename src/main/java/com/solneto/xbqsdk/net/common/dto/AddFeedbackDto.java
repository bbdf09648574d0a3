/*
 * Feedback request body: title, content and contactPhone, filled by the constructor and exposed as
 * public fields.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class AddFeedbackDto extends BaseDto {
    public String title;
    public String content;
    public String contactPhone;

    public AddFeedbackDto(String title, String content, String contactPhone) {
        this.title = title;
        this.content = content;
        this.contactPhone = contactPhone;
    }
}
