/*
 * About screen that fills its header from the installed app's own data: icon, name, version name,
 * and a QQ contact read from the manifest meta-data. Tapping the icon through fiveClick opens
 * DevInfoActivity. Hilt injects commonApi through the generated Hilt_XbqAboutActivity parent.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.databinding.XbqActivityAboutBinding
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.util.click.fiveClick
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class XbqAboutActivity :
    Hilt_XbqAboutActivity<XbqActivityAboutBinding>() {
    @Inject
    lateinit var commonApi: CommonApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes a tag string and this activity to the ad view.
        binding.adview.init("AboutActivity", this)
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.iconApp.setImageResource(AppUtils.getAppIconId())
        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvAppVersion.text = "版本号: ${AppUtils.getAppVersionName()}"
        // The value comes from the application meta-data key "QQ". The view named tvUpdateTime
        // shows this contact line, not a time.
        binding.tvUpdateTime.text = "客服QQ: ${MetaDataUtils.getMetaDataInApp("QQ")}"
        binding.iconApp.fiveClick {
            ActivityUtils.startActivity(DevInfoActivity::class.java)
        }
    }

}
