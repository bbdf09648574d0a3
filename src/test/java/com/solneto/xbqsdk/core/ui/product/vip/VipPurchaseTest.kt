package com.solneto.xbqsdk.core.ui.product.vip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity
import com.valvolio.docconvertandroidu2.ui.HomeFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The VIP gate, the VIP page, ordering and the order's status. WeChat isn't here (only one test installs
 * its package) and Alipay's PayTask can't pay, so orders stay unpaid; only the test's own markOrderPaid pays one.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    /**
     * These are getters, so each test reads the current application and server.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestApp.server

    @Before
    fun setUp() {
        TestApp.pointAtServer()
        // Storage permissions let the file chooser open once the gate passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** VIP pages still subscribed (WxPayUtils on EventBus): destroyed after the test. */
    private val pages = mutableListOf<ActivityController<XbqVipActivity>>()

    @After
    fun tearDown() {
        // The server is shared, so Alipay is switched back on for the next test.
        server.disableAlipay(false)
        pages.forEach { it.destroy() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The toast [action] leads to; [step] runs while waiting. */
    private fun toastAfter(step: () -> Unit = {}, action: () -> Unit): String {
        // The reset keeps an earlier toast from being taken as this action's result.
        ShadowToast.reset()
        action()
        // step runs on every poll, for example to advance the main looper clock so delayed status
        // checks fire.
        TestApp.waitUntil { step(); TestApp.lastToast() != null }
        return TestApp.lastToast()!!
    }

    /** A user without VIP taps a gated button on Home: the gate opens the VIP page with the server's products. */
    private fun gatedTap(main: MainActivity): Pair<Intent, XbqVipActivity> {
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.btnPdfDecrypt.performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(XbqVipActivity::class.java.name, request.component!!.className)
        // The controller is kept so tearDown can destroy the page.
        val page = Robolectric.buildActivity(XbqVipActivity::class.java, request).setup().also { pages += it }
        val vip = page.get()
        // Products load from the server asynchronously.
        TestApp.waitUntil { vip.adapter.data.isNotEmpty() }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), vip.adapter.data.map { it.name })
        // Six VIP description rows are expected.
        assertEquals(6, vip.binding.vipDescList.adapter!!.itemCount)
        return request to vip
    }

    /** Pays through [pay] (neither Alipay's PayTask nor WeChat can pay here) and returns the order the page confirmed. */
    private fun order(pay: () -> Unit): String {
        // Counting orders first lets the new order be picked out as the last one.
        val before = server.orderNos().size
        // Neither payment channel can pay here, so every order ends in the failure toast while the
        // server still records it.
        assertEquals("支付失败。", toastAfter(action = pay))
        return server.orderNos().also { assertEquals(before + 1, it.size) }.last()
    }

    /** WeChat's success answer for [orderNo], sent to WXPayEntryActivity the way WeChat sends it (the SDK's channel). */
    private fun weChatSaysPaid(orderNo: String) {
        // extData carries the order number that the status check looks up.
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; extData = orderNo }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
            content = "weixin://sendresp"
            // The content and token key follow WeChat's own response so the SDK's channel accepts
            // it.
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // The channel starts the entry activity through the application; clearing the queue keeps
        // later nextStartedActivity checks unaffected.
        val intent = shadowOf(app).nextStartedActivity.also { shadowOf(app).clearNextStartedActivities() }
        @Suppress("UNCHECKED_CAST")
        val entry = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // The entry activity is expected to finish as soon as it has handled the response.
        assertTrue(entry.get().isFinishing)
    }

    @Test
    fun unpaidOrderKeepsTheGateShut() {
        val cache = TestApp.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // the Home menu's VIP item opens the VIP page too
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The call returns true only if the VIP menu item was handled.
        assertTrue(home.binding.titlebar.menu.performIdentifierAction(R.id.action_vip, 0))
        assertEquals(XbqVipActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        val (request, vip) = gatedTap(main)

        // 立即开通: without WeChat, ChoosePayTypeDialog goes straight to Alipay
        val orderNo = order { vip.binding.btnPay.performClick() }
        // a success answer from WeChat doesn't pay the order: the status polling gives up
        assertEquals("获取订单状态超时，请重新打开应用。",
            toastAfter({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }) { weChatSaysPaid(orderNo) })
        // The order is still unpaid on the server, so the feature is not granted.
        assertFalse(cache.canUse("DOC_CONVERT"))

        // leaving the page (XbqVipExitDialog): the gate's failure, and the action does not run
        vip.onBackPressed()
        // Back press does not finish the page; it shows XbqVipExitDialog.
        idle()
        (vip.supportFragmentManager.findFragmentByTag("vip_exit") as XbqVipExitDialog).binding.btnExit.performClick()
        assertTrue(vip.isFinishing)
        // RESULT_CANCELED is what tells the gate that the purchase failed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
        assertEquals("购买会员失败!", toastAfter { shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null) })
        // No file chooser is started, so the gated action did not run.
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun paidOrderRefreshesFeaturesAndRunsTheAction() {
        val cache = TestApp.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val (request, vip) = gatedTap(main)

        // the user picks 永久会员 and pays with the page's Alipay button (no WeChat button: WeChat isn't installed)
        vip.binding.recyclerview.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Position 2 is the forever product.
        assertEquals("DOC_CONVERT_FOREVER", vip.adapter.selectedItem!!.sku)
        val buttons = vip.supportFragmentManager.findFragmentByTag("payButtons") as XbqPayButtonFragment
        assertEquals(View.GONE, buttons.binding.btnWxPay.visibility)
        val orderNo = order { buttons.binding.btnAlipay.performClick() }

        // Only an order paid on the server lets WeChat's success answer end in success.
        server.markOrderPaid(orderNo)
        assertEquals("恭喜您，支付成功！", toastAfter { weChatSaysPaid(orderNo) })
        assertTrue(vip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        assertTrue(cache.canUse("DOC_CONVERT"))
        // The forever product carries no expiry limit.
        assertFalse(cache.userFeatures!!.single().isLimitExpireTime)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        idle()
        // With RESULT_OK the gate runs the original action and opens the file chooser.
        assertEquals(FileChooserActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun weChatInstalledPaysWithWeChat() {
        // Installing a package named com.tencent.mm makes the app see WeChat as present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        TestApp.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val vip = gatedTap(main).second
        vip.binding.btnPay.performClick()
        idle()
        // both pay types offered: the user picks 微信支付 (WeChat itself isn't here, so sending the order to it fails)
        val dialog = vip.supportFragmentManager.findFragmentByTag("payorder") as ChoosePayTypeDialog
        assertEquals(View.VISIBLE, dialog.binding.btnAlipay.visibility)
        dialog.binding.btnWxPay.performClick()
        val orderNo = order { dialog.binding.btnPayConfirm.performClick() }
        // The server records the chosen pay type on the order.
        assertEquals("WXPAY_APP", server.payType(orderNo))
    }

    @Test
    fun disabledAlipayIsHiddenAndRefused() {
        // tearDown switches Alipay back on.
        server.disableAlipay(true)
        TestApp.login()
        val page = Robolectric.buildActivity(CommonProductActivity::class.java,
            CommonProductActivity.newIntent(app, "DOC_CONVERT", "开通会员", "")).setup().get()
        TestApp.waitUntil { page.adapter.data.size == 3 }
        var dialog: ChoosePayTypeDialog? = null
        // The dialog is captured when it starts, because it may already be dismissed by the time
        // the toast shows.
        page.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is ChoosePayTypeDialog) dialog = f
            }
        }, false)
        val before = server.orderNos().size
        assertEquals("暂不支持支付宝支付", toastAfter { page.binding.btnPay.performClick() })
        assertEquals(View.GONE, dialog!!.binding.btnAlipay.visibility)
        // The refusal happens before any order is created.
        assertEquals(before, server.orderNos().size)
    }
}
