/*
 * Turns a TextView into a consent line in which the two bracketed titles are tappable links. One
 * opens the user-agreement page and the other opens the privacy-policy page. setup() replaces the
 * view's text and movement method.
 */
package com.solneto.xbqsdk.core.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

class ReadPrivacyTextSetup(val ckb: TextView) {

    fun setup() {
        val context = ckb.context
        val readProtocolText = "已阅读并同意《用户协议》及《隐私政策》"
        val userAgreementTitle = "《用户协议》"
        // Both titles are literal substrings of readProtocolText, so indexOf finds them as long as
        // the strings stay in sync. For example, the prefix is 6 characters, so this span covers
        // [6, 12); the privacy title follows the conjunction and covers [13, 19).
        val userAgreementStartIndex = readProtocolText.indexOf(userAgreementTitle)
        val userAgreementEndIndex = userAgreementStartIndex + userAgreementTitle.length
        val userAgreementClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    XbqWebviewActivity.startUserAgreement()
                }
            }
        val privacyAgreementTitle = "《隐私政策》"
        val privacyAgreementStartIndex = readProtocolText.indexOf(privacyAgreementTitle)
        val privacyAgreementEndIndex = privacyAgreementStartIndex + privacyAgreementTitle.length
        val privacyAgreementClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    XbqWebviewActivity.startPrivacy()
                }
            }
        val ssb = SpannableString(readProtocolText)
        ssb.setSpan(
            userAgreementClickableSpan,
            userAgreementStartIndex,
            userAgreementEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ssb.setSpan(
            privacyAgreementClickableSpan,
            privacyAgreementStartIndex,
            privacyAgreementEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ckb.text = ssb
        // LinkMovementMethod routes touch events to the ClickableSpans; without it the titles
        // would not respond to taps.
        ckb.movementMethod = LinkMovementMethod.getInstance()
    }


}
