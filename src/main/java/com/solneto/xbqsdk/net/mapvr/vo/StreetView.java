/*
 * Class with no fields, methods or supertype beyond Object.
 */
package com.solneto.xbqsdk.net.mapvr.vo;

public class StreetView {
}
