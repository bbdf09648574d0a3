// Stand-in for the Pangle ad SDK (not served here): TTAdManager, which creates ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
