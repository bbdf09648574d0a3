/*
 * Binds each XbqVipDescBean to a row showing its title and icon; XbqVipActivity fills it from
 * uiData.vipDescList in a grid of vipDescSpanCount columns.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqItemVipDescBinding

class XbqVipDescAdapter :
    BaseQuickAdapter<XbqVipDescBean, BaseViewHolder>(R.layout.xbq_item_vip_desc) {

    override fun convert(holder: BaseViewHolder, item: XbqVipDescBean) {
        val binding = XbqItemVipDescBinding.bind(holder.itemView)
        binding.title.text = item.title
        binding.icon.setImageResource(item.iconResId)
    }
}
