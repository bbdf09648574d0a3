/*
 * Loads one CSJ express banner sized to this view's width and shows it inside the layout. init
 * stores the location, the activity and, when config and SDK allow, the banner code ID, and then
 * calls loadAd. Because loadAd does nothing until the width and code ID are both set, attaching
 * and resizing retry the load. A loaded ad is rendered and its view is swapped in when rendering
 * succeeds. Detaching destroys the ad so that a later load can run, and a dislike choice removes
 * the ad and hides that location in the config.
 */
package com.solneto.xbqsdk.ad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solneto.xbqsdk.ad.utils.UIUtils
import com.solneto.xbqsdk.ad.utils.XbqAdConfig

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 仅需添加 TTExpressBannerView 到布局，调用 init，即可使用
 */
class TTExpressBannerView : FrameLayout {

    companion object {
        const val TAG = "TTExpressBannerView"
    }

    private var activityRef: WeakReference<Activity>? = null
    /**
     * While this is non-null, loadAd will not request another ad, and onDetachedFromWindow clears
     * it.
     */
    var mTTAd: TTNativeExpressAd? = null
    /**
     * This key goes to the config visibility checks and keeps its default until init sets it.
     */
    private var adviewLocation = "bannerview"
    private var mTTAdNative: TTAdNative? = null
    private var codeId: String = ""
    /**
     * Set while a request is in flight, so that a repeat trigger from init, attach or resize
     * returns early.
     */
    private var loading = AtomicBoolean(false)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    // SDK 初始化成功后才能创建，首次使用时懒加载
    private fun getMTTAdNative(): TTAdNative? {
        if (mTTAdNative == null) {
            mTTAdNative = CsjAd.get()?.createAdNative(context)
        }
        return mTTAdNative
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width is only known after layout, so a load that was skipped for a zero width can go
        // ahead here.
        if (w > 0 && XbqAdConfig.showInAppInstance(adviewLocation)) {
            loadAd()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (width > 0 && XbqAdConfig.showInAppInstance(adviewLocation)) {
            loadAd()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroying and clearing the ad lets loadAd fetch a new one if the view is attached
        // again.
        mTTAd?.destroy()
        mTTAd = null
    }

    fun init(adLocation: String, activity: Activity) {
        this.adviewLocation = adLocation
        this.activityRef = WeakReference(activity)
        // The code ID is set only when all four checks pass. Otherwise, later attach and resize
        // triggers stop at the empty code ID check.
        if (XbqAdConfig.isCsj() && XbqAdConfig.showBanner()
            && TTAdSdk.isInitSuccess() && XbqAdConfig.showInAppInstance(adLocation)
        ) {
            codeId = XbqAdConfig.bannerId
            loadAd()
        }
    }

    fun loadAd() {
        if (loading.get()) {
            return
        }
        // Width is required because it sets the accepted size of the ad.
        if (codeId.isEmpty() || width == 0) {
            return
        }
        if (mTTAd != null) {
            return
        }
        loading.set(true)
        // Width is converted from pixels to dp for the requested size, and the height is fixed at
        // 45.
        val adSlot = AdSlot.Builder().setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(UIUtils.px2dp(context, width).toFloat(), 45f)
            .setAdLoadType(TTAdLoadType.LOAD) //用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
            .build()
        val adListener: TTAdNative.NativeExpressAdListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.e(TAG, "onError: $message")
                loading.set(false)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result clears the flag so that a later trigger can retry.
                if (ads.isEmpty()) {
                    loading.set(false)
                    return
                }
                // Only the first ad is used, since the slot asks for one.
                mTTAd = ads[0]
                bindAdListener(mTTAd!!)
                mTTAd?.render()
                loading.set(false)
                Log.d(TAG, "onNativeExpressAdLoad: load success!")
            }
        }
        // This is null before the SDK start succeeds, and in that case no request is sent.
        getMTTAdNative()?.loadBannerExpressAd(adSlot, adListener)
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {
                Log.d(TAG, "onAdClicked: 广告被点击")
            }

            override fun onAdShow(view: View, type: Int) {
                Log.d(TAG, "onAdShow: 广告展示")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                Log.d(TAG, "onRenderFail: $msg code:$code")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Log.e(TAG, "onRenderSuccess: 渲染成功: width=${width}, height=${height}")
                // Removes any earlier child so that only the newly rendered ad view is shown.
                removeAllViews()
                addView(view)
            }

        })
        // Uses the default dislike popup, which needs the activity held by activityRef.
        bindDislike(ad, false)
    }

    /**
     * One branch attaches a custom DislikeDialog built from the ad's filter words, and the other
     * uses the SDK's default dislike popup. On a selection, both branches remove the ad view and
     * hide this location in the config.
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        if (customStyle) {
            //使用自定义样式
            val dislikeInfo = ad.dislikeInfo
            // Without any filter words there is nothing to offer, so no dislike dialog is set.
            if (dislikeInfo == null || dislikeInfo.filterWords == null || dislikeInfo.filterWords.isEmpty()) {
                return
            }
            val dislikeDialog = DislikeDialog(context, dislikeInfo)
            dislikeDialog.setOnDislikeItemClick({ filterWord: FilterWord ->
                Log.d(TAG, "onItemClick: 点击 " + filterWord.name)
                removeAllViews()
                XbqAdConfig.hideInAppInstance(adviewLocation)
            })
            dislikeDialog.setOnPersonalizationPromptClick({ prompt: PersonalizationPrompt? ->
                Log.d(TAG, "onClick: 点击了为什么看到此广告")
            })
            ad.setDislikeDialog(dislikeDialog)
            return
        }
        //使用默认模板中默认dislike弹出样式
        activityRef?.get()?.let { activity ->
            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // Only the view is removed and mTTAd stays set, so loadAd will not request
                    // another ad until the view detaches.
                    removeAllViews()
                    XbqAdConfig.hideInAppInstance(adviewLocation)
                }

                override fun onCancel() {
                    Log.d(TAG, "onCancel: 点击取消 ")
                }
            })
        }
    }

}
