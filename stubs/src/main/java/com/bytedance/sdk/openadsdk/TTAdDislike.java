// Stand-in for the Pangle ad SDK (not served here): TTAdDislike, with the callback of the
// SDK's own "dislike" popup that express-ad callers pass to setDislikeCallback.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
