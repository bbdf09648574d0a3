/*
 * Units for a product feature's validity term, each with a Chinese display suffix in desc.
 */
package com.solneto.xbqsdk.net.constants;

/**
 * 产品功能有效期的单位
 */
public enum ExpireUnitEnum {
    DAY("天"),
    MONTH("个月"),
    YEAR("年");

    String desc;
    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
