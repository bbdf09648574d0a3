/*
 * Request body that carries a feature string alongside the inherited common fields.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class ProductListDto extends BaseDto{
    public String feature;

    public ProductListDto(String feature) {
        this.feature = feature;
    }
}
