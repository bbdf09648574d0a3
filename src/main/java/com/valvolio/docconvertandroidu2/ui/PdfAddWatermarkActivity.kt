/*
 * Lets the user set up a watermark for one PDF and start the job that adds it. The file arrives as
 * a parcelable extra, and its icon, name and size fill the document panel. Every control only
 * reports its value to PdfAddWatermarkViewModel. The labels, spinner selections, image preview and
 * color swatch are redrawn from the view model's viewState by collectFlows. One-off viewEffect
 * events drive the toast, the loading dialog and the move to SingleResultActivity once the job
 * succeeds.
 */
package com.valvolio.docconvertandroidu2.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.loading.LoadingDialog
import com.valvolio.docconvertandroidu2.common.utils.collectIn
import com.valvolio.docconvertandroidu2.common.utils.observeProperty
import com.valvolio.docconvertandroidu2.common.vip.ensureLoginClick
import com.valvolio.docconvertandroidu2.common.vip.ensureVipClick
import com.valvolio.docconvertandroidu2.databinding.ActivityPdfAddwatermarkBinding
import com.valvolio.docconvertandroidu2.filechooser.findFileTypeByMimeTypeOrExtension
import com.valvolio.docconvertandroidu2.pictureselector.GlideEngine
import com.valvolio.docconvertandroidu2.utils.setOnItemSelectedListener
import com.valvolio.docconvertandroidu2.utils.setOnProgressChangedListener
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam
import com.solneto.xbqsdk.net.docconvert.convertparams.WatermarkAlignmentEnum
import com.solneto.xbqsdk.util.ext.value
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Hilt injects userCache into this activity, so userCache is ready only once onCreate has started
 * and must not be read earlier.
 */
@AndroidEntryPoint(VBActivity::class)
class PdfAddWatermarkActivity : Hilt_PdfAddWatermarkActivity<ActivityPdfAddwatermarkBinding>() {

    companion object {
        /**
         * The same key is used to write the extra in startActivity and to read it back in the file
         * property, so the two must stay the same.
         */
        const val EXTRA_FILE = "FILE"

        @JvmStatic
        fun startActivity(file: XbqFileBean) {
            // No Context is passed here. ActivityUtils starts the screen from whichever activity
            // it finds on top, so the caller only needs the XbqFileBean.
            ActivityUtils.startActivity(bundleOf(EXTRA_FILE to file), PdfAddWatermarkActivity::class.java)
        }
    }

    /**
     * Holds the one loading dialog this activity shows. showLoading and hideLoading keep it to at
     * most one at a time.
     */
    var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var userCache: UserCache

    /**
     * Read on first access, which is in initView. If the activity is started without a FILE extra,
     * the !! throws and the screen crashes right away.
     */
    val file: XbqFileBean by lazy {
        intent.getParcelableExtra<XbqFileBean>(EXTRA_FILE)!!
    }
    /**
     * Comes from viewModels(), so the same view model and its state are kept across recreation.
     * collectFlows then puts the saved settings back into the new views.
     */
    val viewModel: PdfAddWatermarkViewModel by viewModels()

