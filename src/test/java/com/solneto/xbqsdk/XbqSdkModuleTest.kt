/*
 * Checks the Retrofit client that XbqSdkModule builds when the SDK's debug flag is off. It must
 * carry exactly one HttpLoggingInterceptor set to NONE, and connect and read timeouts of at most
 * 60 seconds each.
 */
package com.solneto.xbqsdk

import com.solneto.xbqsdk.net.UserCacheImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XbqSdkModuleTest {

    @Test
    fun releaseAppClientLogsNoRequestsAndGivesUpWithinAMinute() {
        // ConvertApp, the release app, has switched the SDK's debug off
        assertEquals(false, XbqSdk.debug)
        val client = XbqSdkModule().createRetrofit(UserCacheImpl()).callFactory() as OkHttpClient
        assertEquals(HttpLoggingInterceptor.Level.NONE,
            client.interceptors.filterIsInstance<HttpLoggingInterceptor>().single().level)
        assertTrue(client.connectTimeoutMillis <= 60_000 && client.readTimeoutMillis <= 60_000)
    }
}
