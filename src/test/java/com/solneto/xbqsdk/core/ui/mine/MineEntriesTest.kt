/*
 * Opens each entry on the Mine tab of a freshly built MainActivity and checks where it leads. The
 * entries are the agreement and privacy web pages, feedback, the share-app QR code, About with its
 * hidden developer screen and log viewer, and settings with logout. setUp builds MainActivity,
 * selects bottom-navigation item 2 and keeps its MineFragment. tapMineButton finds an entry by its
 * button id in the list adapter, scrolls it into view and clicks its bound row. opened then idles
 * the main looper, takes the activity the app started, checks its class and builds it from that
 * intent, so each step consumes exactly one started activity.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.dev.XbqLogActivity
import com.solneto.xbqsdk.core.ui.dev.XbqLogInfoFragment
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity
import com.valvolio.docconvertandroidu2.MainActivity
import com.valvolio.docconvertandroidu2.TestApp
import com.valvolio.docconvertandroidu2.ui.MineFragment
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MineEntriesTest {
    private val user = "m" + System.nanoTime()
    private lateinit var main: MainActivity
    private lateinit var mine: MineFragment

    @Before
    fun setUp() {
        TestApp.pointAtServer()
        Utils.init(RuntimeEnvironment.getApplication()) // utilcode 的 ActivityUtils 跟随本测试的 app
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomnav.selectedItemId = main.binding.bottomnav.menu.getItem(2).itemId
        idle()
        mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity the app started last, built from its intent (checked to be [type]). */
    private fun <T : Activity> opened(type: Class<T>): T {
        // Idling first lets a start posted by the click reach the started-activity queue.
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun tapMineButton(buttonId: String) {
        val list = mine.binding.recyclerview
        // An unknown id gives -1 from indexOfFirst, and the view holder lookup below then fails on
        // !!.
        val pos = (list.adapter as MineButtonAdapter).data.indexOfFirst { it.buttonId == buttonId }
        list.scrollToPosition(pos)
        // Letting 100 ms of looper time pass lets the scroll lay out the row so its view holder
        // exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    private fun assertWebPage(title: String, baseUrl: String) {
        val page = opened(XbqWebviewActivity::class.java)
        assertEquals(title, page.binding.titlebar.title.toString())
        val url = shadowOf(page.binding.webview).lastLoadedUrl
        // The loaded URL must be the configured base with an "n" query parameter; the URL is also
        // the assertion message.
        assertTrue(url, url.startsWith("$baseUrl?n="))
        // Fetches the page from the test server and checks that its HTML title matches the screen
        // title.
        assertTrue(URL(url).readText().contains("<title>$title</title>"))
    }

    @Test
    fun userAgreementAndPrivacyPages() {
        tapMineButton(XbqMineFragment.BUTTON_USER_AGREEMENT)
        assertWebPage("用户协议", XbqSdk.userAgreementUrl)
        tapMineButton(XbqMineFragment.BUTTON_PRIVACY)
        assertWebPage("隐私政策", XbqSdk.privacyUrl)
    }

    @Test
    fun feedbackReachesServerAndEmptyIsRefused() {
        // Feedback is sent under a logged-in user, whose name then identifies this test's entry
        // among the server's feedbacks.
        runBlocking { mine.userRepository.registerAndLogin(user, "pw") }
        tapMineButton(XbqMineFragment.BUTTON_FEED_BACK)
        val page = opened(XbqFeedbackActivity::class.java)
        page.binding.btnSubmit.performClick()
        idle()
        // An empty submit only sets a field error: the screen stays open and the server receives
        // nothing from this user.
        assertEquals("内容不能为空", page.binding.etContent.error)
        assertFalse(page.isFinishing)
        assertTrue(TestApp.server.feedbacks().none { it["userName"] == user })

        page.binding.etTitle.setText("建议")
        page.binding.etContent.setText("希望支持更多格式")
        page.binding.etContactPhone.setText("13800000000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // 防重复点击的间隔
        page.binding.btnSubmit.performClick()
        TestApp.waitUntil { page.isFinishing }
        // single() requires exactly one feedback from this user, so the earlier empty submit must
        // not have sent a second one.
        val sent = TestApp.server.feedbacks().single { it["userName"] == user }
        assertEquals("希望支持更多格式", sent["content"])
        assertEquals("13800000000", sent["contactPhone"])
    }

    @Test
    fun shareAppQrCodeDecodesToDownloadUrl() {
        // Fetching the configs first gives the share screen the download URL that it encodes.
        runBlocking { mine.userRepository.configs() }
        tapMineButton(XbqMineFragment.BUTTON_SHARE_APP)
        val page = opened(XbqShareAppActivity::class.java)
        val qr = (page.binding.imageView.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        // Decodes the bitmap's pixels with ZXing, checking that the QR code holds the server's
        // docconvert download page.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(TestApp.server.baseUrl() + "xbqstatic/download/docconvert.html", text)

        page.binding.btShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun aboutOpensDevInfoAndLogList() {
        tapMineButton(XbqMineFragment.BUTTON_ABOUT)
        val about = opened(XbqAboutActivity::class.java)
        assertEquals("版本号: 1", about.binding.tvAppVersion.text.toString())
        repeat(4) { about.binding.iconApp.performClick() }
        // Four taps start nothing, so the fifth tap below opens the developer info screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // 真机上的应用都有签名（开发者信息页显示签名摘要），Robolectric 的包信息里没有
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(Signature("0102"))) }
        about.binding.iconApp.performClick()

        val dev = opened(DevInfoActivity::class.java)
        assertTrue(dev.binding.tvInfo.text.contains("包名：com.dlmi.doctopdf"))
        // Log files are enabled only if they are off, so the click doesn't turn them off when they
        // are already on.
        if (!dev.binding.ckLogFileEnable.isChecked) dev.binding.ckLogFileEnable.performClick()
        val line = "log written by the test " + System.nanoTime()
        LogUtils.e(line)
        // Writing to the log file is asynchronous, so the test polls until some log file contains
        // the unique line.
        TestApp.waitUntil { LogUtils.getLogFiles().any { it.readText().contains(line) } }
        dev.binding.ckLogFileEnable.performClick()
        // The greatest file by path ordering is taken as the one the log viewer's first tab should
        // name.
        val file = LogUtils.getLogFiles().maxOf { it }

        dev.binding.btnViewLog.performClick()
        val logs = opened(XbqLogActivity::class.java)
        assertEquals(file.name, logs.binding.tabs.getTabAt(0)!!.text.toString())
        // The fragment's view may not exist yet, so view is checked before binding is read while
        // waiting for the line to load.
        TestApp.waitUntil {
            logs.supportFragmentManager.fragments.filterIsInstance<XbqLogInfoFragment>()
                .any { it.view != null && it.binding.logtext.text.contains(line) }
        }
    }

    @Test
    fun settingsAndOtherSettings() {
        runBlocking { mine.userRepository.registerAndLogin(user, "pw") }
        // The login happened outside the UI, so the Mine tab is told to reload its user data
        // before the settings screen opens.
        mine.resetUserData()
        tapMineButton(XbqMineFragment.BUTTON_SETTING)
        val settings = opened(XbqSettingActivity::class.java)
        val buttons = settings.binding.recyclerview
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The settings row at position 2 opens the About screen.
        buttons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        opened(XbqAboutActivity::class.java)

        settings.binding.btnOtherSetting.performClick()
        val other = opened(OtherSettingActivity::class.java)
        assertTrue(other.binding.tvBatteryOptimizeDesc.text.contains(AppUtils.getAppName()))
        other.binding.btnSetBackgroundPermisson.performClick()
        // The background-permission button sends the user to the app's system details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(other).nextStartedActivity.action)

        assertEquals(View.VISIBLE, settings.binding.btnLoginOut.visibility)
        settings.binding.btnLoginOut.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(mine.userCache.isLogin())
        // After logout, the settings screen hides its logout button, and the Mine tab also shows
        // its not-logged-in view.
        assertEquals(View.GONE, settings.binding.btnLoginOut.visibility)
        assertEquals(View.VISIBLE, mine.binding.notLogin1.visibility) // 我的页面收到 UserInfoChanged
    }
}
