/*
 * Builds the account screen: a header showing login and VIP state from the user cache, and a grid
 * of menu buttons opening agreement, privacy, feedback, share, about, settings and
 * account-deletion screens. Buttons come from a fragment-level preset list that subclasses edit
 * through the initButtons hook in onCreate, before any view exists. resetUserData refreshes the
 * header and button visibility and is called from onViewCreated, onResume, EventBus user-info
 * events, login, logout and account deletion. Subclasses can also set the column count, the VIP
 * feature key and handling of extra button ids.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.account.XbqDeleteAccountFragment
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity
import com.solneto.xbqsdk.databinding.XbqFragmentMineBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(Fragment::class)
open class XbqMineFragment : Hilt_XbqMineFragment() {
    /**
     * Reassigned on each onCreateView, so it points at the current view's bindings.
     */
    lateinit var binding: XbqFragmentMineBinding

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var userRepository: UserRepository



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = XbqFragmentMineBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * List order is grid order; items are shared by reference, so setButtonVisible flips them in
     * place, and the delete-account entry starts hidden until a login is seen.
     */
    private val presetButtons:MutableList<XbqMineButtonBean> = mutableListOf(
        XbqMineButtonBean(BUTTON_USER_AGREEMENT, "用户协议", R.drawable.xbq_setting1,true),
        XbqMineButtonBean(BUTTON_PRIVACY, "隐私政策", R.drawable.xbq_setting2,true),
        XbqMineButtonBean(BUTTON_FEED_BACK, "意见反馈", R.drawable.xbq_setting3,true),
        XbqMineButtonBean(BUTTON_SHARE_APP, "分享应用", R.drawable.xbq_setting4,true),
        XbqMineButtonBean(BUTTON_ABOUT, "关于我们", R.drawable.xbq_setting5,true),
        XbqMineButtonBean(BUTTON_SETTING, "设置", R.drawable.xbq_setting_background,true),
        XbqMineButtonBean(BUTTON_DELETE_ACCOUNT, "注销帐号", R.drawable.xbq_setting6,false),
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's lifetime rather than the view's, paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Runs before onViewCreated, so subclass edits to the preset list are in place before any
        // list reaches the adapter.
        initButtons(presetButtons)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adview.init("XbqMineFragment",requireActivity())
        initEvent()
        // resetUserData sets the filtered list first; initButtons then attaches the adapter and
        // sets the full preset list, which the resetUserData call in onResume filters again.
        resetUserData()
        initButtons()

    }


    /**
     * Lazy and fragment-scoped, so the same adapter survives view recreation and can receive lists
     * before initButtons attaches it.
     */
    private val adapter: MineButtonAdapter by lazy { MineButtonAdapter() }

    /**
     * With the default 4 columns, six visible buttons when logged out fill rows of 4 and 2; seven
     * when logged in fill 4 and 3.
     */
    open fun getRecycleViewSpanCount(): Int {
        return 4
    }

    // Hook for subclasses to adjust the preset buttons
    open fun initButtons(presetButtons: MutableList<XbqMineButtonBean>){

    }
    /**
     * Receives clicks for any button id the built-in cases do not match, so subclasses that add
     * presets handle them here.
     */
    open fun onButtonClick(buttonId: String){

    }

    private fun initButtons() {
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(requireContext(),getRecycleViewSpanCount())

        adapter.setList(presetButtons)
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            when (item.buttonId) {
                BUTTON_USER_AGREEMENT -> XbqWebviewActivity.startUserAgreement()
                BUTTON_SHARE_APP -> ActivityUtils.startActivity(XbqShareAppActivity::class.java)
                BUTTON_PRIVACY->XbqWebviewActivity.startPrivacy()
                BUTTON_FEED_BACK -> ActivityUtils.startActivity(XbqFeedbackActivity::class.java)
                BUTTON_ABOUT -> ActivityUtils.startActivity(XbqAboutActivity::class.java)
                BUTTON_SETTING -> ActivityUtils.startActivity(XbqSettingActivity::class.java)
                BUTTON_DELETE_ACCOUNT -> zhuxiao()
                else -> onButtonClick(item.buttonId)
            }
        }
    }

    /**
     * Feature key used for the VIP check and to find the matching entry in the cached user
     * features.
     */
    open fun getFeature() = ""

    fun initEvent() {
        binding.btnExit.setOnClickListener {
            exitLogin()
        }
        binding.notLogin1.setOnClickListener {
            login()
        }
    }

    /**
     * Delivered on the main thread so the header views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(changed: UserInfoChanged) {
        resetUserData()
    }

    fun resetUserData() {
        val loggedIn = userCache.isLogin()
        val vipUser = userCache.canUse(getFeature())
        val userName = userCache.getUserName()


        binding.notLogin.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.notLogin1.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.tvUserName.visibility = if (loggedIn) View.VISIBLE else View.GONE

        binding.tvUserType.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.btnExit.visibility = if (loggedIn) View.VISIBLE else View.GONE
        setButtonVisible(BUTTON_DELETE_ACCOUNT,loggedIn)
        binding.ivHead.setImageResource(
            if (loggedIn) R.drawable.xbq_head_icon else R.drawable.xbq_head_not_login
        )
        binding.tvUserName.text = if (loggedIn) ("用户名：" + userName) else "立即登录"

        // Example: a VIP whose cached features include an entry for getFeature() gets that entry's
        // formatted text in brackets after the VIP label; if userFeatures is null or has no match,
        // the bracket part is empty.
        val userFeatureVO = userCache.userFeatures?.firstOrNull { it.feature == getFeature() }
        val s = if (userFeatureVO==null) "" else "["+userFeatureVO.formatSimpleFeature()+"]"
        binding.tvUserType.text =
            if (vipUser) ("VIP用户${s}") else "普通用户"
        binding.ivVip.setImageResource(
            if (vipUser) R.drawable.xbq_vip_icon else R.drawable.xbq_not_vip_icon
        )
    }

    private fun setButtonVisible(buttonId: String, visible: Boolean) {
        presetButtons.firstOrNull { it.buttonId == buttonId }?.run {
            this.visible = visible
        }
        adapter.setList(presetButtons.filter { it.visible })
    }

    override fun onResume() {
        super.onResume()
        resetUserData()
    }


    fun login() {
        ensureLogin(userCache) {
            resetUserData()
        }
    }

    fun exitLogin() {
        // Logged-out users get a toast instead of the confirmation dialog; zhuxiao uses the same
        // guard.
        if (!userCache.isLogin()) {
            ToastUtils.showShort("请先登录")
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle("退出提示")
            .setMessage("是否退出登录")
            .setPositiveButton("退出") { _: DialogInterface?, _: Int ->
                launch {
                    userCache.exitLogin()
                    resetUserData()
                }
            }
            .setCancelable(true)
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }

    fun zhuxiao() {
        if (!userCache.isLogin()) {
            ToastUtils.showShort("请先登录")
            return
        }
        val fragment = XbqDeleteAccountFragment()
        // Called by the deletion dialog on success; shows a toast and refreshes the header and
        // button list.
        fragment.setOnDeleteAccountSuccess {
            ToastUtils.showShort("帐号注销成功")
            resetUserData()
        }
        fragment.show(childFragmentManager,"delete_self_account")
    }

    companion object{
        /**
         * Button ids matched in the click handler; any other id falls through to onButtonClick.
         */
        const val BUTTON_USER_AGREEMENT = "userAgreement"
        const val BUTTON_PRIVACY = "privacy"
        const val BUTTON_FEED_BACK = "feedback"
        const val BUTTON_SHARE_APP = "shareApp"
        const val BUTTON_ABOUT = "about"
        const val BUTTON_SETTING = "setting"
        const val BUTTON_DELETE_ACCOUNT = "deleteSelfAccount"
    }
}
