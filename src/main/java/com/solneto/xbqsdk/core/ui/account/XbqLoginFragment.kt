/*
 * Login form. It prefills remembered credentials from UserCacheImpl and keeps the login button
 * enabled only while both fields are non-blank and the privacy box is checked. It sends the
 * trimmed credentials through UserRepository. A successful login posts UserInfoChanged, shows a
 * toast and finishes the host activity with RESULT_OK. A failure only toasts the server message.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.ReadPrivacyTextSetup
import com.solneto.xbqsdk.databinding.XbqFragmentLoginBinding
import com.solneto.xbqsdk.net.UserCacheImpl
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(VBFragment::class)
class XbqLoginFragment : Hilt_XbqLoginFragment<XbqFragmentLoginBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReadPrivacyTextSetup(binding.ckbReadPrivacyAlready).setup()

        // 登录成功时 UserRepository 已通过 UserCache.setUserPassword 记住用户名密码，这里读回来
        // （登录页只注入了 UserRepository，记住的数据在 SP 中，由 UserCacheImpl 读取）
        UserCacheImpl().getUserPassword()?.let {
            binding.etUserName.setText(it.userName)
            binding.etPassword.setText(it.password)
        }

        binding.btnGoRegister.setOnClickListener { goRegisterView() }
        binding.btnLogin.onDebouncedClick {
            doLogin()
        }

        // One watcher serves both fields and rechecks the button state after every edit.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setLoginButtonEnable()
            }
        }
        binding.etUserName.addTextChangedListener(textWatcher)
        binding.etPassword.addTextChangedListener(textWatcher)
        // The checkbox also changes the button state, so unchecking it disables login even with
        // both fields filled.
        binding.ckbReadPrivacyAlready.setOnCheckedChangeListener { _, _ ->
            setLoginButtonEnable()
        }
        // Runs once after prefilling, so the starting state reflects the prefilled fields and the
        // current checkbox.
        setLoginButtonEnable()
    }

    private fun goRegisterView() {
        val loginActivity = requireActivity()
        // Outside XbqLoginActivity the tap does nothing.
        if (loginActivity is XbqLoginActivity) {
            loginActivity.showRegister()
        }
    }

    /**
     * 登录
     */
    private fun doLogin() {
        // The trimmed values are what gets sent, so surrounding spaces never reach the server.
        val userName = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()

        launch {
            val loginRes = userRepository.login(userName, password)
            if (!loginRes.ok()) {
                ToastUtils.showShort(loginRes.message)
                return@launch
            }
            EventBus.getDefault().post(UserInfoChanged())
            ToastUtils.showShort("登录成功")
            // requireActivity throws if the fragment was detached before login finished.
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setLoginButtonEnable() {
        val userName = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        // Whitespace-only input counts as blank, matching the trimming in doLogin.
        binding.btnLogin.isEnabled = userName.isNotBlank()
                && password.isNotBlank()
                && binding.ckbReadPrivacyAlready.isChecked
    }
}
