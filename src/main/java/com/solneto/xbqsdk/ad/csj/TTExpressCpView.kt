/*
 * Hosts one CSJ interaction express ad inside a FrameLayout and loads it when the view is
 * initialised, resized or made visible. loadAd requests one ad and stores it in mTTAd, then
 * attaches listeners through bindAdListener and renders it. Only a successful render puts the ad's
 * view into this layout. The loading flag and the non-null mTTAd together allow at most one
 * request or held ad at a time. Hiding the view destroys the held ad, so the next VISIBLE change
 * requests a fresh one.
 */
package com.solneto.xbqsdk.ad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solneto.xbqsdk.ad.utils.XbqAdConfig
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class TTExpressCpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val TAG = "TTExpressCpView"
    }

    private var activityRef: WeakReference<Activity>? = null

    private var mTTAdNative: TTAdNative? = null
    var mTTAd: TTNativeExpressAd? = null

    private var codeId = ""

    private val loading = AtomicBoolean(false)

    /**
     * Creates the TTAdNative from CsjAd on first use and caches it. While CsjAd.get() yields null
     * this returns null, and loadAd stops before setting the loading flag.
     */
    private fun getMTTAdNative(): TTAdNative? {
        if (mTTAdNative == null) {
            mTTAdNative = CsjAd.get()?.createAdNative(context)
        }
        return mTTAdNative
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        loadAd()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            VISIBLE -> {
                loadAd()
            }
            // Destroying and clearing mTTAd here lets the guard in loadAd pass again when the view
            // turns VISIBLE.
            INVISIBLE, GONE -> {
                mTTAd?.destroy()
                mTTAd = null
            }
        }
    }

    /**
     * Records the banner id and starts a load only when CSJ is the configured network, banners are
     * enabled and the SDK reported a successful init. Otherwise only the activity reference is
     * kept.
     */
    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
        if (XbqAdConfig.isCsj() && XbqAdConfig.showBanner() && TTAdSdk.isInitSuccess()) {
            this.codeId = XbqAdConfig.bannerId
            loadAd()
        }
    }

    fun loadAd() {
        // Skips while a request is in flight or an ad is already held, so repeated size and
        // visibility callbacks do not stack requests.
        if (loading.get()) return
        if (mTTAd != null) return
        val adNative = getMTTAdNative() ?: return
        loading.set(true)

        // The request uses XbqAdConfig.tpId as the slot and asks for one ad at an accepted size of
        // 600 by 600.
        val adSlot = AdSlot.Builder()
            .setCodeId(XbqAdConfig.tpId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(600f, 600f)
            .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
            .build()
        adNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.d("TpDialog", "onError: $message")
                // Clearing the flag on error lets the next size or visibility change retry.
                loading.set(false)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                Log.d("TpDialog", "onNativeExpressAdLoad: ")
                // The flag is cleared before the size check, so an empty result also allows a
                // later retry.
                loading.set(false)
                if (ads.size > 0) {
                    mTTAd = ads[0]
                    bindAdListener(mTTAd!!)
                    mTTAd?.render()
                }
            }
        })
    }

    fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                Log.d("TpDialog", "onAdDismiss: ")
            }

            override fun onAdClicked(view: View?, type: Int) {
                Log.d("TpDialog", "onAdClicked: type=$type")
            }

            override fun onAdShow(view: View?, type: Int) {
                Log.d("TpDialog", "onAdShow: type=$type")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Log.d("TpDialog", "onRenderFail: msg=$msg, code=$code")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                Log.d("TpDialog", "onRenderSuccess: ")
                // Replaces whatever was shown with the freshly rendered ad view; a render failure
                // leaves the existing children in place.
                removeAllViews()
                addView(view)
            }
        })
    }
}
