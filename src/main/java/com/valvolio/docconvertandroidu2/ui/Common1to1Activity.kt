/*
 * Runs the conversion of a single file. It reads the file and the conversion type from the launch
 * extras, shows the file's details, and, after a login-checked click, asks the view model to
 * convert. For PDF decryption it first requires a non-empty password. Results come back as view
 * effects collected in lifecycleScope. These toggle a loading dialog, show toasts, or open
 * SingleResultActivity and close this screen.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.vip.ensureLoginClick
import com.valvolio.docconvertandroidu2.common.vip.ensureVipClick
import com.valvolio.docconvertandroidu2.common.vip.isFreeOrVip
import com.valvolio.docconvertandroidu2.databinding.ActivityCommon1to1Binding
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByMimeTypeOrExtension
import com.valvolio.docconvertandroidu2.utils.getConvertDesc
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.util.ext.value
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBViewModelActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(VBViewModelActivity::class)
class Common1to1Activity : Hilt_Common1to1Activity<ActivityCommon1to1Binding, Common1to1ViewModel>() {
    companion object {
        const val EXTRA_FILE = "FILE"
        const val EXTRA_CONVERT_TYPE = "CONVERT_TYPE"

        @JvmStatic
        fun startActivity(file: XbqFileBean, convertType: ConvertTypeEnum) {
            ActivityUtils.startActivity(
                bundleOf(EXTRA_FILE to file, EXTRA_CONVERT_TYPE to convertType.name),
                Common1to1Activity::class.java
            )
        }
    }

    /**
     * Holds the dialog opened by showLoading. hideLoading clears it, so at most one dialog is
     * referenced here.
     */
    var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var userCache: UserCache

    /**
     * The file is read on first access. The !! throws if the activity was started without
     * EXTRA_FILE.
     */
    val file: XbqFileBean by lazy { intent.getParcelableExtra(EXTRA_FILE)!! }
    val convertType: ConvertTypeEnum by lazy {
        // valueOf throws for a missing or unknown name, so the extra must be an exact
        // ConvertTypeEnum name.
        ConvertTypeEnum.valueOf(intent.getStringExtra(EXTRA_CONVERT_TYPE)!!)
    }

    override val viewModel: Common1to1ViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView reads the injected userCache, so it has to run after super.onCreate.
        initView()
        initEvent()
        collectFlows()
    }

    private fun initView() {
        binding.titlebar.setTitle(getConvertDesc(convertType.name))
        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
        binding.adview.init("common1to1_$convertType", this)
        // The first-five-pages notice appears only when isFreeOrVip is false for the cached user.
        binding.tvVipOnlyFirst5Pages.isVisible = !userCache.isFreeOrVip()
        // The description is only shown for PDF decryption
        binding.convertDescription.isVisible = convertType == ConvertTypeEnum.pdfdecypt

        binding.documentPannel.originalFile.run {
            fileIcon.setImageResource(findFileTypeByMimeTypeOrExtension(file.mimeType, file.extension).icon)
            tvFileName.text = file.displayName
            tvFileSize.text = FormatUtils.formatFileSize(file.fileSize)
        }
    }

    private fun initEvent() {
        // The block runs through ensureVipClick and hides the VIP tip panel.
        binding.btnBuyVip.ensureVipClick(this, userCache) {
            binding.vipTipPannel.visibility = View.GONE
        }

        // The password is passed for every type, but it is only required to be non-empty for
        // pdfdecypt.
        binding.btnStartConvert.ensureLoginClick(this, userCache) {
            if (convertType == ConvertTypeEnum.pdfdecypt && binding.documentPannel.etPassword.value()
                    .isEmpty()
            ) {
                ToastUtils.showShort("文档密码不能为空")
                return@ensureLoginClick
            }

            // Only these ten types are handled here. Any other convertType shows a toast and
            // starts no conversion.
            when (convertType) {
                ConvertTypeEnum.pdf2word,
                ConvertTypeEnum.pdf2excel,
                ConvertTypeEnum.pdf2ppt,
                ConvertTypeEnum.pdf2html,
                ConvertTypeEnum.word2pdf,
                ConvertTypeEnum.excel2pdf,
                ConvertTypeEnum.ppt2pdf,
                ConvertTypeEnum.html2pdf,
                ConvertTypeEnum.pdf2tiff,
                ConvertTypeEnum.pdfdecypt -> viewModel.common1to1(
                    file,
                    convertType,
                    binding.documentPannel.etPassword.value()
                )

                else -> ToastUtils.showShort("不是1对1转换")
            }
        }
    }

    private fun collectFlows() {
        // Collection lasts until the activity is destroyed and is not paused while the screen is
        // stopped.
        lifecycleScope.launch {
            viewModel.viewEffect.collect {
                when (it) {
                    is Common1to1ViewEffect.Toast -> ToastUtils.showShort(it.msg)
                    is Common1to1ViewEffect.ShowLoading -> showLoading(it.msg)
                    is Common1to1ViewEffect.ConvertSuccess -> {
                        ToastUtils.showShort("转换成功")
                        SingleResultActivity.startActivity(
                            it.task.convertType,
                            it.file
                        )
                        // Finishing after starting the result screen means Back from the result
                        // does not return here.
                        finish()
                    }

                    Common1to1ViewEffect.hideLoading -> hideLoading()
                }
            }
        }
    }

    private fun showLoading(msg: String) {
        // Any earlier dialog is dismissed first, so repeated ShowLoading effects never stack
        // dialogs.
        hideLoading()
        loadingDialog = LoadingDialog(msg).apply {
            show(supportFragmentManager, "loading")
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved, for example from onDestroy.
     */
    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // The dialog is closed before teardown, so it is not left attached to a destroyed
        // activity.
        hideLoading()
        super.onDestroy()
    }
}
