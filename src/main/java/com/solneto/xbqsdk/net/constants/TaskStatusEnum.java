/*
 * Three task states, pending, succeeded and failed, each paired with a Chinese description that
 * getDesc() returns.
 */
package com.solneto.xbqsdk.net.constants;

public enum TaskStatusEnum {
    PENDING("待处理"),
    SUCCESS("处理成功"),
    FAILED("处理失败");

    String desc;
    TaskStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
