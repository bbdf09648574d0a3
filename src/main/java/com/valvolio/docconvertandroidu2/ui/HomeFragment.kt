/*
 * Home screen that turns each conversion button into a chain of steps: a click wrapper
 * (ensureLoginClick or ensureVipClick, given the activity and userCache) runs first, then
 * ensureStoragePermission, then either FileChooserActivity with a callback that carries the
 * conversion type, or the gallery picker in choosePictureFor. The injected userCache is shared by
 * these wrappers, by the title bar menu setup, and by the image-count limit. The file builds only
 * the choosing step. What happens to a chosen file is left to the callback and action objects it
 * creates.
 */
package com.valvolio.docconvertandroidu2.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.permission.ensureStoragePermission
import com.valvolio.docconvertandroidu2.common.vip.ensureLoginClick
import com.valvolio.docconvertandroidu2.common.vip.ensureVip
import com.valvolio.docconvertandroidu2.common.vip.ensureVipClick
import com.valvolio.docconvertandroidu2.common.vip.isFreeOrVip
import com.valvolio.docconvertandroidu2.databinding.FragmentHomeBinding
import com.valvolio.docconvertandroidu2.filechooser.FileChooserActivity
import com.valvolio.docconvertandroidu2.pictureselector.GlideEngine
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.solneto.xbqsdk.core.filefinder.FileFinder
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.component.activity.VBFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 主页
 */
@AndroidEntryPoint(VBFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Read through isFreeOrVip both here and in choosePictureFor, so the menu and the picker limit
     * follow the same user state.
     */
    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var fileFinder: FileFinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so every listener below is attached once the view
        // exists.
        initView()
    }

    fun initView() {
        binding.titlebar.title = AppUtils.getAppName()
        // Only the visibility of menu item 0 changes here. For other users it stays as inflated,
        // and this check runs once per view creation.
        if (userCache.isFreeOrVip()) {
            binding.titlebar.menu.getItem(0).isVisible = false
        }
        // Returns true for every item, so any menu click counts as handled, even one that is not
        // action_vip.
        binding.titlebar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_vip) {
                requireActivity().ensureVip(userCache, HomeFragmentInitViewClosure1x1)
            }
            true
        }

        // Each button passes the extensions the chooser should accept. For example, pdf2word
        // offers only "pdf", while word2pdf offers "docx" and "doc".
        binding.btnPdf2word.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.pdf2word, arrayOf("pdf"))
        }
        binding.btnPdf2excel.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.pdf2excel, arrayOf("pdf"))
        }
        binding.btnPdf2ppt.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.pdf2ppt, arrayOf("pdf"))
        }
        binding.btnPdf2image.ensureLoginClick(requireActivity(), userCache) {
            document2Image("pdf2image", "pdf转图片", arrayOf("pdf"))
        }
        // Second button with the same action and arguments as btnPdf2image.
        binding.btnPdf2image2.ensureLoginClick(requireActivity(), userCache) {
            document2Image("pdf2image", "pdf转图片", arrayOf("pdf"))
        }
        binding.btnPdf2tiff.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.pdf2tiff, arrayOf("pdf"))
        }
        binding.btnPdf2html.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.pdf2html, arrayOf("pdf"))
        }

        binding.btnWord2pdf.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.word2pdf, arrayOf("docx", "doc"))
        }
        binding.btnExcel2pdf.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.excel2pdf, arrayOf("xlsx", "xls"))
        }
        binding.btnPpt2pdf.ensureLoginClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.ppt2pdf, arrayOf("pptx", "ppt"))
        }
        // Unlike the lambda-based buttons, this passes an action object holding this fragment to
        // ensureStoragePermission.
        binding.btnImage2pdf.ensureLoginClick(requireActivity(), userCache) {
            //图转PDF
            ensureStoragePermission(ChooseImagesForImage2PdfAction(this))
        }

        binding.btnWord2Image.ensureLoginClick(requireActivity(), userCache) {
            document2Image("word2image", "word转图片", arrayOf("docx", "doc"))
        }
        binding.btnExcel2Image.ensureLoginClick(requireActivity(), userCache) {
            document2Image("excel2image", "excel转图片", arrayOf("xlsx", "xls"))
        }
        binding.btnPpt2Image.ensureLoginClick(requireActivity(), userCache) {
            document2Image("ppt2image", "ppt转图片", arrayOf("pptx", "ppt"))
        }

        // From here, encrypt, decrypt, split and merge use ensureVipClick, while the watermark
        // button below uses ensureLoginClick like the conversions above.
        binding.btnPdfEncrypt.ensureVipClick(requireActivity(), userCache) {
            ensureStoragePermission(ChoosePdfForEncryptAction(this))
        }
        binding.btnPdfDecrypt.ensureVipClick(requireActivity(), userCache) {
            common1to1(ConvertTypeEnum.pdfdecypt, arrayOf("pdf"))
        }
        binding.btnPdfSplit.ensureVipClick(requireActivity(), userCache) {
            ensureStoragePermission(ChoosePdfForSplitAction(this))
        }
        binding.btnPdfMerge.ensureVipClick(requireActivity(), userCache) {
            ensureStoragePermission(ChoosePdfsForMergeAction(this))
        }
        binding.btnPdfAddWatermark.ensureLoginClick(requireActivity(), userCache) {
            ensureStoragePermission(ChoosePdfForWatermarkAction(this))
        }
    }

    /**
     * Takes the conversion type as a plain string plus a display title, both handed to
     * Document2ImageFileCallback. The permission check wraps the chooser launch, so the chooser
     * opens only through ensureStoragePermission.
     */
    private fun document2Image(convertType: String, title: String, extensions: Array<String>) {
        ensureStoragePermission {
            FileChooserActivity.startForResult(
                requireActivity(),
                extensions,
                callback = Document2ImageFileCallback(convertType, title)
            )
        }
    }

    /**
     * Same flow as document2Image, but the callback carries a ConvertTypeEnum and no title.
     */
    private fun common1to1(convertType: ConvertTypeEnum, extensions: Array<String>) {
        ensureStoragePermission {
            FileChooserActivity.startForResult(
                requireActivity(),
                extensions,
                callback = Common1to1FileCallback(convertType)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so dark status bar text is restored whenever the fragment
        // comes back to the foreground.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    /**
     * Opens the image gallery with a minimum of 1 selection and a maximum of 50 or 3. Each picked
     * file is compressed with Luban before the list reaches callback through
     * ChoosePictureResultCallback.
     */
    internal fun choosePictureFor(callback: (ArrayList<LocalMedia>) -> Unit) {
        val maxSelectNum = if (userCache.isFreeOrVip()) {
            50
        } else {
            // The toast appears on each call for users who fail isFreeOrVip, before the gallery
            // opens.
            ToastUtils.showShort("非VIP用户只能转换3张图片")
            3
        }
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        // The call can be null, so it is checked before use. On success the
                        // compressed file's absolute path is reported for the source.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            if (call != null) {
                                call.onCallback(source, compressFile?.absolutePath)
                            }
                        }

                        // On failure the source is still reported, but with a null compressed
                        // path, so the call does not go unanswered.
                        override fun onError(source: String?, e: Throwable?) {
                            if (call != null) {
                                call.onCallback(source, null)
                            }
                        }
                    }).launch()
            })
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(ChoosePictureResultCallback(callback))
    }

}
