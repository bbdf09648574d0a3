/*
 * Shows a CSJ splash ad inside a FrameLayout and reports the end of the splash flow through
 * onAdComplete. init either starts a load or completes at once when splash ads are disabled or the
 * SDK is not initialised. A load needs both a code id and a non-zero view width, so onSizeChanged
 * retries the first time the width becomes non-zero. Load errors, the load timeout, a skip and the
 * end of the countdown each call fireAdComplete.
 */
package com.solneto.xbqsdk.ad.csj

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.solneto.xbqsdk.ad.utils.UIUtils
import com.solneto.xbqsdk.ad.utils.XbqAdConfig

class TTSplashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val TAG = "TTSplashView"
    }

    private var mTTAdNative: TTAdNative? = null
    private fun getMTTAdNative(): TTAdNative? {
        if (mTTAdNative == null) {
            mTTAdNative = CsjAd.get()?.createAdNative(context)
        }
        return mTTAdNative
    }

    private var adView: View? = null
    /**
     * Passed as the timeout argument of loadSplashAd; when it runs out, onTimeout completes the
     * flow.
     */
    private val AD_TIME_OUT = 3000
    private var mCodeId: String = ""

    /**
     * Invoked by every completion path; fireAdComplete does nothing while it is null.
     */
    var onAdComplete: (() -> Unit)? = null

    fun init(onAdCompleteListener: (() -> Unit)?) {
        onAdComplete = onAdCompleteListener
        // When this branch is not taken, mCodeId stays empty, which also stops later onSizeChanged
        // calls from loading.
        if (XbqAdConfig.showKaiping() && TTAdSdk.isInitSuccess()) {
            mCodeId = XbqAdConfig.kpId
            loadSplashAd()
        } else {
            fireAdComplete()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fires only when the width first leaves zero. For example, if init runs before layout,
        // the load returns early at the width check, and this call retries once the view is
        // measured.
        if (w > 0 && oldw == 0) {
            loadSplashAd()
        }
    }

    /**
     * 加载开屏广告
     */
    private fun loadSplashAd() {
        // Here width is the view's own width. The local width declared below shadows it with the
        // screen width in dp for the rest of the method.
        if (mCodeId.isEmpty() || width == 0) {
            return
        }
        val width = UIUtils.getScreenWidthDp(context)
        val imgW = UIUtils.getScreenWidthInPx(context)
        val screenHeight = UIUtils.getScreenHeight(context)
        // Converts the screen height to dp so the express size is given in dp, while the image
        // size below uses the raw pixel values.
        val height = UIUtils.px2dp(context, screenHeight)
        //创建开屏广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(mCodeId)
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat()) //单位dp
            .setImageAcceptedSize(imgW, screenHeight) //单位px
            .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
            .setSupportDeepLink(true).build()
        //请求广告，对请求回调的广告作渲染处理
        getMTTAdNative()?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onSplashAdLoad(ad: TTSplashAd) {
                Log.d(TAG, "开屏广告请求成功")
                adView = ad.splashView
                // Earlier children are removed so only this splash view is shown.
                removeAllViews()
                //把SplashView 添加到ViewGroup中
                addView(adView)
                //设置SplashView的交互监听器
                Log.d(TAG, "onSplashAdLoad: thread : ${Thread.currentThread().id}")
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        Log.d(TAG, "onAdClicked: 开屏广告点击")
                    }

                    override fun onAdShow(view: View, type: Int) {
                        Log.d(TAG, "onAdShow: 开屏广告展示")
                    }

                    override fun onAdSkip() {
                        Log.d(TAG, "onAdSkip: 开屏广告跳过")
                        fireAdComplete()
                    }

                    override fun onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver: 开屏广告倒计时结束")
                        fireAdComplete()
                    }
                })
            }

            override fun onError(code: Int, message: String) {
                Log.d(TAG, "onError: $message")
                fireAdComplete()
            }

            override fun onTimeout() {
                Log.d(TAG, "onAdClicked: 开屏广告加载超时")
                fireAdComplete()
            }
        }, AD_TIME_OUT)
    }

    /**
     * Single exit point shared by every path that ends the splash flow.
     */
    private fun fireAdComplete() {
        onAdComplete?.invoke()
    }
}
