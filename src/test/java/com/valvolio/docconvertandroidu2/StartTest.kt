/*
 * Checks both answers to the privacy dialog shown by WelcomeActivity. Agreeing must start
 * MainActivity, finish the welcome screen and store HAS_SHOW_PRIVACY; the main screen's three
 * bottom-navigation items must then switch the view pager. Refusing must end the process through
 * System.exit(0) and store nothing. Each test begins with pointAtServer, which clears stored
 * preferences, so the flag always starts unset.
 */
package com.valvolio.docconvertandroidu2

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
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

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = TestApp.pointAtServer()

    private fun privacyDialog(activity: WelcomeActivity): PrivacyDialogFragment {
        // Idling first lets queued main-looper work add the dialog; the cast fails if no fragment
        // carries the tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment
    }

    @Test
    fun agreeingToPrivacyLeadsToMainWithThreeTabs() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        privacyDialog(welcome).binding.btnAgree.performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // Either the application or the activity may record the start, so both are polled.
        TestApp.waitUntil { next = app.nextStartedActivity ?: shadowOf(welcome).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(welcome.isFinishing)
        assertTrue(SPUtils.getInstance().getBoolean("HAS_SHOW_PRIVACY"))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val menu = main.binding.bottomnav.menu
        assertEquals(3, menu.size())
        // Selecting menu item i must move the pager to page i, which ties menu order to page
        // order.
        main.binding.bottomnav.selectedItemId = menu.getItem(1).itemId
        assertEquals(1, main.binding.viewPager.currentItem)
        main.binding.bottomnav.selectedItemId = menu.getItem(2).itemId
        assertEquals(2, main.binding.viewPager.currentItem)
    }

    @Test
    fun refusingPrivacyLeavesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // the code leaves the app with System.exit: catch that instead of ending the test JVM
        val exit = object : SecurityManager() {
            // Every other permission check is allowed, so the rest of the run keeps working while
            // this manager is installed.
            override fun checkPermission(perm: java.security.Permission) {}
            // Throwing here stops the JVM from halting, and the status reaches the catch inside
            // the message, e.g. "exit 0".
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(exit)
        val refused = try {
            privacyDialog(welcome).binding.btnReject.performClick()
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            // The manager is removed in finally, so later code can exit normally even if the click
            // throws something else.
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", refused)
        assertTrue(welcome.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("HAS_SHOW_PRIVACY"))
    }
}
