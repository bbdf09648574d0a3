/*
 * Class with no fields, methods or supertype beyond Object.
 */
package com.solneto.xbqsdk.net.mapmark.vo;

public class MarkOrderDetailVO {
}
