package com.solneto.xbqsdk.core.ui

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.glide.GlideApp
import com.solneto.xbqsdk.databinding.XbqItemImageBinding

class XbqPicturePreviewAdapter : BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.xbq_item_image) {
    override fun convert(holder: BaseViewHolder, item: Uri) {
        GlideApp.with(context)
            .load(item)
            .into(XbqItemImageBinding.bind(holder.itemView).photoview)
    }
}
