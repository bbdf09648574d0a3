/*
 * Shows a dialog that cannot be cancelled and lets the user buy VIP, watch an ad or cancel, with
 * each button running its optional callback. When the config says not to show this dialog, the
 * buy-VIP callback runs at once instead.
 */
package com.solneto.xbqsdk.ad.csj

import android.app.AlertDialog
import android.content.Context

import com.solneto.xbqsdk.ad.utils.XbqAdConfig

class JlspTipDialog(val context: Context) {

    var onBuyVip: (() -> Unit)? = null
    var onLookVideo: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    fun showTip(msg: String) {
        if (XbqAdConfig.showJlsp()) {
            AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton("购买会员") { _, _ -> onBuyVip?.invoke() }
                .setNegativeButton("观看广告") { _, _ -> onLookVideo?.invoke() }
                .setNeutralButton("取消") { _, _ -> onCancel?.invoke() }
                .setCancelable(false)
                .show()
        } else {
            onBuyVip?.invoke()
        }
    }

}
