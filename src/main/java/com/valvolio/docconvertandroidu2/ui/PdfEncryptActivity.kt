/*
 * Lets the user encrypt a chosen file with a new password. The file arrives as a Parcelable extra,
 * and its icon, name and size are shown. The start button's click goes through ensureVipClick and
 * then passes the file and both password fields to the view model. The view model answers through
 * a flow of effects that drive toasts and a single loading dialog. On success, those effects open
 * the result screen and finish this one.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.utils.collectIn
import com.valvolio.docconvertandroidu2.common.vip.ensureVipClick
import com.valvolio.docconvertandroidu2.databinding.ActivityPdfEncryptBinding
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByMimeTypeOrExtension
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.ext.value
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class PdfEncryptActivity :
    Hilt_PdfEncryptActivity<ActivityPdfEncryptBinding>() {

    @Inject
    lateinit var userCache: UserCache
    /**
     * Read lazily on first use, and the !! throws if the activity was started without EXTRA_FILE,
     * so launch it through startActivity below.
     */
    val file: XbqFileBean by lazy { intent.getParcelableExtra(EXTRA_FILE)!! }

    val viewModel: PdfEncryptViewModel by viewModels()
    var loadingDialog: LoadingDialog? = null

    companion object {
        const val EXTRA_FILE = "FILE"

        @JvmStatic
        fun startActivity(bean: XbqFileBean) {
            // Packs the bean under EXTRA_FILE, the same key that file reads back.
            ActivityUtils.startActivity(bundleOf(EXTRA_FILE to bean), PdfEncryptActivity::class.java)
        }
    }

    /**
     * initView reads file, so the extra must be present at this point, and collectFlows starts
     * only after views and listeners are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initEvent()
        collectFlows()
    }

    private fun initView() {
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.adview.init("pdfencrypt", this)
        val iconResId = findFileTypeByMimeTypeOrExtension(file.mimeType, file.extension).icon
        binding.documentPannel.originalFile.run {
            fileIcon.setImageResource(iconResId)
            tvFileName.text = file.displayName
            tvFileSize.text = FormatUtils.formatFileSize(file.fileSize)
        }
    }

    private fun initEvent() {
        binding.btnStartConvert.ensureVipClick(this, userCache) {
            // An empty new password stops here with a toast and nothing reaches the view model,
            // while the document panel's password is passed even when empty.
            if (binding.newPasswordPanel.etPassword.value().isEmpty()) {
                ToastUtils.showShort("加密密码不能为空")
                return@ensureVipClick
            }
            viewModel.encryptPdf(
                file,
                binding.newPasswordPanel.etPassword.value(),
                binding.documentPannel.etPassword.value()
            )
        }
    }

    private fun collectFlows() {
        viewModel.viewEffect.collectIn(lifecycleScope) { effect ->
            when (effect) {
                is PdfEncryptEffect.Toast -> ToastUtils.showShort(effect.msg)
                is PdfEncryptEffect.ShowLoading -> showLoading(effect.msg)
                is PdfEncryptEffect.hideLoading -> hideLoading()
                is PdfEncryptEffect.ConvertSuccess -> {
                    // Opens the result screen with the task's convert type and the output file,
                    // then finishes so back does not return here.
                    ToastUtils.showShort("转换成功")
                    SingleResultActivity.startActivity(effect.task.convertType, effect.file)
                    finish()
                }
            }
        }
    }

    private fun showLoading(msg: String) {
        // Closes any dialog still showing first, so repeated ShowLoading effects leave only one
        // dialog open and referenced.
        hideLoading()
        loadingDialog = LoadingDialog(msg).apply { show(supportFragmentManager, "loading") }
    }

    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        // Cleared so a later call falls back to the tag lookup instead of dismissing the same
        // instance again.
        loadingDialog = null
    }

    override fun onDestroy() {
        // Dismisses the dialog before the activity goes away, and dismissAllowingStateLoss does
        // not fail when state was already saved.
        hideLoading()
        super.onDestroy()
    }
}
