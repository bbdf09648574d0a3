/*
 * Robolectric tests that drive MainActivity's Mine tab to check the old-version VIP tip dialog and
 * the recovery of an old VIP account. mine() builds the activity, selects the third bottom-nav
 * item and returns the one MineFragment. tapButton finds a Mine-page button by its buttonId and
 * clicks it. tipShown reports the tip only while it is on screen. Each helper resets
 * ShadowAlertDialog before acting, so "latest dialog" means a dialog opened after that point. The
 * tip's counter sits in SPUtils under "OldVipTipCount". Recovery is checked against the logged-in
 * cache and the user-type label.
 */
package com.valvolio.docconvertandroidu2.oldversionvip

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solneto.xbqsdk.core.ui.mine.XbqMineButtonBean
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.ui.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The old-version VIP tip and recovering an old VIP with the old account's name and password. */
@RunWith(RobolectricTestRunner::class)
class OldVersionVipTest {
    @Before
    fun setUp() = TestApp.pointAtServer()

    /**
     * Robolectric queues main-looper work, so fragment transactions and dialogs shown from posted
     * tasks only appear after this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity with its Mine tab shown. */
    private fun mine(): MineFragment {
        // Without this reset, a tip left over from an earlier mine() call could still count as the
        // latest dialog.
        ShadowAlertDialog.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId goes through the bottom nav's selection handling, the same path a
        // tap takes. Index 2 is the third menu item.
        main.binding.bottomnav.selectedItemId = main.binding.bottomnav.menu.getItem(2).itemId
        idle()
        // single() fails the test if no MineFragment is attached, or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** Taps the Mine page's button [buttonId]; returns the dialog it opened (the latest shown). */
    @Suppress("UNCHECKED_CAST")
    private fun tapButton(mine: MineFragment, buttonId: String): AlertDialog? {
        ShadowAlertDialog.reset()
        val adapter = mine.binding.recyclerview.adapter as BaseQuickAdapter<XbqMineButtonBean, *>
        // An unknown buttonId gives -1. No view holder matches it, so the !! below fails the test
        // instead of clicking the wrong row.
        val position = adapter.data.indexOfFirst { it.buttonId == buttonId }
        mine.binding.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        // Null when the click opened no AlertDialog.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * A dismissed dialog stays the latest one, so isShowing is checked. Finding btnOk tells the
     * tip apart from other dialogs.
     */
    private fun tipShown() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnOk)

    /**
     * Starting from a count of 2, the tip appears once on start and is closed with OK. A fresh
     * start then shows no tip. The Mine page button still opens it. With NEW_PACKAGE set to "true"
     * in the manifest meta-data, even showOldVersionVipTip(true) opens no dialog.
     */
    @Test
    fun tipShowsWhileCountedUnlessForcedOrNewPackage() {
        // shown twice before: once more on start
        SPUtils.getInstance().put("OldVipTipCount", 2)
        mine()
        // The !! fails the test if the tip did not appear on start.
        tipShown()!!.performClick()
        assertNull(tipShown())

        // shown three times: not again on start, but still from the Mine page's 老会员须知
        val mine = mine()
        assertNull(tipShown())
        tapButton(mine, "oldVipTip")
        assertNotNull(tipShown())

        // a new package (NEW_PACKAGE true) never shows it
        val app = RuntimeEnvironment.getApplication()
        // This edits the package info that Robolectric's PackageManager hands back, so the app
        // reads this meta-data value as if it were in its manifest.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("NEW_PACKAGE", "true")
        // The reset ensures the assertion below sees only what showOldVersionVipTip opens.
        ShadowAlertDialog.reset()
        mine.requireContext().showOldVersionVipTip(true)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun recoversTheOldVipWithTheOldAccountOnly() {
        val cache = TestApp.login()
        // A name made unique per run keeps this account apart from old VIPs added to the server by
        // earlier runs.
        val old = "old" + System.nanoTime()
        TestApp.server.addOldVersionVip(old, "oldpass", "DOC_CONVERT")
        val mine = mine()
        assertEquals("普通用户", mine.binding.tvUserType.text.toString())
        val dialog = tapButton(mine, "recoverOldVip")!!
        // Each call refills both fields on the same dialog before pressing recover. Wrong and
        // right attempts therefore share one dialog.
        val recover = { password: String ->
            dialog.findViewById<EditText>(R.id.etUserName)!!.setText(old)
            dialog.findViewById<EditText>(R.id.etPassword)!!.setText(password)
            dialog.findViewById<View>(R.id.btnRecoverVip)!!.performClick()
        }

        // a wrong password: the server's message, and nothing changes
        recover("wrong")
        // A failure is shown inside the dialog, not as a toast, so the dialog's whole view tree is
        // searched for the message.
        TestApp.waitUntil { "旧版本用户名或密码错误，或没有会员" in texts(dialog.window!!.decorView) }
        assertTrue(dialog.isShowing)
        assertFalse(cache.canUse("DOC_CONVERT"))

        // Earlier toasts are cleared so the success toast is the one read below.
        ShadowToast.reset()
        recover("oldpass")
        TestApp.waitUntil { !dialog.isShowing }
        assertEquals("会员恢复成功", TestApp.lastToast())
        assertTrue(cache.canUse("DOC_CONVERT"))
        assertTrue(mine.binding.tvUserType.text.startsWith("VIP用户"))
    }

    /**
     * Walks the tree depth first. EditText and Button are TextView subclasses, so typed input and
     * button labels are included. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
