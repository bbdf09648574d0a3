/*
 * Sets up UMeng analytics and crash reporting with an app key and channel read from the app's
 * manifest meta-data. preinit and init pass the same key and channel. init also ties log output to
 * the SDK debug flag, turns on automatic page collection, uncaught-exception capture and process
 * events, and adds the SDK inner version to crash reports.
 */
package com.solneto.xbqsdk.core.umeng;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.MetaDataUtils;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;
import com.solneto.xbqsdk.XbqSdk;

public class UMengUtils {
    public static String getUmengChannel() {
        // A channel of "360" is reported as "q360". Any other value is returned unchanged,
        // including null when the meta-data entry is absent.
        String channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        if ("360".equals(channel)) {
            return "q360";
        }
        return channel;
    }

    public static String getUmAppKey() {
        return MetaDataUtils.getMetaDataInApp("UMENG_APPKEY");
    }

    public static void preinit(Context context) {
        UMConfigure.preInit(context.getApplicationContext(), getUmAppKey(), getUmengChannel());
    }

    public static void init(Context context) {
        UMConfigure.init(context.getApplicationContext(), getUmAppKey(), getUmengChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(XbqSdk.INSTANCE.getDebug());
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        MobclickAgent.setCatchUncaughtExceptions(true);
        UMConfigure.setProcessEvent(true);

        Bundle mCrashBundle = new Bundle();
        mCrashBundle.putBoolean("mCallNativeDefaultHandler", true);
        CrashApi.getInstance().updateCustomInfo(mCrashBundle);


        // crash 自定义内容
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                // The concatenation runs each time the callback is invoked, not when it is
                // registered, so the value reported is the one current at crash time.
                return "inner version: " + XbqSdk.INSTANCE.getInnerVersion();
            }
        });
    }
}
