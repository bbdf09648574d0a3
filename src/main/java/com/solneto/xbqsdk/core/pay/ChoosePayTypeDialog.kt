/*
 * Lets the user pick one of two payment types in a non-cancelable dialog and passes the confirmed
 * PayTypeEnum to the listener from setPayClickListener. The public methods return the dialog, so
 * calls can be chained before it is shown. On creation, initBinding inflates the view and
 * recomputes the visible buttons and default choice from userCache and installed apps. It then
 * syncs the check icons and wires the buttons. Unless both types are visible, the dialog dismisses
 * itself at once and reports the current choice without a tap.
 */
package com.solneto.xbqsdk.core.pay

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqDlgChoosePayTypeBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.click.onDebouncedClick
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class ChoosePayTypeDialog : Hilt_ChoosePayTypeDialog() {
    lateinit var binding: XbqDlgChoosePayTypeBinding
    /**
     * Current selection. Null means none is chosen, and confirm then only shows a toast. It starts
     * as ALIPAY_APP.
     */
    private var paytype: PayTypeEnum? = PayTypeEnum.ALIPAY_APP
    private var showWxPay: Boolean = true
    private var showAlipay: Boolean = true
    private var payClickListener: ((PayTypeEnum) -> Unit)? = null

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    /**
     * Checks whether the package with this name is installed. Confirm checks it again before
     * reporting WXPAY_APP.
     */
    fun isWxInstall(): Boolean {
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    fun isAlipayInstall(): Boolean {
        return AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
    }


    /**
     * Sets the flags and the choice without touching the view. With Alipay enabled, wx pay shows
     * only if the AppID is set, its package is installed and the Alipay package is not; for
     * example, with both installed only Alipay shows. initBinding recomputes both flags later with
     * the other method.
     */
    fun autoSetPayButtonVisibility(): ChoosePayTypeDialog {
        showAlipay = !userCache.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
        showWxPay = !TextUtils.isEmpty(userCache.getConfig(SysConfigEnum.WX_APPID)) &&
                !(showAlipay && (!isWxInstall() || isAlipayInstall()))

        if (showAlipay) {
            paytype = PayTypeEnum.ALIPAY_APP
        } else if (showWxPay) {
            paytype = PayTypeEnum.WXPAY_APP
        }
        return this
    }

    /**
     * Writes to binding, so it must run after initBinding has inflated it. With neither type
     * shown, the choice still falls back to ALIPAY_APP.
     */
    fun autoShowDoublePayButtonVisibility(): ChoosePayTypeDialog {
        showAlipay = !userCache.getConfigBoolean(SysConfigEnum.DISABLE_ALIPAY)
        val enable = !TextUtils.isEmpty(userCache.getConfig(SysConfigEnum.WX_APPID))
        showWxPay = enable && isWxInstall()

        paytype = if (showAlipay) {
            PayTypeEnum.ALIPAY_APP
        } else if (showWxPay) {
            PayTypeEnum.WXPAY_APP
        } else {
            PayTypeEnum.ALIPAY_APP
        }

        binding.btnAlipay.isVisible = showAlipay
        binding.btnWxPay.isVisible = showWxPay
        return this
    }

    /**
     * Changes only the fields. It clears the choice if that choice was Alipay, so a hidden type
     * never stays selected.
     */
    fun hideAlipay(): ChoosePayTypeDialog {
        showAlipay = false
        if (paytype == PayTypeEnum.ALIPAY_APP) {
            paytype = null
        }
        return this
    }

    fun hideWxPay(): ChoosePayTypeDialog {
        showWxPay = false
        if (paytype == PayTypeEnum.WXPAY_APP) {
            paytype = null
        }
        return this
    }

    fun chooseWxPay(): ChoosePayTypeDialog {
        paytype = PayTypeEnum.WXPAY_APP
        return this
    }

    fun chooseAliPay(): ChoosePayTypeDialog {
        paytype = PayTypeEnum.ALIPAY_APP
        return this
    }

    fun setPayClickListener(listener: (PayTypeEnum) -> Unit): ChoosePayTypeDialog {
        this.payClickListener = listener
        return this
    }

    /**
     * The unselected icon is made invisible rather than gone, so the layout keeps its space.
     */
    private fun checkWxPay() {
        paytype = PayTypeEnum.WXPAY_APP
        binding.alipayCheckIcon.isInvisible = true
        binding.alipayCheckIcon.setImageResource(R.drawable.xbq_ic_checkbox_unchecked)
        binding.wxpayCheckIcon.isVisible = true
        binding.wxpayCheckIcon.setImageResource(R.drawable.xbq_ic_checkbox_checked)
    }

    private fun checkAlipay() {
        paytype = PayTypeEnum.ALIPAY_APP
        binding.alipayCheckIcon.isVisible = true
        binding.alipayCheckIcon.setImageResource(R.drawable.xbq_ic_checkbox_checked)
        binding.wxpayCheckIcon.isInvisible = true
        binding.wxpayCheckIcon.setImageResource(R.drawable.xbq_ic_checkbox_unchecked)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initBinding()
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        // Back presses and outside touches don't close it. It closes only through confirm or the
        // auto-dismiss below.
        isCancelable = false
        return builder.create()
    }

    private fun initBinding() {
        binding = XbqDlgChoosePayTypeBinding.inflate(layoutInflater)
        autoShowDoublePayButtonVisibility()
        binding.btnAlipay.onDebouncedClick {
            checkAlipay()
        }
        binding.btnWxPay.onDebouncedClick {
            checkWxPay()
        }
        binding.btnPayConfirm.onDebouncedClick {
            if (paytype == null) {
                ToastUtils.showShort("请选择支付方式")
            } else if (paytype == PayTypeEnum.WXPAY_APP) {
                // Any result other than ENV_RESULT_PAY_OK is shown in the toast, and the dialog
                // stays open.
                val result = wxEnvChecker.checkWxPayEnv()
                if (result == WxEnvChecker.ENV_RESULT_PAY_OK) {
                    if (this.isWxInstall()) {
                        dismiss()
                        payClickListener?.invoke(paytype!!)
                    } else {
                        ToastUtils.showShort("您的设备上没有安装微信，无法使用微信支付。")
                    }
                } else {
                    ToastUtils.showShort("$result,无法使用微信支付")
                }
            } else {
                dismiss()
                payClickListener?.invoke(paytype!!)
            }
        }
        // Matches the check icons to the initial choice. With null they keep their layout state.
        when (paytype) {
            PayTypeEnum.WXPAY_APP -> {
                checkWxPay()
            }

            PayTypeEnum.ALIPAY_APP -> {
                checkAlipay()
            }

            else -> {

            }

        }
        // 只有一种支付方式可用时，不再让用户选择，直接支付
        if (!showAlipay || !showWxPay) {
            // This also runs when both types are hidden, and then reports the ALIPAY_APP fallback.
            // It happens inside onCreateDialog, before the dialog is shown.
            dismissAllowingStateLoss()
            if (paytype != null) {
                payClickListener?.invoke(paytype!!)
            }
        }
    }

    override fun onDestroy() {
        // Drops the caller's callback so the fragment no longer holds it.
        payClickListener = null
        super.onDestroy()
    }
}
