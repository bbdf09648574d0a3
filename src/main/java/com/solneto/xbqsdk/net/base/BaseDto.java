/*
 * Common request fields that the request DTOs extend: channel values, app identity, device model
 * data and SDK identifiers. An instance initializer fills every field whenever any subclass is
 * constructed, so callers only set their request-specific fields.
 */
package com.solneto.xbqsdk.net.base;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.solneto.xbqsdk.XbqSdk;

public class BaseDto {
    /**
     * 应用 meta-data 中配置的 agency 渠道值
     */
    public String agencyChannel;
    /**
     * 应用的实际渠道，读取友盟渠道配置
     */
    public String appMarket;
    /**
     * 应用包名
     */
    public String appPackage;
    /**
     * 应用显示名
     */
    public String appName;
    /**
     * 应用 versionName
     */
    public String appVersion;
    /**
     * 应用 versionCode
     */
    public int appVersionCode;
    /**
     * 设备型号、名称
     */
    public String deviceName;
    /**
     * 设备品牌
     */
    public String deviceBrand;
    /**
     * 设备生产厂商
     */
    public String deviceManufacturer;
    /**
     * 设备系统
     */
    public String devicePlatform;
    /**
     * SDK 配置的 application 标识
     */
    public String application;
    /**
     * 内部自定义的大版本
     */
    public String innerVersion;

    {
        // Runs before any subclass constructor body. For example, new DeleteDto(5) already carries
        // these values when its id is assigned.
        agencyChannel = MetaDataUtils.getMetaDataInApp("AGENCY_CHANNEL");
        appMarket = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        appPackage = AppUtils.getAppPackageName();
        appName = AppUtils.getAppName();
        appVersion = AppUtils.getAppVersionName();
        appVersionCode = AppUtils.getAppVersionCode();
        deviceName = Build.MODEL;
        deviceBrand = Build.BRAND;
        deviceManufacturer = Build.MANUFACTURER;
        // The only fixed value; every other field is read from the app or device at construction.
        devicePlatform = "ANDROID";
        // Read from the XbqSdk singleton when the DTO is built. An existing DTO keeps those values
        // even if the SDK settings change later.
        application = XbqSdk.INSTANCE.getApplication();
        innerVersion = XbqSdk.INSTANCE.getInnerVersion();
    }
}
