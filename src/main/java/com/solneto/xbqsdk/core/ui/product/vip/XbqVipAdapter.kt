/*
 * Shows purchasable products and tracks one selection, matched by product id. Each select call
 * stores the new item, then notifyData redraws only the rows of the old and new selections;
 * convert marks the row whose id matches selectedItem. Row position picks the decoration: row 0
 * shows the limited-offer tag, rows 0 and 1 get their own logos, and every later row shares a
 * third logo.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqItemVipBinding
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.util.ext.addDeleteLine

class XbqVipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.xbq_item_vip) {

    /**
     * Compared by id, so an object with the same id from a reloaded list still shows as selected.
     */
    var selectedItem: ProductVO? = null


    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val binding = XbqItemVipBinding.bind(holder.itemView)
        val position = getItemPosition(item)

        binding.tagXianshiyouhui.visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.root.isSelected = selectedItem != null && selectedItem?.id == item.id
        binding.title.text = item.name
        binding.tvOldPrice.text = "原价: ${item.oldPrice}"
        binding.tvOldPrice.addDeleteLine()
        binding.tvCurrentPrice.text = "￥${item.price}"

        when (position) {
            0 -> {
                binding.vipLogo.setImageResource(R.drawable.xbq_ic_vip_logo_1)
            }
            1 -> {
                binding.vipLogo.setImageResource(R.drawable.xbq_ic_vip_logo_2)
            }
            else -> {
                binding.vipLogo.setImageResource(R.drawable.xbq_ic_vip_logo_3)
            }
        }
    }

    fun select(product: ProductVO) {
        val oldSelectedItem = selectedItem
        selectedItem = product
        // Moving the selection from row 2 to row 0 refreshes rows 2 and 0 and no others.
        oldSelectedItem?.let { notifyData(it) }
        notifyData(product)
    }

    fun select(index: Int) {
        val oldSelectedItem = selectedItem
        // The index must lie within data; loadProducts calls select(0) only after setting a
        // non-empty list.
        selectedItem = getItem(index)
        oldSelectedItem?.let { notifyData(it) }
        notifyData(getItem(index))

    }

    private fun notifyData(item: ProductVO) {
        val index = data.indexOfFirst { item.id == it.id }
        // An item that is not in the current data triggers no refresh.
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Returns -1 when nothing is selected or the selection is not in the current list.
     */
    fun selectedIndex(): Int {
        return data.indexOfFirst { it.id == selectedItem?.id }
    }
}
