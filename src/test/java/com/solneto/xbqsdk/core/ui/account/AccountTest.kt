/*
 * Runs account flows end to end in the app against the test server. The main test registers from
 * the Home gate and continues to the file chooser. It checks the Mine tab, buys a permanent VIP
 * directly through the order API, logs out, relaunches through WelcomeActivity, logs in again and
 * deletes the account. Two short tests cover a wrong password and mismatched register passwords.
 * The loginScreen helper takes the login activity that MainActivity started for a result. It lets
 * the test fill it, waits for it to finish with RESULT_OK, and delivers that result back to
 * MainActivity by hand, so the gated action resumes.
 */
package com.solneto.xbqsdk.core.ui.account

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.core.ui.mine.MineButtonAdapter
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.WelcomeActivity
import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity
import com.valvolio.docconvertandroidu2.ui.HomeFragment
import com.valvolio.docconvertandroidu2.ui.MineFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A nanoTime suffix gives each run a new user name, so registering doesn't collide with
     * accounts left on the server by earlier runs.
     */
    private val user = "u" + System.nanoTime()

    @Before
    fun setUp() = TestApp.pointAtServer()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the login screen the gate asked for, lets [fill] act on it, and hands its result back to [main]. */
    private fun loginScreen(main: MainActivity, fill: (XbqLoginActivity) -> Unit) {
        // Reads the pending start-for-result request, which the gate must have made just before
        // the call.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(XbqLoginActivity::class.java.name, request.component!!.className)
        val login = Robolectric.buildActivity(XbqLoginActivity::class.java, request).setup().get()
        fill(login)
        // Login finishes asynchronously after the server answers, so the test polls rather than
        // idling once.
        TestApp.waitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The same request intent is passed back so MainActivity matches the result to the action
        // that opened the login screen.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        idle()
    }

    /**
     * Finds the Mine tab's fragment; single() fails unless exactly one is attached.
     */
    private fun mine(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    @Test
    fun registerLoginLogoutLoginAgainDelete() {
        // Storage permissions are granted up front, so the gated conversion can continue to
        // FileChooserActivity.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

        // 未登录时点首页的转换按钮：先去注册登录，成功后继续原来的操作（选择文件）
        home.binding.btnPdf2word.performClick()
        loginScreen(main) { login ->
            val register = login.supportFragmentManager.findFragmentByTag("register") as XbqRegisterFragment
            register.binding.etUserName.setText(user)
            register.binding.etPassword.setText("pw123456")
            register.binding.etPasswordConfirm.setText("pw123456")
            register.binding.ckbReadPrivacyAlready.isChecked = true
            register.binding.btnRegister.performClick()
        }
        // After the login result, the interrupted PDF-to-Word action carries on and opens the file
        // chooser.
        assertEquals(FileChooserActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)

        // Menu item 2 of the bottom navigation is the Mine tab, as the MineFragment lookup below
        // relies on.
        main.binding.bottomnav.selectedItemId = main.binding.bottomnav.menu.getItem(2).itemId
        idle()
        var mine = mine(main)
        assertEquals("用户名：$user", mine.binding.tvUserName.text.toString())
        assertEquals("普通用户", mine.binding.tvUserType.text.toString())
        assertEquals(View.GONE, mine.binding.notLogin1.visibility)
        // 记住的密码加密存储，下次启动时仍能读回来自动登录
        assertNotEquals("pw123456", SPUtils.getInstance("user_data").getString("remember_password"))
        assertEquals("pw123456", mine.userCache.userPassword!!.password)
        // 测试自己付款买下永久会员，再登录时我的页面显示会员功能
        val api = (mine.userRepository as UserRepositoryImpl).commonApi
        // The order is placed through the repository's API directly and then marked paid on the
        // server, so the account holds a permanent VIP without going through any pay screen.
        val order = runBlocking { api.confirmOrder(ConfirmOrderDto("DOC_CONVERT_FOREVER", PayTypeEnum.WXPAY_APP, null, null, null, null)) }
        TestApp.server.markOrderPaid(order.data.orderNo)

        // 退出登录
        mine.binding.btnExit.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the dialog's positive button logs out, and the Mine tab switches to its
        // not-logged-in view.
        assertFalse(mine.userCache.isLogin())
        assertEquals(View.VISIBLE, mine.binding.notLogin1.visibility)

        // 再启动（隐私政策已同意过）：欢迎页不会把退出的用户登录回来
        SPUtils.getInstance().put("HAS_SHOW_PRIVACY", true)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities() // 欢迎页在网络请求之后才打开首页，先前打开的文件选择不算
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        var next: Intent? = null
        // The welcome screen's start may be recorded on the application or on the activity itself,
        // so both are polled.
        TestApp.waitUntil { next = app.nextStartedActivity ?: shadowOf(welcome).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        again.binding.bottomnav.selectedItemId = again.binding.bottomnav.menu.getItem(2).itemId
        idle()
        mine = mine(again)
        assertFalse(mine.userCache.isLogin())
        assertEquals(View.VISIBLE, mine.binding.notLogin.visibility) // 未登录
        assertEquals(View.GONE, mine.binding.tvUserName.visibility)

        // 再登录：退出后不再记住用户名密码，重新输入
        mine.binding.notLogin1.performClick()
        loginScreen(again) { login ->
            (login.supportFragmentManager.findFragmentByTag("register") as XbqRegisterFragment).binding.btnGoLogin.performClick()
            idle()
            val page = login.supportFragmentManager.findFragmentByTag("login") as XbqLoginFragment
            // An empty user name shows that logging out also dropped the remembered credentials.
            assertEquals("", page.binding.etUserName.text.toString())
            page.binding.etUserName.setText(user)
            page.binding.etPassword.setText("pw123456")
            page.binding.ckbReadPrivacyAlready.isChecked = true
            page.binding.btnLogin.performClick()
        }
        assertEquals("用户名：$user", mine.binding.tvUserName.text.toString())
        // The permanent order paid before logout now shows as VIP once the same account logs in
        // again.
        assertEquals("VIP用户[永久有效]", mine.binding.tvUserType.text.toString())

        // 注销帐号：我的页面的「注销帐号」按钮
        val buttons = mine.binding.recyclerview
        val pos = (buttons.adapter as MineButtonAdapter).data.indexOfFirst { it.buttonId == XbqMineFragment.BUTTON_DELETE_ACCOUNT }
        // The delete button may be off screen; scrolling and letting 100 ms pass binds its view
        // holder, and the !! fails if it still isn't laid out.
        buttons.scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        buttons.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
        val dlg = mine.childFragmentManager.findFragmentByTag("delete_self_account") as XbqDeleteAccountFragment
        dlg.binding.etPassword.setText("pw123456")
        dlg.binding.btnDeleteAccount.performClick()
        // Deletion logs the user out once the server answers, so the test waits for that state.
        TestApp.waitUntil { !mine.userCache.isLogin() }
        assertEquals(View.VISIBLE, mine.binding.notLogin1.visibility)
        // Logging in as the deleted user now fails with the server's wrong-credentials message.
        assertEquals("用户名或密码错误", runBlocking { mine.userRepository.login(user, "pw123456") }.message)
    }

    @Test
    fun wrongPasswordIsRefusedWithServerMessage() {
        val login = Robolectric.buildActivity(XbqLoginActivity::class.java,
            XbqLoginActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get()
        val page = login.supportFragmentManager.findFragmentByTag("login") as XbqLoginFragment
        // The account is registered with a different password first, so the refusal comes from a
        // wrong password rather than an unknown user.
        runBlocking { page.userRepository.register(user, "right") }
        page.binding.etUserName.setText(user)
        page.binding.etPassword.setText("wrong")
        page.binding.ckbReadPrivacyAlready.isChecked = true
        page.binding.btnLogin.performClick()
        TestApp.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("用户名或密码错误", TestApp.lastToast())
        // On a refused login the screen stays open, so the user can retry.
        assertFalse(login.isFinishing)
    }

    @Test
    fun registerWithDifferentPasswordsKeepsButtonDisabled() {
        val login = Robolectric.buildActivity(XbqLoginActivity::class.java,
            XbqLoginActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        val page = login.supportFragmentManager.findFragmentByTag("register") as XbqRegisterFragment
        // The register button starts disabled and, as the steps below show, is enabled only once
        // both password fields match.
        assertFalse(page.binding.btnRegister.isEnabled)
        page.binding.etUserName.setText(user)
        page.binding.etPassword.setText("one")
        page.binding.etPasswordConfirm.setText("two")
        page.binding.ckbReadPrivacyAlready.isChecked = true
        assertFalse(page.binding.btnRegister.isEnabled)
        page.binding.etPasswordConfirm.setText("one")
        assertTrue(page.binding.btnRegister.isEnabled)
    }
}
