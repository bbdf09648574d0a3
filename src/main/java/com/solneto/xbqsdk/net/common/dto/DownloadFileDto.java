/*
 * Request body that carries a numeric file id together with the inherited common fields.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class DownloadFileDto extends BaseDto{
    public long fileId;

    public DownloadFileDto(long fileId) {
        this.fileId = fileId;
    }
}
