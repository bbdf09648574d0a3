/*
 * Drives the app's ad flows against a test server whose ad service returns no ad. Each test starts
 * the welcome screen through to MainActivity, which initialises ads, then reads what the splash,
 * banner and interstitial views wrote to ShadowLog under their tags. One test turns the server's
 * ad configs off, and tearDown turns them back on. The welcomeToMain and bannerLogs helpers clear
 * or idle the main looper first, so the logs they return belong only to the step just taken.
 */
package com.solneto.xbqsdk.ad

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.ad.csj.TTExpressBannerView
import com.solneto.xbqsdk.ad.csj.TTExpressCpView
import com.solneto.xbqsdk.ad.csj.TTSplashView
import com.solneto.xbqsdk.ad.utils.XbqAdConfig
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Ads on the Pangle stand-in, which has no ad: the splash hands over, banners stay empty, screens work. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.pointAtServer()
        SPUtils.getInstance().put("HAS_SHOW_PRIVACY", true)
    }

    @After
    fun tearDown() = TestApp.server.serveAdConfigs(true)

    /** Starts the app at WelcomeActivity until it hands over to MainActivity; returns what the splash logged. */
    private fun welcomeToMain(): List<String> {
        // Clearing first means the returned list holds only this launch's splash messages.
        ShadowLog.clear()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity is consumed when read, so the polled value is kept in next for the
        // assertions below.
        TestApp.waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(welcome.isFinishing)
        return ShadowLog.getLogsForTag(TTSplashView.TAG).map { it.msg }
    }

    private fun bannerLogs(): List<String> {
        // Runs pending main-looper work so ad callbacks posted by the banner have logged before
        // the logs are read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogsForTag(TTExpressBannerView.TAG).map { it.msg }
    }

    @Test
    fun splashHandsOverWithAndWithoutAdConfigs() {
        // the server's ad configs: the splash asks the ad service for its placement, which has no ad
        assertTrue(welcomeToMain().single().endsWith("code id 887000001"))
        assertTrue(XbqAdConfig.showKaiping())

        TestApp.server.serveAdConfigs(false)
        // With configs off, the splash still hands over to MainActivity but requests nothing, so
        // it logs nothing and both placement flags read false.
        assertEquals(emptyList<String>(), welcomeToMain())
        assertFalse(XbqAdConfig.showKaiping() || XbqAdConfig.showBanner())
    }

    @Test
    fun bannerWithoutAdStaysEmptyAndHiddenPlacementIsNotLoaded() {
        welcomeToMain()
        ShadowLog.clear()
        val about = Robolectric.buildActivity(XbqAboutActivity::class.java).setup().get()
        TestApp.waitUntil { bannerLogs().isNotEmpty() }
        assertTrue(bannerLogs().single().endsWith("code id 946000001"))
        // The ad service had no ad, so nothing was added to the banner container.
        assertEquals(0, about.binding.adview.childCount)
        // Five taps on the app icon open the developer info screen; MineEntriesTest shows that
        // four taps open nothing.
        repeat(5) { about.binding.iconApp.performClick() }
        assertEquals(DevInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Once the About screen is hidden from ads by this name, a new About screen doesn't ask
        // for a banner at all, so no banner message is logged.
        XbqAdConfig.hideInAppInstance("AboutActivity")
        ShadowLog.clear()
        Robolectric.buildActivity(XbqAboutActivity::class.java).setup()
        assertEquals(emptyList<String>(), bannerLogs())
    }

    @Test
    fun interstitialViewAsksAgainAfterNoAdAndOnceTheAdServiceIsReady() {
        val view = TTExpressCpView(app)
        view.loadAd() // laid out before the ad service is initialised: nothing to ask yet
        welcomeToMain()
        ShadowLog.clear()
        repeat(2) {
            view.loadAd()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The logs were cleared after the welcome flow, so the two onError lines come from the two
        // later loads. The view asks again after a no-ad answer rather than stopping after the
        // first.
        assertEquals(2, ShadowLog.getLogsForTag("TpDialog").count { it.msg.startsWith("onError") })
    }
}
