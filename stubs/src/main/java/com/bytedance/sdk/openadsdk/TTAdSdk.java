// Stand-in for the Pangle ad SDK (not served here): TTAdSdk, the SDK entry point.
// It initialises at once (the init callback reports success) and hands out an ad manager
// whose loads all answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile boolean initSuccess;
    private static final TTAdManager AD_MANAGER = new NoAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initSuccess = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
