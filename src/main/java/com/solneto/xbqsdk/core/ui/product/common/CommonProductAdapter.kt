/*
 * Renders the product rows and tracks a single selected product. Setting selectedIndex stores the
 * matching item in selectedItem and rebinds the previous and new rows. convert then checks a row
 * when its item equals selectedItem.
 */
package com.solneto.xbqsdk.core.ui.product.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.databinding.XbqItemCommonProductBinding
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.common.vo.getProductFeatureStr
import com.solneto.xbqsdk.util.ext.addDeleteLine

class CommonProductAdapter :
    BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.xbq_item_common_product) {

    /**
     * For example, moving from index 0 to 2 rebinds rows 0 and 2, so row 0 loses its check and row
     * 2 gains it. Setting the same index rebinds that one row twice.
     */
    var selectedIndex = 0
        set(value) {
            val oldIndex = field
            field = value
            selectedItem = getItem(value)
            notifyItemChanged(oldIndex)
            notifyItemChanged(field)
        }

    /**
     * In this code only the selectedIndex setter writes this field, which keeps it matched to the
     * index.
     */
    var selectedItem: ProductVO? = null

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val binding = XbqItemCommonProductBinding.bind(holder.itemView)
        binding.rbProductItem.isChecked = item == selectedItem
        binding.root.isSelected = item == selectedItem
        binding.tvCurrentPrice.text = "￥${item.price}"
        binding.tvOldPrice.text = "￥${item.oldPrice}"
        // The old price is shown struck through next to the current price.
        binding.tvOldPrice.addDeleteLine()
        binding.tvProductName.text = item.name
        binding.tvProductDesc.text = item.description
        binding.tvProductFeatures.text = item.getProductFeatureStr(XbqSdk.featureDescriber)
    }
}
