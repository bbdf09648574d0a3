/*
 * Shows the registration form and keeps its register button enabled only while the user name and
 * password are non-blank, the confirmation matches the password and the privacy checkbox is
 * ticked. The three text watchers and the checkbox listener all call the same check. On a tap, the
 * injected repository first registers and then logs in with the same credentials. A full success
 * posts UserInfoChanged and closes the host activity with RESULT_OK. A successful register
 * followed by a failed login sends the user back to the login view instead.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.ReadPrivacyTextSetup
import com.solneto.xbqsdk.databinding.XbqFragmentRegisterBinding
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.component.activity.VBFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(VBFragment::class)
class XbqRegisterFragment : Hilt_XbqRegisterFragment<XbqFragmentRegisterBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReadPrivacyTextSetup(binding.ckbReadPrivacyAlready).setup()

        binding.btnGoLogin.setOnClickListener { returnLoginView() }
        // Debounced so that quick repeated taps do not start several register-and-login runs at
        // the same time.
        binding.btnRegister.onDebouncedClick {
            doRegister()
        }

        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setRegisterButtonEnable()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setRegisterButtonEnable()
            }
        })
        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setRegisterButtonEnable()
            }
        })
        binding.ckbReadPrivacyAlready.setOnCheckedChangeListener { _, _ ->
            setRegisterButtonEnable()
        }
        // Text watchers and the checkbox listener fire only on later changes, so this first call
        // sets the starting state; with empty fields the button starts disabled.
        setRegisterButtonEnable()
    }

    private fun returnLoginView() {
        val loginActivity = requireActivity()
        // Only an XbqLoginActivity host can switch back to its login view; in any other host this
        // does nothing.
        if(loginActivity is XbqLoginActivity){
            loginActivity.showLogin()
        }
    }

    /**
     * 注册，然后登录
     */
    private fun doRegister() {
        // Values are trimmed the same way as in the enable check. The confirmation field is not
        // read here, because the button can only be enabled while it matches.
        val userName = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()

        launch {
            val registerDto = userRepository.register(userName, password)
            if (!registerDto.success()) {
                ToastUtils.showShort(registerDto.message)
                return@launch
            }

            // 注册成功，接着登录
            val loginRes = userRepository.login(userName, password)
            // At this point the account already exists, so a failed login only tells the user to
            // log in by hand and switches to the login view.
            if (!loginRes.ok()) {
                ToastUtils.showShort("注册成功，请登录。")
                returnLoginView()
                return@launch
            }
            // Posted before the activity finishes, so subscribers to UserInfoChanged learn of the
            // new login.
            EventBus.getDefault().post(UserInfoChanged())
            ToastUtils.showShort("注册并登录成功")
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setRegisterButtonEnable() {
        val userName = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val passwordConfirm = binding.etPasswordConfirm.text.toString().trim()
        // Example: name "bob", password "x1 " and confirm "x1" trim to equal values, so the button
        // is enabled once the checkbox is ticked; a password of only spaces trims to blank and
        // keeps it disabled.
        binding.btnRegister.isEnabled = userName.isNotBlank()
                && password.isNotBlank() && password == passwordConfirm
                && binding.ckbReadPrivacyAlready.isChecked
    }
}
