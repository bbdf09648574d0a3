/*
 * Lists the products for one feature and lets the user buy one. newIntent packs the feature, title
 * and buy description into extras, and onCreate reads them back and sets up the views.
 * loadProducts then fetches the product list and selects the first row. initPayUtils attaches
 * XbqPayUtils to this lifecycle and sets its callbacks. The pay button opens ChoosePayTypeDialog,
 * and the chosen pay type, the selected sku and the contact phone go to confirmCommonProductOrder.
 */
package com.solneto.xbqsdk.core.ui.product.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog
import com.solneto.xbqsdk.core.pay.XbqPayUtils
import com.solneto.xbqsdk.databinding.XbqActivityCommonProductBinding
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(VBActivity::class)
class CommonProductActivity : Hilt_CommonProductActivity<XbqActivityCommonProductBinding>() {

    companion object {
        /**
         * These keys are written by newIntent and read in onCreate, so both sides must use the
         * same constants.
         */
        const val EXTRA_FEATURE = "feature"
        const val EXTRA_TITLE = "title"
        const val EXTRA_BUY_DESC = "buyDesc"

        fun newIntent(context: Context, feature: String, title: String, buyDesc: String): Intent {
            val intent = Intent(context, CommonProductActivity::class.java)
            intent.putExtra(EXTRA_FEATURE, feature)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_BUY_DESC, buyDesc)
            return intent
        }
    }

    @Inject
    lateinit var commonApi: CommonApi
    lateinit var adapter: CommonProductAdapter
    /**
     * This stays null when no feature extra is passed. In that case loadProducts returns early and
     * the list keeps showing its empty view.
     */
    var feature: String? = null
    @Inject
    lateinit var xbqPayUtils: XbqPayUtils
    var title = ""
    var buyDesc = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis fallback keeps each field's current value when an extra is missing, so title
        // and buyDesc stay as empty strings.
        feature = intent.getStringExtra(EXTRA_FEATURE) ?: feature
        title = intent.getStringExtra(EXTRA_TITLE) ?: title
        buyDesc = intent.getStringExtra(EXTRA_BUY_DESC) ?: buyDesc
        // The description row is shown only for a non-empty buyDesc, and is gone otherwise.
        if (buyDesc.length > 0) {
            binding.tvBuyDesc.visibility = View.VISIBLE
        } else {
            binding.tvBuyDesc.visibility = View.GONE
        }
        binding.tvBuyDesc.text = buyDesc
        // The layout's own title is replaced only when a non-empty title extra was given.
        if (title.length > 0) {
            binding.titlebar.setTitle(title)
        }
        binding.titlebar.setNavigationOnClickListener { finish() }

        adapter = CommonProductAdapter()
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(R.layout.xbq_empty_view)
        // Setting selectedIndex also updates adapter.selectedItem and redraws the old and new
        // rows, and the pay button reads that item.
        adapter.setOnItemClickListener { adt, view, index ->
            adapter.selectedIndex = index
        }
        binding.btnPay.setOnClickListener {
            // selectedItem is still null until a product has been selected, so paying before that
            // only shows a toast.
            if (adapter.selectedItem == null) {
                ToastUtils.showShort("请选择要购买的会员")
                return@setOnClickListener
            }
            // The phone is trimmed but not checked, so it can reach the order call as an empty
            // string.
            val phone = binding.etContactPhone.text.trim().toString()
            adapter.selectedItem?.run {
                val chooseDialog = ChoosePayTypeDialog()
                chooseDialog.setPayClickListener { payType ->
                    xbqPayUtils.confirmCommonProductOrder(
                        sku,
                        "",
                        payType,
                        phone,
                        this@CommonProductActivity
                    )
                }
                chooseDialog.show(supportFragmentManager, "payorder")
            }
        }
        loadProducts()
        initPayUtils()
    }

    fun loadProducts() {
        if (feature == null) {
            return
        }
        launch {
            // feature cannot be null at this point because of the early return. The data!! call
            // assumes that an ok response always carries a list.
            val r = commonApi.productList(ProductListDto(feature!!))
            if (r.ok()) {
                adapter.setList(r.data!!.toMutableList())
                // Selecting index 0 right after loading lets the user pay without tapping a row
                // first.
                adapter.selectedIndex = 0
            } else {
                ToastUtils.showShort(r.message)
            }
        }
    }

    private fun initPayUtils() {
        // As an observer, xbqPayUtils receives this activity's lifecycle events.
        lifecycle.addObserver(xbqPayUtils)

        // This callback returns true for every confirmed order, whatever r and t hold.
        xbqPayUtils.onConfirmOrderSuccess = { r, t ->
            true
        }

        //支付成功
        xbqPayUtils.onPaySuccessCallback = { }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
