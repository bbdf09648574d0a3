/*
 * Settings screen with a four-column grid of three link buttons, a button to the other-settings
 * screen and a logout button. Item clicks are routed by buttonId, not by position. The logout
 * button shows only while the user is logged in, and onResume rechecks this each time the screen
 * returns to the foreground. Confirming logout clears the login through UserCache, posts
 * UserInfoChanged and hides the button.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.mine.MineButtonAdapter
import com.solneto.xbqsdk.core.ui.mine.XbqMineButtonBean
import com.solneto.xbqsdk.databinding.XbqActivitySettingBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.common.CommonApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 设置：用户协议、隐私政策、关于我们、其他设置、退出登录
 */
@AndroidEntryPoint(VBActivity::class)
class XbqSettingActivity : Hilt_XbqSettingActivity<XbqActivitySettingBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Created lazily on first use in onCreate, after the activity has been set up.
     */
    private val adapter: MineButtonAdapter by lazy { MineButtonAdapter() }

    /**
     * Each entry's buttonId must match a branch in the click handler; an id with no branch is
     * ignored.
     */
    private val buttons: List<XbqMineButtonBean> = listOf(
        XbqMineButtonBean(BUTTON_USER_AGREEMENT, "用户协议", R.drawable.xbq_setting1),
        XbqMineButtonBean(BUTTON_PRIVACY, "隐私政策", R.drawable.xbq_setting2),
        XbqMineButtonBean(BUTTON_ABOUT, "关于我们", R.drawable.xbq_setting5),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setNavigationOnClickListener { finish() }

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(this, 4)
        adapter.setList(buttons)
        // Matching on buttonId keeps clicks correct if the list is reordered.
        adapter.setOnItemClickListener { _, _, i ->
            when (adapter.getItem(i).buttonId) {
                BUTTON_USER_AGREEMENT -> XbqWebviewActivity.startUserAgreement()
                BUTTON_PRIVACY -> XbqWebviewActivity.startPrivacy()
                BUTTON_ABOUT -> ActivityUtils.startActivity(XbqAboutActivity::class.java)
            }
        }

        binding.btnOtherSetting.setOnClickListener {
            ActivityUtils.startActivity(OtherSettingActivity::class.java)
        }
        binding.btnLoginOut.setOnClickListener {
            exitLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.btnLoginOut.visibility = if (userCache.isLogin()) View.VISIBLE else View.GONE
    }

    private fun exitLogin() {
        // Guards against a tap while logged out, which otherwise would show a pointless
        // confirmation.
        if (!userCache.isLogin()) {
            ToastUtils.showShort("请先登录")
            return
        }
        AlertDialog.Builder(this)
            .setTitle("退出提示")
            .setMessage("是否退出登录")
            .setPositiveButton("退出") { _, _ ->
                userCache.exitLogin()
                // Notifies EventBus subscribers that user info changed. The button is hidden
                // directly because onResume does not run when the dialog closes.
                EventBus.getDefault().post(UserInfoChanged())
                binding.btnLoginOut.visibility = View.GONE
                ToastUtils.showShort("已退出登录")
            }
            .setCancelable(true)
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }

    /**
     * Ids shared by the button list and the click handler.
     */
    companion object {
        const val BUTTON_USER_AGREEMENT = "userAgreement"
        const val BUTTON_PRIVACY = "privacy"
        const val BUTTON_ABOUT = "about"
    }
}
