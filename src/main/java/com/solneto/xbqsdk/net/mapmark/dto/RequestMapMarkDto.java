/*
 * Request type that extends BaseDto with nothing added.
 */
package com.solneto.xbqsdk.net.mapmark.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class RequestMapMarkDto extends BaseDto {
}
