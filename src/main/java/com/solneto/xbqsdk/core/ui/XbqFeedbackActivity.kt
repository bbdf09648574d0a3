/*
 * Feedback screen where the user enters a title, content and contact details and submits them to
 * the feedback API. Both the toolbar submit item and the submit button call submitFeedback. That
 * method validates locally first, then passes the request through ensureLogin, then posts the DTO
 * from a coroutine. On success it shows a toast and closes. On failure it shows the server's
 * message and stays open.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.databinding.XbqActivityFeedbackBinding
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.ext.isEmpty
import com.solneto.xbqsdk.util.ext.value
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_XbqFeedbackActivity on top of VBActivity, which is why the class extends
 * that generated base.
 */
@AndroidEntryPoint(VBActivity::class)
class XbqFeedbackActivity() : Hilt_XbqFeedbackActivity<XbqActivityFeedbackBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A named class always has a simple name, so the !! cannot throw here.
        binding.adview.init(this::class.simpleName!!, this)
        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
        binding.titlebar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_submit -> {
                    submitFeedback()
                }
            }
            // Returning true marks every menu click as handled, including ids other than submit.
            true
        }
        binding.btnSubmit.onDebouncedClick {
            submitFeedback()
        }
    }

    private fun submitFeedback() {
        if (validate()) {
            // The request is built and sent only inside the block passed to ensureLogin.
            ensureLogin(userCache) {
                launch {
                    // The constructor arguments are positional: title, then content, then contact
                    // phone.
                    val dto = AddFeedbackDto(
                        binding.etTitle.value(),
                        binding.etContent.value(),
                        binding.etContactPhone.value()
                    )
                    val resp = commonApi.addFeedback(dto)
                    if (resp.success()) {
                        ToastUtils.showShort("已成功提交，感谢您的反馈。")
                        finish()
                    } else {
                        // The form stays open with its input intact, so the user can retry.
                        ToastUtils.showShort(resp.message)
                    }
                }
            }
        }
    }

    private fun validate(): Boolean {
        // Every field is checked even after one has failed, so all errors appear together. A field
        // that now passes has any error from an earlier attempt cleared.
        var result = true
        if (binding.etTitle.isEmpty()) {
            binding.etTitle.error = "标题不能为空"
            result = false
        } else {
            binding.etTitle.error = null
        }
        if (binding.etContent.isEmpty()) {
            binding.etContent.error = "内容不能为空"
            result = false
        } else {
            binding.etContent.error = null
        }
        if (binding.etContactPhone.isEmpty()) {
            binding.etContactPhone.error = "联系方式不能为空"
            result = false
        } else {
            binding.etContactPhone.error = null
        }
        return result
    }

}
