/*
 * Shows a non-cancelable dialog that asks for the password, then deletes the account through
 * UserRepository. On success it posts UserInfoChanged on EventBus, calls the success listener and
 * dismisses. On failure it only toasts the server message and stays open. The listener is cleared
 * in onDestroy, so a recreated fragment needs it set again.
 */
package com.solneto.xbqsdk.core.ui.account

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.databinding.XbqDlgDeleteAccountBinding
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 注销帐号对话框：输入密码确认后注销当前登录的帐号，并退出登录
 */
@AndroidEntryPoint(DialogFragment::class)
class XbqDeleteAccountFragment : Hilt_XbqDeleteAccountFragment() {
    /**
     * Assigned in onCreateDialog through initBinding; reading it earlier throws.
     */
    lateinit var binding: XbqDlgDeleteAccountBinding

    @Inject
    lateinit var userRepository: UserRepository

    private var onDeleteAccountSuccessListener: (() -> Unit)? = null

    /**
     * Returns this so the setter can be chained right after construction.
     */
    fun setOnDeleteAccountSuccess(listener: () -> Unit): XbqDeleteAccountFragment {
        this.onDeleteAccountSuccessListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initBinding()
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("注销帐号")
        builder.setMessage("注销后，帐号及其会员权益将被删除且无法恢复。请输入登录密码确认注销。")
        builder.setView(binding.root)
        // Blocks back presses and outside taps, so only Cancel or a successful deletion closes the
        // dialog.
        isCancelable = false
        return builder.create()
    }

    private fun initBinding() {
        binding = XbqDlgDeleteAccountBinding.inflate(layoutInflater)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Debounced so that quick repeated taps do not send several deletion requests.
        binding.btnDeleteAccount.onDebouncedClick {
            deleteAccount()
        }
    }

    private fun deleteAccount() {
        val password = binding.etPassword.text.toString().trim()
        // A password that is empty after trimming shows an inline error and sends no request.
        if (password.isEmpty()) {
            binding.etPassword.error = "请输入密码"
            return
        }
        binding.etPassword.error = null
        launch {
            // 注销成功后 UserRepository 会退出登录（清除本地登录数据）
            val response = userRepository.deleteSelfAccount(password)
            if (!response.success()) {
                ToastUtils.showShort(response.message)
                return@launch
            }
            EventBus.getDefault().post(UserInfoChanged())
            onDeleteAccountSuccessListener?.invoke()
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the request
            // finishes after the fragment's state was saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        onDeleteAccountSuccessListener = null
        super.onDestroy()
    }
}
