/*
 * Settings screen that sends the user to system pages. One button asks for the battery
 * optimization exemption. The other opens the library's permission settings without naming any
 * permission. The explanation text inserts the app name twice.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.databinding.XbqActivityOtherSettingBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * With a base class argument, Hilt generates Hilt_OtherSettingActivity, which extends VBActivity,
 * and this class extends that.
 */
@AndroidEntryPoint(VBActivity::class)
class OtherSettingActivity :
    Hilt_OtherSettingActivity<XbqActivityOtherSettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adview.init("OtherSettingActivity", this)
        binding.titlebar.setNavigationOnClickListener { finish() }

        binding.btnSetBatteryWhiteList.setOnClickListener {
            // Passing this single permission points the library at the battery optimization
            // exemption page.
            XXPermissions.startPermissionActivity(
                this, arrayOf<String>(
                    android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                )
            )
        }
        binding.btnSetBackgroundPermisson.setOnClickListener {
            // With no permission list, the library chooses which settings page to open.
            XXPermissions.startPermissionActivity(this)
        }
        binding.tvBatteryOptimizeDesc.text = "系统为了省电会在定位过程中误杀【${AppUtils.getAppName()}】，需要您将【${AppUtils.getAppName()}】加入保护白名单。"
    }
}
