/*
 * Ten watermark positions: a three-by-three grid of horizontal and vertical anchors plus
 * FULL_PAGE. Each carries a Chinese label that getDesc() returns.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

public enum WatermarkAlignmentEnum {
    LEFT_TOP("左上"),
    CENTER_TOP("中上"),
    RIGHT_TOP("右上"),
    LEFT_CENTER("左中"),
    CENTER_CENTER("中中"),
    RIGHT_CENTER("右中"),
    LEFT_BOTTOM("左下"),
    CENTER_BOTTOM("中下"),
    RIGHT_BOTTOM("右下"),
    FULL_PAGE("平铺");

    private String desc;
    WatermarkAlignmentEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
