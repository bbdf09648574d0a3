/*
 * Renders each menu button bean into a grid item, setting its title and loading its drawable icon
 * through Glide.
 */
package com.solneto.xbqsdk.core.ui.mine

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqItemMineButtonBinding

class MineButtonAdapter :
    BaseQuickAdapter<XbqMineButtonBean, BaseViewHolder>(R.layout.xbq_item_mine_button) {

    override fun convert(holder: BaseViewHolder, item: XbqMineButtonBean) {
        // Re-binds the recycled item view on each call rather than keeping a binding in the
        // holder.
        val binding = XbqItemMineButtonBinding.bind(holder.itemView)
        binding.menuTitle.setText(item.title)
        Glide.with(binding.menuIcon).load(item.imgResId).into(binding.menuIcon)

    }
}
