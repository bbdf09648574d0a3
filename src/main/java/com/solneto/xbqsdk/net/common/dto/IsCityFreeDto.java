/*
 * Request body that carries a city string plus the inherited common fields.
 */
package com.solneto.xbqsdk.net.common.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class IsCityFreeDto extends BaseDto{
    public String city;

    public IsCityFreeDto(String city) {
        this.city = city;
    }
}
