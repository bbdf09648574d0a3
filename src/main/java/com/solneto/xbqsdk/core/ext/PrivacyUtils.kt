/*
 * Shows the privacy dialog until the user agrees once, tracked by a SharedPreferences flag.
 * Agreeing stores the flag and then continues; rejecting finishes the activity and exits the app.
 */
package com.solneto.xbqsdk.core.ext

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment

fun FragmentActivity.showPrivacy(onAgree:()->Unit) {
    val hasShowPrivacy = SPUtils.getInstance().getBoolean("HAS_SHOW_PRIVACY",false)
    if(hasShowPrivacy){
        onAgree()
        return
    }
    val fragment = PrivacyDialogFragment()
    // Not cancelable, so only agree or reject closes it.
    fragment.isCancelable = false
    fragment.onAgree = {
        SPUtils.getInstance().put("HAS_SHOW_PRIVACY",true)
        onAgree()
    }
    fragment.onReject = {
        finish()
        AppUtils.exitApp()
    }
    fragment.show(supportFragmentManager,"privacy_dialog")
}
