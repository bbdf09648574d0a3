/*
 * Names a conversion task's states, from pending through success or failure.
 */
package com.solneto.xbqsdk.net.docconvert.vo;

public enum ConvertStateEnum {
    PENDING ("待转换"),
    CONVERTING ("正在转换"),
    SUCCESS ("成功"),
    FAILED ("失败");

    ConvertStateEnum(String desc) {
        this.desc = desc;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

    /**
     * Changes the description on the shared constant for every user of that state.
     */
    public ConvertStateEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
