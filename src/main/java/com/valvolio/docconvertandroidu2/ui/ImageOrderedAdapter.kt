/*
 * Lists the picked images in order, showing each compressed image with a position number that
 * starts at one. The delete button on each row is registered as a child click view.
 */
package com.valvolio.docconvertandroidu2.ui

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.databinding.ItemImageOrderedBinding
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class ImageOrderedAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(
    R.layout.item_image_ordered
) {
    init {
        addChildClickViewIds(R.id.btnDelete)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        // bindingAdapterPosition is zero-based, so the first row shows "1" and the third shows
        // "3".
        val position = holder.bindingAdapterPosition
        val binding = ItemImageOrderedBinding.bind(holder.itemView)
        binding.imageView.setImageURI(Uri.fromFile(File(item.compressPath)))
        binding.imageOrder.text = (position + 1).toString()
    }

}
