/*
 * Class with no fields, methods or supertype beyond Object.
 */
package com.solneto.xbqsdk.net.officeeditor.vo;

public class OfficeVideoCollection {
}
