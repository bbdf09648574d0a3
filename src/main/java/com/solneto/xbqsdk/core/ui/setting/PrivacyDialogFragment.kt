/*
 * Builds a non-cancelable consent dialog whose message contains two tappable titles, one for the
 * privacy policy and one for the user agreement. initBinding runs from onCreateDialog, so the
 * binding exists before the AlertDialog takes its root view. Agree and reject both dismiss and
 * then call the host's optional callback. The callbacks are plain fields, so after recreation they
 * are null and the buttons only dismiss.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.databinding.XbqDlgPrivacyAgreementBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_PrivacyDialogFragment on top of DialogFragment, and this class extends it.
 */
@AndroidEntryPoint(DialogFragment::class)
class PrivacyDialogFragment : Hilt_PrivacyDialogFragment() {
    lateinit var binding: XbqDlgPrivacyAgreementBinding
    var onAgree: (() -> Unit)? = null
    var onReject: (() -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initBinding()
        val builder = AlertDialog.Builder(requireContext())
        isCancelable = false

        builder.setView(binding.root)
        return builder.create()
    }

    private fun initBinding() {
        binding = XbqDlgPrivacyAgreementBinding.inflate(layoutInflater)

        val content: CharSequence =
            "感谢您使用${AppUtils.getAppName()}软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》、为保证您可以正常使用本软件所有功能，请同意我们的协议。"
        val spannableString = SpannableString(content)

        val clickProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                XbqWebviewActivity.startUserAgreement()
            }
        }
        val clickPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                XbqWebviewActivity.startPrivacy()
            }
        }

        // Both titles are literals inside content, so indexOf finds them. If an edit dropped one,
        // indexOf would return -1 and setSpan would throw.
        val indexPrivacy = content.indexOf("《隐私政策》")
        val indexProtocol = content.indexOf("《用户协议》")
        // The span covers the whole title including both brackets: start plus the title's length
        // of 6 characters.
        spannableString.setSpan(
            clickPrivacy,
            indexPrivacy,
            indexPrivacy + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            clickProtocol,
            indexProtocol,
            indexProtocol + "《用户协议》".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvContent.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        binding.btnAgree.setOnClickListener {
            // This calls dismiss before the callback, the reverse of XbqVipExitDialog's order.
            dismiss()
            onAgree?.invoke()
        }
        binding.btnReject.setOnClickListener {
            dismiss()
            onReject?.invoke()
        }

    }

    /**
     * Clears the callbacks so the destroyed fragment keeps no reference to the host's lambdas.
     */
    override fun onDestroy() {
        onAgree = null
        onReject = null
        super.onDestroy()
    }

}
