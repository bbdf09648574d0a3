/*
 * Gates actions behind login and access to the document conversion membership. ensureVipClick and
 * ensureLoginClick attach debounced click listeners that call ensureVip or ensureLogin. ensureVip
 * fixes the feature key to DOC_CONVERT and hands off to ensureFeature. ensureFeature checks access
 * only inside the block given to ensureLogin. It then either runs the callback directly or opens
 * the membership screen and waits for its result.
 */
package com.valvolio.docconvertandroidu2.common.vip

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.valvolio.docconvertandroidu2.R
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipDescBean
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipUIData
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.util.activityresult.StartActivityForResultHelper
import com.solneto.xbqsdk.util.click.onDebouncedClick

/**
 * Uses the same DOC_CONVERT key that ensureVip passes, so both give the same answer for one user
 * cache.
 */
fun UserCache.isFreeOrVip(): Boolean {
    return isFreeOrCanUse(FeatureEnum.DOC_CONVERT.name)
}


fun FragmentActivity.ensureFeature(
    feature: String,
    userCache: UserCache,
    callback: () -> Unit
) {
    ensureLogin(userCache) {
        // When the cache reports the feature free or usable, the callback runs at once and no
        // purchase screen is shown.
        if (userCache.isFreeOrCanUse(feature)) {
            // 不需要跳转付费页
            callback()
        } else {
            // 跳转付费页面
            val data = XbqVipUIData(
                FeatureEnum.DOC_CONVERT.name,
                "解锁VIP会员",
                com.solneto.xbqsdk.R.drawable.xbq_ic_vip_image,
                "多种文档格式一键转换",
                "pdf加密/解密/拆分/合并",
                3,
                arrayListOf(
                    XbqVipDescBean("pdf-office互转", R.drawable.ic_vip_desc_doc_convert),
                    XbqVipDescBean("pdf-图片互转", R.drawable.ic_vip_desc_img_convert),
                    XbqVipDescBean("pdf合并拆分", R.drawable.ic_vip_desc_pdf_split),
                    XbqVipDescBean("pdf加密解密", R.drawable.ic_vip_desc_pdf_encrypt),
                    XbqVipDescBean("pdf加水印", R.drawable.ic_vip_desc_pdf_watermark),
                    XbqVipDescBean("无页数限制", R.drawable.ic_vip_desc_nolimit),
                )
            )
            val intent = XbqVipActivity.newIntent(this, data)

            // The callback runs only when the membership screen returns RESULT_OK. Any other
            // result code shows a toast and drops the callback.
            StartActivityForResultHelper.startActivityForResult(
                this, intent
            ) { resCode, _ ->
                if (resCode == Activity.RESULT_OK) {
                    // 购买会员成功
                    callback()
                } else {
                    ToastUtils.showShort("购买会员失败!")
                }
            }
        }
    }
}

fun FragmentActivity.ensureVip(userCache: UserCache, callback: () -> Unit) {
    ensureFeature(FeatureEnum.DOC_CONVERT.name, userCache, callback)
}

/**
 * 确保自己是 vip 执行点击
 */
fun View.ensureVipClick(activity: FragmentActivity, userCache: UserCache, callback: () -> Unit) {
    onDebouncedClick {
        activity.ensureVip(userCache, callback)
    }
}

/**
 * 确保自己登录状态执行点击
 */
fun View.ensureLoginClick(activity: FragmentActivity, userCache: UserCache, callback: () -> Unit) {
    onDebouncedClick {
        activity.ensureLogin(userCache, callback)
    }
}
