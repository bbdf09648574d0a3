/*
 * Walks the app's launch path in one Robolectric test with native graphics. The test builds
 * WelcomeActivity from a launcher intent, clicks agree in the tagged privacy dialog, then polls
 * for the intent that click starts and builds MainActivity from it. The texts helper prints what
 * each screen shows. Finally the main window is drawn into an ARGB bitmap, which needs the real
 * rendering that NATIVE graphics mode gives.
 */
package com.valvolio.docconvertandroidu2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the host's part of starting the app. Launches WelcomeActivity as the
 * launcher does, agrees to the privacy dialog, follows the app to MainActivity, prints each screen
 * and saves a picture of the main screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Walks the view tree depth first. A hidden view drops its whole subtree, blank TextView text
     * is skipped, and buttons count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun print(screen: String, root: View) = println("== $screen\n   " + texts(root).joinToString(" | "))

    @Test
    fun start() {
        TestApp.pointAtServer()
        println("vendor server replacement at ${TestApp.server.baseUrl()}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        print("WelcomeActivity", welcome.window.decorView)
        // Runs queued main-looper work before the fragment lookup; the cast fails if no dialog
        // with that tag has been added by then.
        shadowOf(Looper.getMainLooper()).idle()
        val privacy = welcome.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment
        print("WelcomeActivity: 隐私政策 dialog", privacy.binding.root)
        privacy.binding.btnAgree.performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // Either the application or the welcome activity may record the start, depending on which
        // context started it, so both are polled until one yields an intent.
        TestApp.waitUntil { next = app.nextStartedActivity ?: shadowOf(welcome).nextStartedActivity; next != null }
        val main: Activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        print("MainActivity", main.window.decorView)

        val root = main.window.decorView
        // The width and height come from the layout pass done during setup; a zero size would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/main-screen.png")
        // The quality of 100 is ignored for lossless PNG, and the relative path resolves against
        // the working directory.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture of the main screen: ${png.absolutePath}")
    }
}
