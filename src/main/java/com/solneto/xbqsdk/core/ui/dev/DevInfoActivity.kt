/*
 * Shows a developer info screen with a text report and controls for logging. The report covers
 * display metrics, app identity and signing hashes, the results of the WeChat environment checks
 * and the server config from the user cache, and the menu can share that text. Two checkboxes
 * switch LogUtils console and file logging on and off. Each change is applied to the live LogUtils
 * config and also saved to the "logConfig" preferences. A button opens XbqLogActivity.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.content.res.Resources
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.pay.WxEnvChecker
import com.solneto.xbqsdk.databinding.XbqActivityDevInfoBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.DpiUtils
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class DevInfoActivity : Hilt_DevInfoActivity<XbqActivityDevInfoBinding>() {

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvInfo.text = getDevEnvironment()
        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
        binding.titlebar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_copy -> {
                    ShareFileUtils.shareText(this, binding.tvInfo.text.toString())
                }
            }
            // Returns true for every menu item, not only action_copy, so each click counts as
            // handled.
            true
        }

        val config = LogUtils.getConfig()
        // The checkboxes are filled from the current LogUtils config before their listeners are
        // attached, so this setup writes nothing to the preferences.
        binding.ckLogEnable.isChecked = config.isLogSwitch
        binding.ckLogFileEnable.isChecked = config.isLog2FileSwitch

        binding.ckLogEnable.setOnCheckedChangeListener { _, isChecked ->
            LogUtils.getConfig().isLogSwitch = isChecked
            // Changes the running logger and also stores the choice under "enableLog" in the
            // "logConfig" preferences file.
            SPUtils.getInstance("logConfig").put("enableLog", isChecked)
        }
        binding.ckLogFileEnable.setOnCheckedChangeListener { _, isChecked ->
            LogUtils.getConfig().isLog2FileSwitch = isChecked
            // Same pattern as above, for file logging under the key "enableLog2File".
            SPUtils.getInstance("logConfig").put("enableLog2File", isChecked)
        }

        binding.btnViewLog.onDebouncedClick {
            ActivityUtils.startActivity(XbqLogActivity::class.java)
        }
    }

    fun getDevEnvironment(): String {
        val sb = StringBuilder()
        // A new BaseDto is created only to read its appMarket and agencyChannel values for the
        // report.
        val baseDto = BaseDto()

        ScreenUtils.getScreenDensityDpi()
        ScreenUtils.getScreenDensity()
        sb.append("\n手机DPI：${ScreenUtils.getScreenDensityDpi()},xdpi=${Resources.getSystem().displayMetrics.xdpi},ydpi=${Resources.getSystem().displayMetrics.ydpi}")
        sb.append("\n手机分辨率：${DpiUtils.getScreenResolution(this)}")

        sb.append("\n应用名称：" + AppUtils.getAppName())
        sb.append("\n包名：" + AppUtils.getAppPackageName())
        sb.append("\n版本名：" + AppUtils.getAppVersionName())
        sb.append("\n版本号：" + AppUtils.getAppVersionCode())
        sb.append("\n内部版本号：" + XbqSdk.innerVersion)
        sb.append("\n市场：" + baseDto.appMarket)
        sb.append("\n渠道：" + baseDto.agencyChannel)

        // Looked up by name, so the build time line is added only when a string resource called
        // app_build_time exists; the lookup gives 0 when it does not.
        val resId = ResourceUtils.getStringIdByName("app_build_time")
        if (resId > 0) {
            sb.append("\n发布时间：${resources.getText(resId)}")
        }

        // The MD5 signatures are joined with ", ", then colons are removed and the text is
        // lowercased, for example "AB:CD" becomes "abcd"; SHA1 and SHA256 keep the library's
        // format.
        val md5 = AppUtils.getAppSignaturesMD5().joinToString().replace(":", "").lowercase()
        sb.append("\nMD5签名：$md5")
        sb.append("\nSHA1签名：" + AppUtils.getAppSignaturesSHA1().joinToString())
        sb.append("\nSHA256签名：" + AppUtils.getAppSignaturesSHA256().joinToString())

        sb.append("\n微信开发环境：${wxEnvChecker.checkWxEnv()}")
        sb.append("\n微信支付环境：${wxEnvChecker.checkWxPayEnv()}")

        sb.append("\n微信AppID：${userCache.getConfig(SysConfigEnum.WX_APPID)}")
        // Dumps the whole cached config collection as JSON, which includes the WX_APPID entry
        // printed on the line above.
        sb.append("\nConfig：\n" + GsonUtils.toJson(userCache.configs))

        return sb.toString()
    }
}
