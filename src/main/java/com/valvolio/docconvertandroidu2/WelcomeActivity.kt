/*
 * Welcome screen that waits for privacy consent and then, in one coroutine, loads configs, logs in
 * again with saved credentials and initialises ads from the cached configs. It opens the main
 * screen once the ad view's callback fires.
 */
package com.valvolio.docconvertandroidu2

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.valvolio.docconvertandroidu2.databinding.ActivityWelcomeBinding
import com.solneto.xbqsdk.ad.XbqAd
import com.solneto.xbqsdk.core.ext.showPrivacy
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPrivacy {
            launch {
                // Each step in the coroutine runs in order, so this call finishes before login and
                // ad setup start.
                userRepository.configs()
                // Login is attempted only when saved credentials exist; otherwise it is skipped.
                userCache.userPassword?.let {
                    userRepository.login(it.userName, it.password)
                }
                XbqAd.init(this@WelcomeActivity, userCache.configs)

                binding.adview.init {
                    ActivityUtils.startActivity(MainActivity::class.java)
                    // Finishing here removes the welcome screen from the back stack, so Back from
                    // the main screen does not return to it.
                    finish()
                }
            }
        }
    }
}
