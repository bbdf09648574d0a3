/*
 * Hosts a login page and a register page in one container and swaps between them with hide/show
 * transactions. The intent extra chooses the first page, and the fragments call showLogin or
 * showRegister to switch. The fragments are looked up by tag first, so after recreation the
 * restored instances are reused instead of being added twice.
 */
package com.solneto.xbqsdk.core.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 登录/注册页，登录（或注册并登录）成功后以 RESULT_OK 结束
 */
@AndroidEntryPoint(VBActivity::class)
class XbqLoginActivity : Hilt_XbqLoginActivity<XbqActivityLoginBinding>() {

    companion object {
        /**
         * Intent extra key read in onCreate; when it is missing, the login page is shown.
         */
        private const val EXTRA_SHOW_REGISTER = "showRegister"

        /**
         * @param showRegister 是否先显示注册页（否则先显示登录页）
         */
        fun newIntent(context: Context, showRegister: Boolean): Intent {
            return Intent(context, XbqLoginActivity::class.java)
                .putExtra(EXTRA_SHOW_REGISTER, showRegister)
        }
    }

    private val loginFragment: XbqLoginFragment by lazy {
        supportFragmentManager.findFragmentByTag("login") as? XbqLoginFragment ?: XbqLoginFragment()
    }
    private val registerFragment: XbqRegisterFragment by lazy {
        supportFragmentManager.findFragmentByTag("register") as? XbqRegisterFragment ?: XbqRegisterFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setNavigationOnClickListener { finish() }
        if (intent.getBooleanExtra(EXTRA_SHOW_REGISTER, false)) {
            showRegister()
        } else {
            showLogin()
        }
    }

    fun showLogin() {
        binding.titlebar.title = "登录"
        switchFragment(loginFragment, "login")
    }

    fun showRegister() {
        binding.titlebar.title = "注册"
        switchFragment(registerFragment, "register")
    }

    private fun switchFragment(fragment: Fragment, tag: String) {
        // Switching to the page already shown does nothing.
        if (lastFragment === fragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // 页面重建后 lastFragment 为空，所以隐藏容器中其它所有的页面
        supportFragmentManager.fragments
            .filter { it !== fragment && it.id == R.id.container }
            .forEach { transaction.hide(it) }
        // A fragment that is already added, such as one restored after recreation, is shown.
        // Otherwise it is added with its tag, so later lazy lookups find it.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.container, fragment, tag)
        }
        transaction.commit()
        // Recording the current page lets the next call detect a repeat.
        lastFragment = fragment
    }
}
