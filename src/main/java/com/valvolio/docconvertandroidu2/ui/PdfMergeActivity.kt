/*
 * Shows two PDF files passed in the launch intent and asks PdfMergeViewModel to merge them, using
 * the password typed under each file. The companion starts the screen with both files as extras.
 * onCreate fills the panels from those extras, wires the start button, then collects the view
 * model's effects. The effects drive toasts and a single loading dialog, and on success open
 * SingleResultActivity and close this screen.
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
import com.valvolio.docconvertandroidu2.databinding.ActivityPdfMergeBinding
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByExtension
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.ext.value
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBViewModelActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBViewModelActivity::class)
class PdfMergeActivity : Hilt_PdfMergeActivity<ActivityPdfMergeBinding, PdfMergeViewModel>() {

    companion object {
        /**
         * Both keys are required, because the lazy getters below unwrap with !! and a missing
         * extra throws when first read.
         */
        const val EXTRA_FILE1 = "FILE1"
        const val EXTRA_FILE2 = "FILE2"

        @JvmStatic
        fun startActivity(file1: XbqFileBean, file2: XbqFileBean) {
            ActivityUtils.startActivity(
                bundleOf(EXTRA_FILE1 to file1, EXTRA_FILE2 to file2),
                PdfMergeActivity::class.java
            )
        }
    }

    @Inject
    lateinit var userCache: UserCache

    val file1: XbqFileBean by lazy {
        // Read on first use, which is in initView during onCreate, so a null extra raises
        // NullPointerException there.
        intent.getParcelableExtra(EXTRA_FILE1)!!
    }

    val file2: XbqFileBean by lazy {
        intent.getParcelableExtra(EXTRA_FILE2)!!
    }

    override val viewModel: PdfMergeViewModel by viewModels()

    /**
     * Holds the dialog this instance showed. It is null when none is shown, and it is also lost on
     * recreation, which is why hideLoading falls back to the fragment tag.
     */
    var loadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView runs first, so the file extras are read, and a missing one fails, before the
        // button listener or effect collection is set up.
        initView()
        initEvent()
        collectFlows()
    }

    private fun initView() {
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.adview.init("pdfmerge", this)

        val fileType = findFileTypeByExtension("pdf")
        val originalFile1 = binding.document1Pannel.originalFile
        originalFile1.fileIcon.setImageResource(fileType.icon)
        originalFile1.tvFileName.text = file1.displayName
        originalFile1.tvFileSize.text = FormatUtils.formatFileSize(file1.fileSize)
        val originalFile2 = binding.document2Pannel.originalFile
        originalFile2.fileIcon.setImageResource(fileType.icon)
        originalFile2.tvFileName.text = file2.displayName
        originalFile2.tvFileSize.text = FormatUtils.formatFileSize(file2.fileSize)
    }

    private fun initEvent() {
        binding.btnStartConvert.ensureVipClick(this, userCache) {
            // The two lists pair by index: the first password belongs to file1 and the second to
            // file2.
            viewModel.mergePdf(
                listOf(
                    file1,
                    file2
                ),
                listOf(binding.document1Pannel.etPassword.value(), binding.document2Pannel.etPassword.value())
            )
        }
    }

    private fun collectFlows() {
        viewModel.viewEffect.collectIn(lifecycleScope) { effect ->
            when (effect) {
                is PdfMergeEffect.Toast -> ToastUtils.showShort(effect.msg)
                is PdfMergeEffect.ShowLoading -> showLoading(effect.msg)

                is PdfMergeEffect.ConvertSuccess -> {
                    ToastUtils.showShort("转换成功")
                    // finish after launching the result screen so that back navigation does not
                    // return to the merge form.
                    SingleResultActivity.startActivity(effect.task.convertType, effect.file)
                    finish()
                }

                PdfMergeEffect.hideLoading -> hideLoading()
            }
        }
    }

    private fun showLoading(msg: String) {
        // Dismissing first means a repeated ShowLoading replaces the dialog instead of stacking
        // several under the same tag.
        hideLoading()
        loadingDialog = LoadingDialog(msg).also {
            it.show(supportFragmentManager, "loading")
        }
    }

    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // Clears any dialog still showing when the screen is destroyed.
        hideLoading()
        super.onDestroy()
    }

}
