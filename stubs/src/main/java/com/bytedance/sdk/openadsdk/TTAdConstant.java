// Stand-in for the Pangle ad SDK (not served here): TTAdConstant, the constants its
// callers name (video orientation, reward video show scenes).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    /** Vertical full-screen video (same value as the SDK's own VideoConstant.VERTICAL). */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
