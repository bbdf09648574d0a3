/*
 * Loads a CSJ rewarded video on request and shows it on the given activity as soon as the SDK
 * reports it cached. On close it invokes the caller's reward callback, but only if the SDK
 * verified the reward. loadAndShowAd keeps the activity weakly and stores the callback, then
 * loadAd builds the slot and registers a load listener. That listener attaches the interaction
 * listener to the loaded ad, and the cached callbacks call showAd. showAd clears mttRewardVideoAd
 * after showing, so each loaded ad is shown at most once.
 */
package com.solneto.xbqsdk.ad.csj

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.solneto.xbqsdk.ad.utils.XbqAdConfig
import java.lang.ref.WeakReference

class TTRewardVideoHolder(
    val orientation: Int = TTAdConstant.VERTICAL,// 默认为竖屏
) {

    companion object {
        const val TAG = "TTRewardVideoHolder"
    }

    /**
     * Held weakly so a pending load does not keep the activity alive. If the activity is gone by
     * the time the video is cached, the ad is not shown.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Reset to false when an ad arrives and set to true only in the cached callbacks; showAd does
     * nothing until it is true.
     */
    private var mIsLoaded = false

    /**
     * 达到奖励标准并关闭广告后回调
     */
    var onReward: (() -> Unit)? = null

    /**
     * Replaces onReward on every call. onAdClose reads the property at close time, so whichever
     * callback is in place then is the one that runs.
     */
    fun loadAndShowAd(
        activity: Activity,
        onReward: (() -> Unit)?,
    ) {
        activityRef = WeakReference(activity)
        this.onReward = onReward
        if (XbqAdConfig.isCsj() && XbqAdConfig.showJlsp()) {
            loadAd(XbqAdConfig.jlspId, orientation)
        }
    }

    private fun loadAd(codeId: String, orientation: Int) {
        // Uses the shared CsjAd.globalTTAdNative. When it is null, the ?. call skips the request
        // and neither the ad nor the reward callback ever appears.
        val mAdNative = CsjAd.globalTTAdNative
        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)//广告位id
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID("user1")//用户id
            .setOrientation(orientation)//期望视频的播放方向
            .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
            .build()
        mAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            /**
             * 是否达到奖励标准
             * 如果没达到奖励标准，就算关闭了广告，也不给奖励
             */
            var canReward = false

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.e(TAG,
                    "Callback --> onRewardVideoAdLoad 广告类型：${getAdType(ad.rewardVideoAdType)}")
                // Cleared when a new ad arrives so showAd waits for a cached callback before
                // showing it.
                mIsLoaded = false
                mttRewardVideoAd = ad
                mttRewardVideoAd!!.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.d(TAG, "onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.d(TAG, "onAdVideoBarClick")
                    }

                    override fun onAdClose() {
                        Log.d(TAG, "onAdClose")
                        // The reward is granted only here, after the user closes the ad, and only
                        // if onRewardVerify marked it as earned.
                        mttRewardVideoAd = null
                        if (canReward) {
                            onReward?.invoke()
                        }
                    }

                    override fun onVideoComplete() {
                        Log.d(TAG, "onVideoComplete")
                    }

                    override fun onVideoError() {
                        Log.e(TAG, "onVideoError")
                    }

                    /**
                     * 奖励校验回调，回调后关闭广告即可获得奖励
                     */
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String,
                    ) {
                        val logString =
                            "verify:" + rewardVerify + " amount:" + rewardAmount +
                                    " name:" + rewardName + " errorCode:" + errorCode +
                                    " errorMsg:" + errorMsg
                        Log.e(TAG, "onRewardVerify --> $logString")
                        // Keeps the latest verify result in the listener-level canReward. Each
                        // loadAd call creates a new listener, so every request starts again from
                        // false.
                        canReward = rewardVerify
                    }

                    override fun onRewardArrived(arrived: Boolean, rewardAmount: Int, ext: Bundle?) {
                        Log.e(TAG, "onRewardArrived --> $arrived, ${rewardAmount}")
                    }

                    override fun onSkippedVideo() {
                        Log.e(TAG, "onSkippedVideo")
                    }
                })
            }

            override fun onError(code: Int, message: String) {
                Log.e(TAG, "Callback --> onError: $code, $message")
            }

            override fun onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached")
                mIsLoaded = true
                // Shows the ad at once if the activity is still alive.
                activityRef?.get()?.let {
                    showAd(it)
                }
            }

            // Handled the same way as the no-argument variant. If both fire, the second call finds
            // mttRewardVideoAd already null inside showAd and shows nothing.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                Log.e(TAG, "Callback --> onRewardVideoCached")
                mIsLoaded = true
                activityRef?.get()?.let {
                    showAd(it)
                }
            }
        })
    }

    private fun showAd(activity: Activity) {
        if (mIsLoaded) {
            if (mttRewardVideoAd != null) {
                mttRewardVideoAd?.showRewardVideoAd(activity,
                    TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                    "scenes_test")
            }
            // Cleared after showing so the same ad object is never shown twice. The interaction
            // listener stays attached to the ad and still reports the close.
            mttRewardVideoAd = null
        }
    }

    /**
     * Turns the SDK's rewardVideoAdType into a log label. The values 0, 1 and 2 get named labels
     * and any other value gets the unknown label, each with the raw number appended.
     */
    private fun getAdType(type: Int): String {
        return when (type) {
            0 -> {
                "普通激励视频，type=$type"
            }
            1 -> {
                "Playable激励视频，type=$type"
            }
            2 -> {
                "纯Playable，type=$type"
            }
            else -> {
                "未知类型+type=$type"
            }
        }
    }
}
