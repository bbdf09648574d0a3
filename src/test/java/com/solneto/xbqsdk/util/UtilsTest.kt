/*
 * Covers three utilities under Robolectric: the asset URL built by getAssetFullPath, the density
 * bucket name from DpiUtils, and ActivityContractHelper's suspended result request. The helper
 * test launches the request in the activity's lifecycleScope. It reads the helper's sem semaphore,
 * where a queued thread shows that a caller is blocked waiting for a result.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.solneto.xbqsdk.util.activityresult.ActivityContractHelper
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun assetPathIsTheWebViewAssetUrl() {
        assertEquals("file:///android_asset/privacy.html", getAssetFullPath("privacy.html"))
        // A leading slash is not doubled: both forms join the asset prefix with exactly one
        // separator.
        assertEquals("file:///android_asset/web/a.html", getAssetFullPath("/web/a.html"))
    }

    @Test
    fun screenDensityIsNamedByItsBucket() {
        val app = RuntimeEnvironment.getApplication()
        listOf("mdpi", "hdpi", "xhdpi", "xxhdpi").forEach {
            // setQualifiers changes the running configuration, so each pass reads a different
            // density, and getDpi must return that bucket's own name.
            RuntimeEnvironment.setQualifiers(it)
            assertEquals(it, DpiUtils.getDpi(app))
        }
    }

    /**
     * Alternates idling the main looper with short sleeps so work on other threads can progress.
     * After 10 seconds it gives up silently and leaves the following assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun resultAskedForFromAStartedScreenArrivesAndItsDestroyEndsTheWait() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = screen.get()
        val helper = ActivityContractHelper<Intent, ActivityResult>()
        val results = mutableListOf<ActivityResult?>()
        fun ask() = activity.lifecycleScope.launch {
            helper.startForResult(activity, ActivityResultContracts.StartActivityForResult(), Intent("pick")) { results += it }
        }

        // asked for from a click, after the screen started
        ask()
        // Once a thread is queued on sem, the request has been sent, and the shadow activity holds
        // its intent.
        idleUntil { helper.sem.hasQueuedThreads() }
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("n", 1))
        idleUntil { results.size == 1 }
        assertEquals(1, results.single()!!.data!!.getIntExtra("n", 0))

        // the screen goes away while a result is awaited: the waiting thread is let go
        ask()
        idleUntil { helper.sem.hasQueuedThreads() }
        // Destroying the activity must release the thread waiting on sem; otherwise
        // hasQueuedThreads stays true and the wait only ends at its timeout.
        screen.pause().stop().destroy()
        idleUntil { !helper.sem.hasQueuedThreads() }
        assertFalse(helper.sem.hasQueuedThreads())
    }
}
