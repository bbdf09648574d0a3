/*
 * Binds a mixed list of file and directory entries to rows of one shared layout for a file
 * chooser. File rows show a type icon, size, modification time and name, plus an open button when
 * maxSelectionCount is 1 or a checkbox otherwise. Directory rows show only a folder icon and name.
 * selectedFiles holds the selection: its setter asks for the affected rows to be redrawn, and
 * convert reads it to draw each checkbox.
 */
package com.valvolio.docconvertandroidu2.filechooser

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.databinding.ItemFileBinding
import com.solneto.xbqsdk.core.filefinder.XbqFileBean
import com.solneto.xbqsdk.util.format.FormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet

class FileAdapter(val maxSelectionCount: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_file) {

    // Refreshes the rows of both the previous and the new selection
    var selectedFiles: List<XbqFileBean> = emptyList()
        set(value) {
            // The field is updated first so that rows redrawn after notifyItemChanged see the new
            // selection.
            val oldValue = field
            field = value

            val oldIndexList = oldValue.map {
                getItemPosition(it)
            }
            val newIndexList = value.map {
                getItemPosition(it)
            }

            // The set removes duplicate positions while keeping their order, so a file selected
            // before and after is notified once. Example: old positions [0, 1] and new [1, 2]
            // notify 0, 1, 2.
            LinkedHashSet<Int>().apply {
                addAll(oldIndexList)
                addAll(newIndexList)
            }.forEach {
                notifyItemChanged(it)
            }
        }

    /**
     * Formats dateModified, read as milliseconds since the epoch through Date(long).
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    init {
        // Registering these ids sends taps on the open button and checkbox to the adapter's child
        // click listener.
        addChildClickViewIds(R.id.btnOpen)
        addChildClickViewIds(R.id.ckChoose)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val viewBinding = ItemFileBinding.bind(holder.itemView)
        if (item is XbqFileBean) {
            val fileTypeEnum = findFileTypeByMimeTypeOrExtension(
                mimeType = item.mimeType,
                extension = item.extension
            )
            viewBinding.ivImage.setImageResource(fileTypeEnum.icon)
            viewBinding.tvFileSize.isVisible = true
            viewBinding.tvFileSize.text = FormatUtils.formatFileSize(item.fileSize)

            viewBinding.tvFileDate.text = dateFormat.format(Date(item.dateModified))
            viewBinding.tvFileName.text = item.title
            // The open button shows only when maxSelectionCount is 1. In every other case the
            // checkbox shows instead.
            viewBinding.btnOpen.isVisible = maxSelectionCount == 1
            viewBinding.ckChoose.isVisible = !viewBinding.btnOpen.isVisible

            // Selection is matched with List.contains, so it depends on XbqFileBean equality.
            if (selectedFiles.contains(item)) {
                viewBinding.ckChoose.setImageResource(com.dlmi.doctopdf.R.drawable.xbq_ic_checkbox_checked)
                viewBinding.ckChoose.imageTintList =
                    context.resources.getColorStateList(R.color.colorSecondary)
            } else {
                viewBinding.ckChoose.setImageResource(com.dlmi.doctopdf.R.drawable.xbq_ic_checkbox_unchecked)
                viewBinding.ckChoose.imageTintList =
                    context.resources.getColorStateList(com.solneto.xbqsdk.R.color.gray8)
            }
        } else if (item is DirectoryBean) {
            viewBinding.tvFileName.text = item.name
            // Rows are recycled, so views a file row may have shown are hidden here. The file
            // branch makes the size visible again.
            viewBinding.tvFileSize.isGone = true
            viewBinding.btnOpen.isGone = true
            viewBinding.ivImage.setImageResource(R.drawable.ic_filetype_folder)
            viewBinding.ckChoose.isGone = true
        }
    }

}
