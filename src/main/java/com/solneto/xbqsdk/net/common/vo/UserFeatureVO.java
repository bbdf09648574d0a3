/*
 * A feature the user holds. It has an optional use-count limit with the remaining amount, and an
 * optional expiry limit with expireTime. isValid decides whether the feature can be used now, and
 * formatSimpleFeature builds a short status text. Each method applies a limit only when its flag
 * is set and reads the current clock on every call.
 */
package com.solneto.xbqsdk.net.common.vo;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * 用户拥有的功能（会员）
 */
public class UserFeatureVO {
    /**
     * 功能名
     */
    private String feature;

    /**
     * 是否限制使用次数
     */
    private boolean limitAmount;

    /**
     * 剩余次数
     */
    private int amount;

    /**
     * 是否限制有效期
     */
    private boolean limitExpireTime;

    /**
     * 到期时间
     */
    private Timestamp expireTime;

    /**
     * 功能是否可用：没有过期，并且还有剩余次数
     */
    public boolean isValid() {
        // The expiry check comes first. With limitExpireTime set, a missing expireTime fails, and
        // so does one at or before now: an expireTime equal to the current millisecond already
        // fails because the test is <=.
        if (limitExpireTime && (expireTime == null || expireTime.getTime() <= System.currentTimeMillis())) {
            return false;
        }
        // Zero or a negative amount fails only when limitAmount is set; amount 0 with limitAmount
        // false still passes.
        if (limitAmount && amount <= 0) {
            return false;
        }
        return true;
    }

    /**
     * 简单描述，如：剩余：3, 2024-01-01 到期
     */
    public String formatSimpleFeature() {
        // Example: limitAmount true, amount 3 and a future expiry give "剩余：3, <date> 到期"; with
        // neither limit set the result is "永久有效". The amount part is shown even when it is 0, so
        // the text can show a count of 0 while isValid is false.
        StringBuilder builder = new StringBuilder();
        if (limitAmount) {
            builder.append("剩余：").append(amount);
        }
        if (limitExpireTime) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            // Uses > now, the exact opposite of isValid's <= test, so the text and isValid agree
            // on whether the time has passed.
            if (expireTime != null && expireTime.getTime() > System.currentTimeMillis()) {
                // A new SimpleDateFormat is made on each call, using the device's default time
                // zone and locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                builder.append(sdf.format(expireTime)).append(" 到期");
            } else {
                builder.append("已过期");
            }
        } else if (!limitAmount) {
            builder.append("永久有效");
        }
        return builder.toString();
    }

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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public void setLimitExpireTime(boolean limitExpireTime) {
        this.limitExpireTime = limitExpireTime;
    }

    public Timestamp getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Timestamp expireTime) {
        this.expireTime = expireTime;
    }
}
