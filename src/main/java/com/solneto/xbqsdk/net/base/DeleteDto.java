/*
 * Request body that adds a numeric record id to the inherited common fields.
 */
package com.solneto.xbqsdk.net.base;

public class DeleteDto extends BaseDto{
    public long id;

    public DeleteDto(long id) {
        this.id = id;
    }
}
