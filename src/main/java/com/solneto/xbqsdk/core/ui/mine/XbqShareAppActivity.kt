/*
 * Shows a page for sharing the app. It sets up the ad view, makes back navigation close the page,
 * and makes the share button hand the app's APK file to ShareFileUtils. It also fills the image
 * view with a QR code built from a value in the user config.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.solneto.xbqsdk.databinding.XbqActivityShareAppBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.createQRCode
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class XbqShareAppActivity : Hilt_XbqShareAppActivity<XbqActivityShareAppBinding>() {

    /**
     * Hilt fills this field inside the generated base class's onCreate, so it is ready once
     * super.onCreate has returned.
     */
    @Inject
    lateinit var userCache: UserCache


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adview.init("XbqShareAppActivity", this)
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.btShare.setOnClickListener {
            ShareFileUtils.shareApkFile(this)
        }

        // 生成二维码
        val qrBitmap = createQRCode(
            userCache.getConfig(SysConfigEnum.APP_DOWNLOAD_URL.name, AppUtils.getAppName()),
            SizeUtils.dp2px(140F),
            SizeUtils.dp2px(140F)
        )
        // The QR text comes from getConfig, looked up under the APP_DOWNLOAD_URL enum name with
        // the app name as the second argument, and the bitmap is 140dp square converted to pixels.
        binding.imageView.setImageBitmap(qrBitmap)
    }

}
