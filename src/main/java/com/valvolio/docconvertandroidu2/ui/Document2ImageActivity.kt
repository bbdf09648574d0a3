/*
 * Shows the chosen document and converts it to images through Document2ImageViewModel. The
 * companion's startActivity packs the convert type, title and file into extras, and the lazy
 * properties read them back on first use. A login-gated start button passes the file, convert type
 * and typed password to the view model. The view model's effects then drive toasts, a single
 * tracked loading dialog and, on success, a jump to ImageResultActivity. Any open loading dialog
 * is dismissed when the activity is destroyed.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.utils.collectIn
import com.valvolio.docconvertandroidu2.common.vip.ensureLoginClick
import com.valvolio.docconvertandroidu2.common.vip.ensureVipClick
import com.valvolio.docconvertandroidu2.databinding.ActivityDocument2ImageBinding
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByMimeTypeOrExtension
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.ext.value
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBViewModelActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBViewModelActivity::class)
class Document2ImageActivity :
    Hilt_Document2ImageActivity<ActivityDocument2ImageBinding, Document2ImageViewModel>() {
    /**
     * Keys shared by startActivity and the lazy readers below; they must match on both sides.
     */
    companion object {
        const val EXTRA_FILE = "FILE"
        const val EXTRA_CONVERT_TYPE = "CONVERT_TYPE"
        const val EXTRA_TITLE = "TITLE"

        @JvmStatic
        fun startActivity(convertType: String, title: String, file: XbqFileBean) {
            ActivityUtils.startActivity(
                bundleOf(
                    EXTRA_CONVERT_TYPE to convertType,
                    EXTRA_TITLE to title,
                    EXTRA_FILE to file
                ),
                Document2ImageActivity::class.java
            )
        }
    }

    /**
     * Resolved on first access, which happens in initView; the !! throws if the activity was
     * started without this extra.
     */
    val file: XbqFileBean by lazy { intent.getParcelableExtra<XbqFileBean>(EXTRA_FILE)!! }
    val convertType: String by lazy { intent.getStringExtra(EXTRA_CONVERT_TYPE)!! }
    val title: String by lazy { intent.getStringExtra(EXTRA_TITLE)!! }

    override val viewModel by viewModels<Document2ImageViewModel>()

    @Inject
    lateinit var userCache: UserCache
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        collectFlows()
    }

    private fun initView() {
        binding.titlebar.setTitle(title)
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.adview.init("document2image", this)
        val fileType = findFileTypeByMimeTypeOrExtension(file.mimeType, file.extension)
        binding.documentPannel.originalFile.apply {
            fileIcon.setImageResource(fileType.icon)
            tvFileName.setText(file.displayName)
            tvFileSize.setText(FormatUtils.formatFileSize(file.fileSize))
        }
    }

    private fun initEvent() {
        // The callback hides the VIP tip panel.
        binding.btnBuyVip.ensureVipClick(this, userCache){
            binding.vipTipPannel.visibility = View.GONE
        }

        // The password is read at click time, so whatever is typed when the button is pressed is
        // what gets sent.
        binding.btnStartConvert.ensureLoginClick(this, userCache) {
            viewModel.convert(
                file,
                convertType,
                binding.documentPannel.etPassword.value()
            )
        }

    }

    /**
     * The only dialog this screen tracks; it is null when none is shown or after recreation, and
     * then hideLoading looks it up by tag instead.
     */
    var loadingDialog: LoadingDialog? = null

    private fun collectFlows() {
        viewModel.viewEffect.collectIn(lifecycleScope) { effect ->
            when (effect) {
                is Document2ImageViewEffect.Toast -> {
                    ToastUtils.showShort(effect.msg)
                }

                is Document2ImageViewEffect.ShowLoading -> {
                    showLoading(effect.msg)
                }

                Document2ImageViewEffect.hideLoading -> {
                    hideLoading()
                }

                is Document2ImageViewEffect.ConvertSuccess -> {
                    ToastUtils.showShort("转换成功")
                    // Uses the task's own convertType rather than this screen's, then finishes so
                    // that back skips this screen.
                    ImageResultActivity.startActivity(effect.task, effect.files,effect.task.convertType)
                    finish()
                }
            }
        }
    }

    private fun showLoading(msg: String) {
        // Dismissing first keeps at most one dialog: two ShowLoading effects in a row leave only
        // the second one on screen.
        hideLoading()
        loadingDialog = LoadingDialog(msg).apply {
            show(supportFragmentManager, "loading")
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved, as it does when called from
     * onDestroy.
     */
    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }


    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