    /**
     * The order matters. initView reads the file, initEvent attaches listeners that write to the
     * view model, and collectFlows pushes the current state back into the views.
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

        // The icon is chosen from the file's MIME type or extension, so a file with neither known
        // still goes through whatever default the lookup returns.
        val iconId = findFileTypeByMimeTypeOrExtension(file.mimeType, file.extension).icon
        binding.documentPannel.originalFile.fileIcon.setImageResource(iconId)
        binding.documentPannel.originalFile.tvFileName.text = file.displayName
        binding.documentPannel.originalFile.tvFileSize.text = FormatUtils.formatFileSize(file.fileSize)
    }

    private fun initEvent() {

        // The lambda only hides the VIP tip panel. When it runs is decided by ensureVipClick and
        // userCache.
        binding.btnBuyVip.ensureVipClick(this, userCache) {
            binding.vipTipPannel.isVisible = false
        }

        binding.watermarkPannel.apply {

            // The raw spinner position is sent on. The watermarkType observer in collectFlows maps
            // Text to 0 and Image to 1, so the spinner entries must stay in that order.
            spinType.setOnItemSelectedListener { _, position, _ ->
                viewModel.chooseWatermarkType(position)
            }

            // The positions 0 to 9 here must match the mapping in the alignment observer below,
            // from LEFT_TOP at 0 to FULL_PAGE at 9.
            spinAlingment.setOnItemSelectedListener { _, position, _ ->
                viewModel.chooseAlignment(position)
            }

            etWatermarkText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The whole current text is sent after every edit, not just the changed part, so
                // the view model always holds the full string.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateWatermarkText(s.toString())
                }

            })

            // Opens the gallery for exactly one image, run through the compression engine below.
            // The result goes to WatermarkImageResultCallback instead of being handled inline.
            watermarkImage.setOnClickListener {
                PictureSelector.create(this@PdfAddWatermarkActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .apply {
                        setCompressEngine(object : CompressFileEngine {
                            override fun onStartCompress(
                                context: Context?,
                                source: ArrayList<Uri>?,
                                call: OnKeyValueResultCallbackListener?
                            ) {
                                // Luban skips files under the ignoreBy threshold of 100 KB. Each
                                // outcome is passed back to PictureSelector through call.
                                Luban.with(context).load(source).ignoreBy(100).setCompressListener(
                                    object : OnNewCompressListener {
                                        override fun onStart() {
                                        }

                                        override fun onSuccess(source: String?, compressFile: File?) {
                                            // Reports the compressed file's absolute path for this
                                            // source, or null if Luban gave no file.
                                            call?.onCallback(source, compressFile?.absolutePath)
                                        }

                                        override fun onError(source: String?, e: Throwable?) {
                                            // When compression fails, a null path is still
                                            // reported for this source, so the picker is not left
                                            // waiting for an answer.
                                            call?.onCallback(source, null)
                                        }

                                    }).launch()
                            }
                        })
                    }
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(WatermarkImageResultCallback(this@PdfAddWatermarkActivity))
            }

            tvColor.setOnClickListener {
                // The picker opens on the current fontColor from viewState. Only the positive
                // button writes a color back, so cancelling leaves the state unchanged.
                ColorPickerDialogBuilder
                    .with(this@PdfAddWatermarkActivity)
                    .setTitle("选择颜色")
                    .initialColor(viewModel.viewState.value.fontColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setPositiveButton("确定") { _, selectedColor, _ ->
                        viewModel.chooseFontColor(selectedColor)
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build()
                    .show()
            }

            // The fromUser check keeps changes made from code from being sent back to the view
            // model. For example, dragging to 150 sends changeZoom(150), and the label then shows
            // 1.5.
            seekbarZoom.setOnProgressChangedListener { _, progress, fromUser ->
                if (fromUser) {
                    viewModel.changeZoom(progress)
                }
            }

            seekbarHorizontalSpace.setOnProgressChangedListener { _, progress, fromUser ->
                if (fromUser) {
                    // The spacing, margin and rotate methods take Double, so the Int progress is
                    // converted here. Zoom and opacity keep Int.
                    viewModel.changeHorizontalSpace(progress.toDouble())
                }
            }

            seekbarVerticalSpace.setOnProgressChangedListener { _, progress, fromUser ->
                if (fromUser) {
                    viewModel.changeVerticalSpace(progress.toDouble())
                }
            }

            seekbarMargin.setOnProgressChangedListener { _, progress, fromUser ->
                if (fromUser) {
                    viewModel.changeMargin(progress.toDouble())
                }
            }

            seekbarOpacity.setOnProgressChangedListener { _, progress, fromUser ->
                if (fromUser) {
                    viewModel.changeOpacity(progress)
                }
            }

            seekbarRotate.setOnProgressChangedListener { _, progress, fromUser ->
                if (fromUser) {
                    viewModel.changeRotate(progress.toDouble())
                }
            }
        }

        // The password is read when the button is clicked, not when the screen opens.
        // ensureLoginClick decides whether addWatermark runs at all.
        binding.btnStartConvert.ensureLoginClick(this, userCache) {
            viewModel.addWatermark(file, binding.documentPannel.etPassword.value())
        }
    }

    private fun collectFlows() {
        // Each observeProperty call watches a single field of PdfAddWatermarkState, so each block
        // below updates only the views tied to its own field.
        viewModel.viewState.observeProperty(
            lifecycleScope,
            PdfAddWatermarkState::watermarkType
        ) {
            // Picks the spinner entry and shows either the text panel or the image panel. Any
            // other type is ignored, so both panels keep their last visibility.
            when (it) {
                PdfAddWatermarkParam.WatermarkTypeEnum.Text -> {
                    binding.watermarkPannel.spinType.setSelection(0)
                    binding.watermarkPannel.textPannel.isVisible = true
                    binding.watermarkPannel.imagePannel.isVisible = false
                }

                PdfAddWatermarkParam.WatermarkTypeEnum.Image -> {
                    binding.watermarkPannel.spinType.setSelection(1)
                    binding.watermarkPannel.textPannel.isVisible = false
                    binding.watermarkPannel.imagePannel.isVisible = true
                }

                else -> {}
            }
        }
        // Maps each alignment back to its spinner position. These indices are the reverse of the
        // positions chooseAlignment receives above.
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::alignment) {
            when (it) {
                WatermarkAlignmentEnum.LEFT_TOP -> binding.watermarkPannel.spinAlingment.setSelection(0)
                WatermarkAlignmentEnum.CENTER_TOP -> binding.watermarkPannel.spinAlingment.setSelection(
                    1
                )

                WatermarkAlignmentEnum.RIGHT_TOP -> binding.watermarkPannel.spinAlingment.setSelection(
                    2
                )

                WatermarkAlignmentEnum.LEFT_CENTER -> binding.watermarkPannel.spinAlingment.setSelection(
                    3
                )

                WatermarkAlignmentEnum.CENTER_CENTER -> binding.watermarkPannel.spinAlingment.setSelection(
                    4
                )

                WatermarkAlignmentEnum.RIGHT_CENTER -> binding.watermarkPannel.spinAlingment.setSelection(
                    5
                )

                WatermarkAlignmentEnum.LEFT_BOTTOM -> binding.watermarkPannel.spinAlingment.setSelection(
                    6
                )

                WatermarkAlignmentEnum.CENTER_BOTTOM -> binding.watermarkPannel.spinAlingment.setSelection(
                    7
                )

                WatermarkAlignmentEnum.RIGHT_BOTTOM -> binding.watermarkPannel.spinAlingment.setSelection(
                    8
                )

                WatermarkAlignmentEnum.FULL_PAGE -> binding.watermarkPannel.spinAlingment.setSelection(
                    9
                )

                else -> {}
            }
            // Spacing settings only apply when the watermark is tiled over the full page
            val showSpacePanels = it == WatermarkAlignmentEnum.FULL_PAGE
            binding.watermarkPannel.verticalSpacePanel.isVisible = showSpacePanels
            binding.watermarkPannel.horizontalSpacePanel.isVisible = showSpacePanels
        }
        // A null imagePath means no image has been picked yet, so the add-image placeholder is
        // shown. Otherwise Glide loads the path into the same view.
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::imagePath) {
            if (it == null) {
                binding.watermarkPannel.watermarkImage.setImageResource(R.drawable.ic_add_image)
            } else {
                Glide.with(context)
                    .load(it)
                    .into(binding.watermarkPannel.watermarkImage)
            }
        }
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::zoom) {
            // Zoom is stored as a percentage, so a state value of 150 is shown as （1.5）.
            binding.watermarkPannel.tvZoom.text = "（${it / 100.0}）"
        }
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::rotate) {
            binding.watermarkPannel.tvRotate.text = "（$it）"
        }
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::horizontalSpace) {
            binding.watermarkPannel.tvHorizontalSpace.text = "（$it）"
        }
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::verticalSpace) {
            binding.watermarkPannel.tvVerticalSpace.text = "（$it）"
        }
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::margin) {
            binding.watermarkPannel.tvMargin.text = "（$it）"
        }
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::opacity) {
            // Opacity is stored as a percentage too, so 40 is shown as （0.4）.
            binding.watermarkPannel.tvOpacity.text = "（${it / 100.0}）"
        }
        viewModel.viewState.observeProperty(lifecycleScope, PdfAddWatermarkState::fontColor) {
            binding.watermarkPannel.tvColor.setBackgroundColor(it)
        }

        // Effects are one-off events, unlike viewState. Each branch handles one effect type, and
        // ConvertSuccess also closes this screen.
        viewModel.viewEffect.collectIn(lifecycleScope) {
            when (it) {
                is PdfAddWatermarkEffect.Toast -> {
                    ToastUtils.showShort(it.msg)
                }

                is PdfAddWatermarkEffect.ShowLoading -> {
                    showLoading(it.msg)
                }

                is PdfAddWatermarkEffect.ConvertSuccess -> {
                    ToastUtils.showShort("转换成功")
                    // Opens the result screen with the task's convertType and the output file,
                    // then finish() takes this screen off the back stack.
                    SingleResultActivity.startActivity(
                        it.task.convertType,
                        it.file
                    )
                    finish()
                }

                PdfAddWatermarkEffect.hideLoading -> {
                    hideLoading()
                }
            }
        }
    }

    /**
     * The old dialog is closed first, so a second ShowLoading replaces the first dialog instead of
     * stacking a new one on top.
     */
    private fun showLoading(msg: String) {
        hideLoading()
        loadingDialog = LoadingDialog(msg)
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    /**
     * Uses dismissAllowingStateLoss, so closing the dialog after the activity's state has been
     * saved does not throw.
     */
    private fun hideLoading() {
        // 界面重建后恢复的对话框也要关闭
        (loadingDialog ?: supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog)?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /**
     * Closes any loading dialog before the activity is torn down, so the dialog does not outlive
     * this screen.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

}
