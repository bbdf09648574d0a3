/*
 * Request body carrying one collection id, set by the constructor in a public mutable field.
 */
package com.solneto.xbqsdk.net.officeeditor.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class CollectionVideosDto extends BaseDto {

    public long collectionId;

    public CollectionVideosDto(long collectionId) {
        this.collectionId = collectionId;
    }


}
