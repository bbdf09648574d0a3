/*
 * Shows Alipay and WeChat pay buttons whose visibility depends on backend config and installed
 * apps, and reports a tap to the parent through the Fragment Result API under
 * KEY_CLICK_PAY_BUTTON, carrying the pay type's enum name. onViewCreated sets visibility first,
 * then wires debounced click handlers. A WeChat tap first checks the pay environment and
 * installation, showing a toast when either is missing, and then sends the result whichever branch
 * ran.
 */
package com.solneto.xbqsdk.core.pay

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.databinding.XbqFragmentPayButtonsBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.click.onDebouncedClick

import com.solneto.xbqsdk.component.activity.VBFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(VBFragment::class)
class XbqPayButtonFragment : Hilt_XbqPayButtonFragment<XbqFragmentPayButtonsBinding>() {
    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    fun isWxInstall(): Boolean {
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    fun isAlipayInstall(): Boolean {
        return AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
    }

    private var paytype: PayTypeEnum = PayTypeEnum.ALIPAY_APP

    /**
     * 是否显示支付宝支付
     */
    private var showAlipay = true

    /**
     * 是否显示微信支付
     */
    private var showWxPay = true

    /**
     * 自动显示[双支付按钮]的可见性
     * （根据后台配置是否禁用支付宝，是否保存了微信appid，以及手机上是否安装了微信来判断）
     */
    fun autoShowDoublePayButtonVisibility() {
        //微信、支付宝都可用时，默认是支付宝支付
        //只有支付宝可用时，默认是支付宝支付
        //只有微信可用时，默认是微信支付
        //微信和支付宝都不可用时，默认是支付宝支付
        showAlipay = !userCache.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
        // WeChat pay needs both a configured app id and the installed app, e.g. an app id with no
        // installed app hides the button.
        showWxPay = !TextUtils.isEmpty(userCache.getConfig(SysConfigEnum.WX_APPID)) && isWxInstall()
        // Alipay wins whenever it is shown; WeChat is chosen only when it alone is available, and
        // with neither the default stays Alipay.
        paytype = if (showAlipay) PayTypeEnum.ALIPAY_APP else if (showWxPay) PayTypeEnum.WXPAY_APP else PayTypeEnum.ALIPAY_APP

        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        binding.btnAlipay.visibility = if (showAlipay) View.VISIBLE else View.GONE
        binding.btnWxPay.visibility = if (showWxPay) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoShowDoublePayButtonVisibility()
        binding.btnAlipay.onDebouncedClick {
            alipay()
        }
        binding.btnWxPay.onDebouncedClick {
            wxPay()
        }
    }

    fun wxPay() {
        // Returns either ENV_RESULT_PAY_OK or a failure message, which the toast below shows with
        // a suffix.
        val wxPayEnv = wxEnvChecker.checkWxPayEnv()
        if (WxEnvChecker.ENV_RESULT_PAY_OK == wxPayEnv) {
            if (isWxInstall()) {
                // Passes paytype from autoShowDoublePayButtonVisibility, which is Alipay whenever
                // Alipay is shown, not necessarily WXPAY_APP.
                payClickListener?.let {
                    it(paytype)
                }
            } else {
                ToastUtils.showShort("您的设备上没有安装微信，无法使用微信支付。")
            }
        } else {
            ToastUtils.showShort(wxPayEnv + ",无法使用微信支付")
        }
        // Sent after the checks in every case, so the parent learns of a WeChat tap even when a
        // toast reported that WeChat pay is unavailable.
        setFragmentResult(KEY_CLICK_PAY_BUTTON, bundleOf(PARAM_PAY_TYPE to PayTypeEnum.WXPAY_APP.name))
    }

    fun alipay() {
        // Alipay needs no local check here; the parent decides how to proceed from the reported
        // type.
        setFragmentResult(KEY_CLICK_PAY_BUTTON, bundleOf(PARAM_PAY_TYPE to PayTypeEnum.ALIPAY_APP.name))
    }

    private var payClickListener: ((paytype: PayTypeEnum) -> Unit)? = null

    companion object{
        const val KEY_CLICK_PAY_BUTTON = "clickPayButton"
        const val PARAM_PAY_TYPE          = "clickPayButton"
    }
}
