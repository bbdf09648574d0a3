/*
 * Shows two old-VIP dialogs, both skipped for new-package builds only where the tip checks
 * isNewPackage. The tip dialog is rate-limited by a counter in SharedPreferences. The recover
 * dialog checks the typed credentials, calls the recovery API off the main thread, then saves the
 * returned features and reports back through a callback.
 */
package com.valvolio.docconvertandroidu2.oldversionvip

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.databinding.DialogOldVersionVipTipBinding
import com.valvolio.docconvertandroidu2.databinding.DialogRecoverVipBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.docconvert.dto.RecoverOldVipDto
import com.solneto.xbqsdk.util.ext.value
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The NEW_PACKAGE meta-data flag marks builds that never had the old VIP scheme
fun isNewPackage(): Boolean {
    // The meta-data value must equal the exact string "true". Any other value gives false.
    return MetaDataUtils.getMetaDataInApp("NEW_PACKAGE") == "true"
}

/**
 * foreceShow skips the three-show limit but not the new-package check.
 */
fun Context.showOldVersionVipTip(foreceShow: Boolean = false) {
    if (isNewPackage()) return
    val sp = SPUtils.getInstance()
    val count = sp.getInt("OldVipTipCount", 0)
    // Stored counts 0, 1 and 2 pass, so the tip shows on three calls unforced. A forced call still
    // increments, for example from 5 to 6.
    if (count<3 || foreceShow){
        sp.put("OldVipTipCount", count + 1)
        val b = DialogOldVersionVipTipBinding.inflate(LayoutInflater.from(this))
        val d = AlertDialog.Builder(this)
            .setView(b.root)
            .setCancelable(false)
            .create()
        b.btnOk.setOnClickListener {
            d.dismiss()
        }
        // A transparent window lets the inflated layout's own background show.
        d.window?.setBackgroundDrawableResource(android.R.color.transparent)
        d.show()
    }
}

fun FragmentActivity.showRecoverVipDialog(userCache: UserCache, docConvertApi: DocConvertApi, onRecoverSuccessCallback: () -> Unit) {
    val b = DialogRecoverVipBinding.inflate(layoutInflater)
        val d = AlertDialog.Builder(this)
            .setView(b.root)
            .create()
        // Each tap starts its own coroutine in lifecycleScope, tied to the activity's lifecycle.
        b.btnRecoverVip.setOnClickListener {
            lifecycleScope.launch {
                val userName = b.etUserName.value()
                val password = b.etPassword.value()

                // The user name is checked before the password. A null or empty field shows a
                // toast and stops before any network call.
                if (userName.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入用户名")
                    return@launch
                } else if (password.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入密码")
                    return@launch
                }

                // The request runs on IO, and the code resumes on lifecycleScope's main dispatcher
                // for UI work.
                val res = withContext(Dispatchers.IO) {
                    docConvertApi.recover_old_vip_by_userpassword(RecoverOldVipDto(userName, password))
                }
                if (res.ok()) {
                    // Features are saved before the dialog closes and before the callback runs, so
                    // the callback sees the updated cache.
                    userCache.saveUserFeatures(res.data)
                    ToastUtils.showShort("会员恢复成功")
                    d.dismiss()
                    onRecoverSuccessCallback.invoke()
                } else {
                    // On failure the dialog stays open and the server message appears in a
                    // snackbar on it.
                    SnackbarUtils.with(b.root)
                        .setMessage(res.message)
                        .setBgColor(resources.getColor(R.color.colorSecondary))
                        .setDuration(SnackbarUtils.LENGTH_SHORT)
                        .show(true)
                }
            }
        }
        d.show()
}
