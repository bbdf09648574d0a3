/*
 * Builds a non-cancelable dialog around an ad view from a layout, with a dismiss-only "取消" button
 * and a "退出应用" button.
 */
package com.solneto.xbqsdk.ad.csj

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import com.solneto.xbqsdk.R

class TpDialog {
    companion object {
        const val TAG = "TpDialog"
        /**
         * 显示插屏广告的对话框，点击“退出应用”时回调
         *
         * @param onExitApp 点击“退出应用”的回调
         */
        fun show(activity: Activity, onExitApp: (()->Unit)?) {
            val view = LayoutInflater.from(activity).inflate(R.layout.xbqad_dlg_tp, null, false)
            val adView = view.findViewById<TTExpressCpView>(R.id.adview)
            adView!!.init(activity)
            // Because the dialog is not cancelable, the two buttons are the only way to close it;
            // onExitApp runs only when it is non-null.
            AlertDialog.Builder(activity).setView(view).setNegativeButton("取消") { _, _ -> }.setPositiveButton("退出应用") { _, _ -> onExitApp?.invoke() }.setCancelable(false).show()
        }
    }
}
