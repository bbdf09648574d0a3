/*
 * Empty subclass of BaseDto with no members of its own.
 */
package com.solneto.xbqsdk.net.officeeditor.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class RelatedRecommendVideosDto extends BaseDto {
}
