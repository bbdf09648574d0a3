/*
 * Server system parameters that UserCache looks up by keyName. value is the fallback used when the
 * server does not send the key. IS_CHARGE falls back to "true" and DISABLE_ALIPAY to "false"; the
 * app id, download address and the four OSS settings fall back to null, so without a server value
 * there is no usable fallback. The boolean and number lookups in UserCache take the enum to reach
 * both fields together.
 */
package com.solneto.xbqsdk.net.constants;

/**
 * 后台系统参数。keyName 为参数名，value 为后台没有下发该参数时使用的默认值。
 */
public enum SysConfigEnum {
    /**
     * 应用是否收费。没有下发时按收费处理
     */
    IS_CHARGE("IS_CHARGE", "true"),
    /**
     * 是否禁用支付宝支付
     */
    DISABLE_ALIPAY("DISABLE_ALIPAY", "false"),
    /**
     * 微信开放平台的 appid
     */
    WX_APPID("WX_APPID", null),
    /**
     * 应用下载地址
     */
    APP_DOWNLOAD_URL("APP_DOWNLOAD_URL", null),
    /**
     * 阿里云OSS的 bucket
     */
    ALIOSS_BUCKET_NAME("ALIOSS_BUCKET_NAME", null),
    /**
     * 阿里云OSS的 endpoint
     */
    ALIOSS_ENDPOINT("ALIOSS_ENDPOINT", null),
    /**
     * 获取阿里云OSS临时授权(STS)的地址
     */
    ALIOSS_GET_TOKEN_URL("ALIOSS_GET_TOKEN_URL", null),
    /**
     * 阿里云OSS上用户文件的根目录
     */
    ALIOSS_ROOT_DIR("ALIOSS_ROOT_DIR", null);

    /**
     * In every constant shown, keyName is the same text as the constant's own name.
     */
    String keyName;
    String value;

    SysConfigEnum(String keyName, String value) {
        this.keyName = keyName;
        this.value = value;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getValue() {
        return value;
    }
}
