/*
 * Lets the user split one PDF into parts by typing page numbers. The file comes in through the
 * intent extra set by startActivity, and its icon, name and size are shown when the screen is
 * created. Tapping the start button first passes the VIP check in ensureVipClick. The typed pages
 * are then parsed and sorted and sent with the optional password to PdfSplitViewModel. The view
 * model reports back through PdfSplitEffect values, collected in lifecycleScope, which drive the
 * loading dialog and toasts, and on success open MultipleResultActivity and close this screen.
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
import com.valvolio.docconvertandroidu2.databinding.ActivityPdfSplitBinding
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByMimeTypeOrExtension
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.ext.value
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class PdfSplitActivity: Hilt_PdfSplitActivity<ActivityPdfSplitBinding>() {

    companion object {
        const val EXTRA_FILE = "FILE"

        @JvmStatic
        fun startActivity(file: XbqFileBean) {
            ActivityUtils.startActivity(bundleOf(EXTRA_FILE to file), PdfSplitActivity::class.java)
        }
    }

    /**
     * The non-null assertion means a launch without EXTRA_FILE throws on first access, which
     * happens in initView during onCreate.
     */
    val file by lazy { intent.getParcelableExtra<XbqFileBean>(EXTRA_FILE)!! }

    var loadingDialog: LoadingDialog? = null

    val viewModel: PdfSplitViewModel by viewModels()

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        collectFlows()
    }

    private fun initView() {
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.adview.init("pdfencrypt", this)
        val icon = findFileTypeByMimeTypeOrExtension(file.mimeType, file.extension).icon
        binding.documentPannel.originalFile.fileIcon.setImageResource(icon)
        binding.documentPannel.originalFile.tvFileName.text = file.displayName
        binding.documentPannel.originalFile.tvFileSize.text = FormatUtils.formatFileSize(file.fileSize)
    }

    private fun initEvent() {
        binding.btnStartConvert.ensureVipClick(this@PdfSplitActivity, userCache) {
            val splitPages = binding.splitPannel.etSplitPages.value()
            if (splitPages.isEmpty()) {
                ToastUtils.showShort("拆分参数不能为空")
                return@ensureVipClick
            }
            // Splits on both ASCII and full-width commas, so "5，2, 9" becomes [2, 5, 9] after
            // trimming and sorting. Any piece that is not an integer aborts the whole click with
            // the format toast, before the view model is called. This includes the empty piece
            // left by a trailing comma in "3,". Duplicates such as "3,3" are kept.
            val pages = splitPages
                .split(",", "，")
                .let {
                    val list = mutableListOf<Int>()
                    try {
                        for (s in it) {
                            list.add(s.trim().toInt())
                        }
                    } catch (_: Exception) {
                        ToastUtils.showShort("拆分参数格式不正确")
                        return@ensureVipClick
                    }
                    // Because the list is sorted, the view model always gets ascending pages
                    // whatever order they were typed in.
                    list.sort()
                    list.toIntArray()
                }
            val password = binding.documentPannel.etPassword.value()
            viewModel.splitPdf(
                fileBean = file,
                splitPages = pages,
                password = password
            )
        }
    }

    private fun collectFlows() {
        viewModel.viewEffect.collectIn(lifecycleScope) { effect ->
            when(effect) {
                is PdfSplitEffect.ConvertSuccess -> {
                    ToastUtils.showShort("转换成功")
                    MultipleResultActivity.startActivity(effect.task.convertType, effect.task, effect.files)
                    finish()
                }
                is PdfSplitEffect.Toast -> ToastUtils.showShort(effect.msg)

                is PdfSplitEffect.ShowLoading -> showLoading(effect.msg)
                PdfSplitEffect.hideLoading -> hideLoading()
            }
        }
    }

    private fun showLoading(msg: String) {
        // Dismissing first means a second ShowLoading replaces the open dialog instead of stacking
        // another one on it.
        hideLoading()//防止重复弹出
        loadingDialog = LoadingDialog(msg)
        loadingDialog!!.show(supportFragmentManager, "loading")
    }

    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // Closes any open dialog before the activity goes away.
        hideLoading()
        super.onDestroy()
    }
}
