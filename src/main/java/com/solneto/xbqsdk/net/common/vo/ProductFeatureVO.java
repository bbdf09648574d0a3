/*
 * One feature included in a product offer. It has two independent limits: a use count, described
 * only by the text amountDesc, and a validity term of expireLength measured in expireUnit. Unlike
 * UserFeatureVO, it holds no remaining count and no concrete expiry time, only the terms. All
 * fields are plain properties with getters and setters.
 */
package com.solneto.xbqsdk.net.common.vo;

import com.solneto.xbqsdk.net.constants.ExpireUnitEnum;

/**
 * 产品包含的功能
 */
public class ProductFeatureVO {
    /**
     * 功能名
     */
    private String feature;

    /**
     * 是否限制使用次数
     */
    private boolean limitAmount;

    /**
     * 次数描述
     */
    private String amountDesc;

    /**
     * 是否限制有效期
     */
    private boolean limitExpireTime;

    /**
     * 有效期长度
     */
    private int expireLength;

    /**
     * 有效期单位
     */
    private ExpireUnitEnum expireUnit;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(boolean limitAmount) {
        this.limitAmount = limitAmount;
    }

    /**
     * Free text for the count limit, not a number, so it cannot be compared with UserFeatureVO's
     * remaining amount.
     */
    public String getAmountDesc() {
        return amountDesc;
    }

    public void setAmountDesc(String amountDesc) {
        this.amountDesc = amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public void setLimitExpireTime(boolean limitExpireTime) {
        this.limitExpireTime = limitExpireTime;
    }

    /**
     * The length counts in expireUnit units: expireLength 3 with MONTH, whose desc is "个月", is a
     * term of three months. It defaults to 0 when unset.
     */
    public int getExpireLength() {
        return expireLength;
    }

    public void setExpireLength(int expireLength) {
        this.expireLength = expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }

    public void setExpireUnit(ExpireUnitEnum expireUnit) {
        this.expireUnit = expireUnit;
    }
}
