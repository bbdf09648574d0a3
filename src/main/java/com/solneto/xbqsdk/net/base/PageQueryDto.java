/*
 * Empty subclass of BaseDto; it adds no fields or behavior of its own.
 */
package com.solneto.xbqsdk.net.base;

public class PageQueryDto extends BaseDto {
}
