/*
 * Request type that extends BaseDto and declares nothing.
 */
package com.solneto.xbqsdk.net.mapvr.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class SearchScenicSpotDto extends BaseDto {
}
