/*
 * Binds each Uri to one xbq_item_image page by loading it with Glide into that item's photoview,
 * binding the recycled item view again on every call.
 */
package com.solneto.xbqsdk.core.ui

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.bumptech.glide.Glide
import com.solneto.xbqsdk.databinding.XbqItemImageBinding

class XbqPicturePreviewAdapter : BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.xbq_item_image) {
    override fun convert(holder: BaseViewHolder, item: Uri) {
        Glide.with(context)
            .load(item)
            .into(XbqItemImageBinding.bind(holder.itemView).photoview)
    }
}
