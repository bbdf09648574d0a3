/*
 * Shows the images produced by a conversion task in a two-column grid and lets a VIP user copy
 * them all into the device's Pictures folder. Callers launch it through startActivity, which packs
 * the task, image list and convert type into the intent, and lazy properties unpack them on first
 * use. onCreate wires the title bar, shows or hides the page-limit notice, then sorts and fills
 * the grid. The same sorted list backs the grid, the preview on click and the export, which copies
 * files on the IO dispatcher, asks the media scanner to index them and then shows a toast.
 */
package com.valvolio.docconvertandroidu2.ui

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.common.vip.ensureVip
import com.valvolio.docconvertandroidu2.common.vip.isFreeOrVip
import com.valvolio.docconvertandroidu2.databinding.ActivityImageResultBinding
import com.valvolio.docconvertandroidu2.databinding.ItemImageResultBinding
import com.valvolio.docconvertandroidu2.db.entity.TaskBean
import com.valvolio.docconvertandroidu2.db.entity.TaskFileBean
import com.solneto.xbqsdk.component.recyleview.GridSpaceItemDecoration
import com.solneto.xbqsdk.core.ui.XbqPicturePreviewActivity
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(VBActivity::class)
class ImageResultActivity :
        Hilt_ImageResultActivity<ActivityImageResultBinding>() {

    @Inject lateinit var userCache: UserCache

    companion object {
        const val EXTRA_TASK = "TASK"
        const val EXTRA_IMAGES = "IMAGES"
        const val EXTRA_CONVERT_TYPE = "CONVERT_TYPE"

        @JvmStatic
        fun startActivity(task: TaskBean, images: Iterable<TaskFileBean>, convertType: String) {
            ActivityUtils.startActivity(
                    bundleOf(
                        EXTRA_TASK to task,
                        EXTRA_IMAGES to ArrayList<TaskFileBean>().apply { addAll(images) },
                        EXTRA_CONVERT_TYPE to convertType),
                    ImageResultActivity::class.java)
        }
    }

    /**
     * The value is read from the intent on first access, and the !! throws if the activity was
     * started without this extra.
     */
    val task by lazy { intent.getParcelableExtra<TaskBean>(EXTRA_TASK)!! }

    val images by lazy {
        intent.getParcelableArrayListExtra<TaskFileBean>(EXTRA_IMAGES)!!
    }

    val convertType by lazy { intent.getStringExtra(EXTRA_CONVERT_TYPE)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adview.init("imageResult", this)

        binding.titlebar.setNavigationOnClickListener { finish() }

        binding.titlebar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_export_image -> exportAllImage2Gallery()
            }
            return@setOnMenuItemClickListener true
        }

        // The notice is visible only for users who are neither free nor VIP.
        binding.tvVipOnlyFirst3Pages.visibility =
                if (userCache.isFreeOrVip()) View.GONE else View.VISIBLE

        initRecycleview()
    }

    private fun initRecycleview() {
        binding.imageList.adapter = adapter
        binding.imageList.layoutManager = GridLayoutManager(this, 2)
        binding.imageList.addItemDecoration(
            GridSpaceItemDecoration(2, SizeUtils.dp2px(16f), true)
        )
        adapter.setOnItemClickListener { adt, view, position ->
            val list = images.map { UriUtils.file2Uri(File(it.path)) }
            XbqPicturePreviewActivity.startPreview(list, position)
        }

        // This sorts the list in place, so the grid, the preview and the export all see images in
        // orderNo order.
        if (images.size > 1) {
            images.sortBy { it.orderNo }
        }

        adapter.setList(images)
    }

    /**
     * Created on first access, which happens in initRecycleview.
     */
    val adapter by lazy { ImageResultAdapter() }

    private fun exportAllImage2Gallery() {
        ensureVip(userCache) {
            lifecycleScope.launch {
                // 复制图片到系统相册，返回是否全部复制成功
                val allCopied = withContext(Dispatchers.IO) {
                    // The target is <external storage>/Pictures/<package name>/<task title without
                    // extension>.
                    val picturesDir =
                            File(
                                File(Environment.getExternalStorageDirectory(),
                                            Environment.DIRECTORY_PICTURES),
                                    AppUtils.getAppPackageName())
                    // For example, a title of "report.pdf" gives the folder "report".
                    val taskName = File(task.title).nameWithoutExtension
                    val targetDir = File(picturesDir, taskName)
                    targetDir.mkdirs()

                    val paths =
                            images.mapNotNull { image ->
                                val index = String.format("%03d", image.orderNo + 1)
                                val imagePath = File(targetDir, "$index.jpg").absolutePath
                                // A path is kept only when the copy returns true, so failed copies
                                // are left out of the scan and the count.
                                imagePath.takeIf { FileUtils.copy(image.path, it) }
                            }

                    // 通知相册更新
                    MediaScannerConnection.scanFile(
                            context, paths.toTypedArray(), paths.map { "image/jpeg" }.toTypedArray(), null)
                    // True only when every image was copied. An empty image list also gives true.
                    paths.size == images.size
                }

                // 文件复制完毕
                ToastUtils.showShort(if (allCopied) "导出成功" else "导出失败")
            }
        }
    }

    class ImageResultAdapter :
            BaseQuickAdapter<TaskFileBean, BaseViewHolder>(R.layout.item_image_result) {
        /**
         * Each cell labels its image with orderNo + 1, so orderNo 0 shows "1".
         */
        override fun convert(holder: BaseViewHolder, item: TaskFileBean) {
            val binding = ItemImageResultBinding.bind(holder.itemView)
            binding.imageOrder.text = (item.orderNo + 1).toString()
            binding.imageView.setImageURI(UriUtils.file2Uri(File(item.path)))
        }
    }
}
