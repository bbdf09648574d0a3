// Stand-in for the Pangle ad SDK (not served here): TTAdLoadType, whether a request
// preloads (cache) or loads for showing now.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD,
    LOAD
}
