/*
 * Names the statuses of a map marking order: pending payment, paid, refunded, closed, data
 * uploaded, and audit passed or failed.
 */
package com.solneto.xbqsdk.net.mapmark.constants;

public enum  MarkOrderStatusEnum {
    PENDING ("待支付"),
    PAID ("已支付"),
    REFUNDED ("已退款"),
    CLOSED ("交易已关闭(未支付)"),
    DATA_UPLOADED ("资料已上传,等待平台审核"),
    AUDIT_PASS ("资料审核通过，标注已完成"),
    AUDIT_FAILED ("平台审核未通过，请重新提供资料");

    MarkOrderStatusEnum(String desc) {
        this.desc = desc;
    }
    private String desc;

    public String getDesc() {
        return desc;
    }

    /**
     * Rewrites the description on the shared constant for all of its users.
     */
    public MarkOrderStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
