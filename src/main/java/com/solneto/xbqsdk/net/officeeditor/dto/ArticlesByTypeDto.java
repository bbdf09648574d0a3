/*
 * Empty subclass of BaseDto; it declares no fields or methods.
 */
package com.solneto.xbqsdk.net.officeeditor.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

public class ArticlesByTypeDto extends BaseDto {
}
