// Stand-in for the Pangle ad SDK (not served here): the ad manager and ad loader behind
// TTAdSdk. There is no ad service, so every load answers through the caller's own error
// callback (on the main thread, as an ad network answers) that there is no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class NoAdManager implements TTAdManager {

    /** Error code given with "no ad" answers. */
    static final int NO_AD = 20001;

    @Override
    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    private static final class NoAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private static String message(AdSlot adSlot) {
            return "no ad (ad service not available) for code id " + (adSlot == null ? "" : adSlot.codeId);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            if (listener != null) {
                mainHandler.post(() -> listener.onError(NO_AD, message(adSlot)));
            }
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            if (listener != null) {
                mainHandler.post(() -> listener.onError(NO_AD, message(adSlot)));
            }
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            if (listener != null) {
                mainHandler.post(() -> listener.onError(NO_AD, message(adSlot)));
            }
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (listener != null) {
                mainHandler.post(() -> listener.onError(NO_AD, message(adSlot)));
            }
        }
    }
}
