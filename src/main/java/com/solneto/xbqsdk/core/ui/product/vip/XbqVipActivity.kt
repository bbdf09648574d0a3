/*
 * Shows a membership purchase screen: onCreate reads an optional XbqVipUIData extra, binds the
 * header and benefit list, sets up the product grid, registers payment callbacks and requests
 * products for the data's feature. A purchase starts either from the pay button, which opens
 * ChoosePayTypeDialog, or from a fragment result posted by XbqPayButtonFragment. Both paths read
 * the adapter's selectedItem and pass its sku to XbqPayUtils.confirmCommonProductOrder. On pay
 * success the activity returns RESULT_OK and finishes. Back presses and title-bar navigation both
 * open an exit-confirmation dialog instead of closing the screen.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.databinding.XbqActivityVipBinding
import com.solneto.xbqsdk.component.recyleview.GridSpaceItemDecoration
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog
import com.solneto.xbqsdk.core.pay.XbqPayUtils
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 会员购买界面
 */
@AndroidEntryPoint(VBActivity::class)
class XbqVipActivity : Hilt_XbqVipActivity<XbqActivityVipBinding>() {

    /**
     * Set only from the intent extra in onCreate; while it is null, initVipDescList and
     * loadProducts both do nothing.
     */
    var uiData: XbqVipUIData? = null

    @Inject
    lateinit var commonApi: CommonApi

    /**
     * Holds the single current selection that both purchase paths read.
     */
    val adapter: XbqVipAdapter by lazy { XbqVipAdapter() }
    @Inject
    lateinit var xbqPayUtils: XbqPayUtils

    /**
     * Order matters: uiData must be assigned before loadProducts reads its feature, and
     * initPayUtils runs before any order can be confirmed so its callbacks are already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, leaves the layout's default header and no
        // product request.
        when (val data = intent.getSerializableExtra(EXTRA_VIPUIDATA)) {
            is XbqVipUIData -> {
                uiData = data
                bindUIData(data)
            }
        }
        binding.titlebar.setNavigationOnClickListener { showVipExitTip() }
        binding.btnPay.setOnClickListener { payClick() }
        initProducts()
        initPayUtils()
        loadProducts()

        // Scoped to this activity's lifecycle; the result carries a pay type name that is turned
        // back into a PayTypeEnum.
        supportFragmentManager.setFragmentResultListener(
            XbqPayButtonFragment.KEY_CLICK_PAY_BUTTON,
            this
        ) { requestKey, result ->
            val payTypeEnum = PayTypeEnum.valueOf(
                result.getString(XbqPayButtonFragment.PARAM_PAY_TYPE).orEmpty()
            )
            if (payTypeEnum != null) onPayButtonClick(payTypeEnum);
        }
    }

    private fun initVipDescList() {
        uiData?.let { uiData ->
            val vipDescAdapter = XbqVipDescAdapter()
            binding.vipDescList.adapter = vipDescAdapter
            binding.vipDescList.layoutManager = GridLayoutManager(this, uiData.vipDescSpanCount)
            vipDescAdapter.setList(uiData.vipDescList)
        }
    }

    private fun payClick() {
        val select = adapter.selectedItem
        if (select == null) {
            ToastUtils.showShort("请选择要购买的会员")
            return
        }
        supportFragmentManager.setFragmentResult(
            "selectedProduct",
            bundleOf(select.sku to "sku")
        )
        // The click callback captures select from this call, so the sku ordered is the one
        // selected when the dialog opened.
        val choosePayTypeFragment = ChoosePayTypeDialog()
        choosePayTypeFragment.setPayClickListener { payType ->
            val skuCode = select.sku
            xbqPayUtils.confirmCommonProductOrder(skuCode, "", payType, "", this@XbqVipActivity)
        }
        choosePayTypeFragment.show(
            supportFragmentManager, "payorder"
        )
    }

    private fun initProducts() {
        binding.recyclerview.run {
            this.adapter = this@XbqVipActivity.adapter
            // Three-column grid with a 12dp gap between items.
            layoutManager = GridLayoutManager(this@XbqVipActivity, 3)
            addItemDecoration(GridSpaceItemDecoration(3, SizeUtils.dp2px(12F), false))
            this@XbqVipActivity.adapter.setEmptyView(R.layout.xbq_empty_view)

            // Tapping only moves the selection; buying still needs the pay button or a pay button
            // fragment result.
            this@XbqVipActivity.adapter.setOnItemClickListener { adapter, view, position ->
                this@XbqVipActivity.adapter.select(position)
            }
        }
    }

    /**
     * Same selection check as payClick, but there is no pay-type dialog because the type already
     * came from the fragment result.
     */
    private fun onPayButtonClick(payType: PayTypeEnum) {
        val selectedProduct = adapter.selectedItem
        if (selectedProduct == null) {
            ToastUtils.showShort("请选择要购买的会员")
            return
        }

        val skuCode = selectedProduct.sku
        xbqPayUtils.confirmCommonProductOrder(skuCode, "", payType, "", this)
    }

    companion object {
        const val EXTRA_VIPUIDATA = "vipUiData"
        fun newIntent(context: Context, data: XbqVipUIData) =
            Intent(context, XbqVipActivity::class.java).apply {
                putExtra(EXTRA_VIPUIDATA, data)
            }
    }


    private fun bindUIData(data: XbqVipUIData) {
        // An empty title keeps whatever title the layout already sets.
        if (data.title.isNotEmpty()) {
            binding.titlebar.title = data.title
        }
        binding.vipDescIcon.setImageResource(data.descIcon)
        binding.vipDesc1.text = data.vipDescTitle
        binding.vipDesc2.text = data.vipDescSubTitle
        initVipDescList()
    }

    /**
     * 加载商品
     */
    private fun loadProducts() {
        // A null uiData and an empty feature both skip the request.
        if (uiData?.feature.isNullOrEmpty()) {
            return
        }
        launch {
            val resp = commonApi.productList(ProductListDto(uiData!!.feature))
            // A successful non-empty response replaces the list and selects index 0. For example,
            // with three products, the first one is selected and shows the offer tag. A successful
            // empty response leaves the list unchanged. A failure shows the server message.
            if (resp.ok()) {
                if (resp.data!!.isNotEmpty()) {
                    adapter.setList(resp.data!!.toMutableList())
                    adapter.select(0)
                }
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }


    private fun initPayUtils() {
        // Registered as a lifecycle observer so XbqPayUtils is tied to this activity's lifecycle.
        lifecycle.addObserver(xbqPayUtils)
        xbqPayUtils.onConfirmOrderSuccess = { skuInfo, orderInfo ->
            true
        }
        // A caller that started this screen for a result receives RESULT_OK only after payment
        // succeeds.
        xbqPayUtils.onPaySuccessCallback = {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; only the dialog's exit action calls finish.
        showVipExitTip()
    }

    private fun showVipExitTip() {
        val dialog = XbqVipExitDialog()
        dialog.onExitClick = {
            finish()
        }
        dialog.onContinueClick = {
            //取消
        }
        dialog.show(supportFragmentManager, "vip_exit")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
