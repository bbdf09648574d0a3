/*
 * Three open targets with no extra data: GOOGLE, BAIDU and URL.
 */
package com.solneto.xbqsdk.net.mapvr.vo;

public enum OpenTypeEnum {
    GOOGLE,
    BAIDU,
    URL,
}
