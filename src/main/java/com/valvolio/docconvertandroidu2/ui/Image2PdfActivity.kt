/*
 * Shows the picked images in a two-column grid, lets the user delete or preview them, and hands
 * the remaining list to the view model for PDF conversion. The images list read from the launching
 * intent is the shared state: deletions change it, and preview and conversion read it. View
 * effects from the view model drive toasts, a single tracked loading dialog, and, on success, a
 * switch to the result screen.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.utils.collectIn
import com.valvolio.docconvertandroidu2.common.vip.ensureLoginClick
import com.valvolio.docconvertandroidu2.databinding.ActivityPdf2imageBinding
import com.luck.picture.lib.entity.LocalMedia
import com.solneto.xbqsdk.component.recyleview.GridSpaceItemDecoration
import com.solneto.xbqsdk.core.ui.XbqPicturePreviewActivity
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class Image2PdfActivity : Hilt_Image2PdfActivity<ActivityPdf2imageBinding>() {

    @Inject
    lateinit var userCache: UserCache

    /**
     * Read once, on first access; the non-null assertion throws if the activity was started
     * without the EXTRA_FILE extra.
     */
    val images: ArrayList<LocalMedia>  by lazy { intent.getParcelableArrayListExtra(EXTRA_FILE)!! }

    val viewModel: Image2PdfViewModel by viewModels()
    var loadingDialog: LoadingDialog? = null

    val adapter by lazy { ImageOrderedAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
        collectFlows()
    }

    private fun initView() {
        binding.titlebar.setNavigationOnClickListener { finish() }
        binding.adview.init("pdf2image", this)
        binding.imagelist.adapter = adapter
        binding.imagelist.layoutManager = GridLayoutManager(this, 2)
        binding.imagelist.addItemDecoration(GridSpaceItemDecoration(2, SizeUtils.dp2px(8f), true))
        // Deleting removes the same index from both the images list and the adapter, so grid
        // positions keep matching the list used for preview and conversion.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btnDelete -> {
                    images.removeAt(position)
                    adapter.removeAt(position)
                }
            }
        }
        // Builds file URIs from each image's compressPath in list order, so the clicked position
        // opens the matching image in the preview.
        adapter.setOnItemClickListener { _, view, position ->
            val fileUris = images.map { image->
                UriUtils.file2Uri(File(image.compressPath))
            }
            XbqPicturePreviewActivity.startPreview(ArrayList(fileUris), position)
        }
        adapter.setList(images)

    }

    private fun initEvent() {
        // The conversion is started from the handler registered through ensureLoginClick, using
        // the images list as it stands after any deletions.
        binding.btnStartConvert.ensureLoginClick(this, userCache) {
            viewModel.convertImage2Pdf(images)
        }
    }

    // 收集 Flow
    private fun collectFlows() {
        viewModel.viewEffect.collectIn(lifecycleScope) {
            when (it) {
                is Image2PdfViewEffect.Toast -> ToastUtils.showShort(it.msg)
                is Image2PdfViewEffect.ShowLoading -> showLoading(it.msg)
                Image2PdfViewEffect.hideLoading -> hideLoading()
                is Image2PdfViewEffect.ConvertSuccess -> {
                    ToastUtils.showShort("转换成功")
                    // This screen closes and the result screen opens with the produced file; the
                    // task in the effect is not used here.
                    finish()
                    SingleResultActivity.startActivity("image2pdf", it.file)
                }
            }
        }
    }

    // loading 显示
    private fun showLoading(msg: String) {
        // Any earlier dialog is dismissed first, so at most one dialog is tracked under the
        // "loading" tag.
        hideLoading()
        loadingDialog = LoadingDialog(msg)
        loadingDialog!!.show(supportFragmentManager, "loading")
    }

    // loading 隐藏
    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // Closes any dialog that is still showing before the activity is torn down.
        hideLoading()
        super.onDestroy()
    }

    companion object {
        /**
         * The same key is used by startActivity to write the list and by the images property to
         * read it back.
         */
        const val EXTRA_FILE = "FILE"
        @JvmStatic
        fun startActivity(images: ArrayList<LocalMedia>) {
            ActivityUtils.startActivity(bundleOf(
                EXTRA_FILE to images
            ), Image2PdfActivity::class.java)
        }
    }
}
