package com.valvolio.docconvertandroidu2

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.XbqSdk
import com.valvolio.stubserver.VendorServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Test helpers: the vendor server's replacement, and waiting for the app's background work. */
object TestApp {
    val server: VendorServer by lazy { VendorServer.start(0) }

    /**
     * Points the SDK at the server replacement, as the run does after ConvertApp.onCreate, and
     * empties the preferences that utilcode's SPUtils keeps from an earlier test's app.
     */
    fun pointAtServer() {
        listOf(SPUtils.getInstance(), SPUtils.getInstance("user_data"), SPUtils.getInstance("logConfig"))
            .forEach { it.clear(true) }
        val base = server.baseUrl()
        XbqSdk.baseUrl = base
        XbqSdk.privacyUrl = base + "xbqstatic/privacy/docconvert.html"
        XbqSdk.userAgreementUrl = base + "xbqstatic/useragreement/docconvert.html"
    }

    /** Runs the main looper until [done] holds (network and conversions run on other threads). */
    fun waitUntil(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
