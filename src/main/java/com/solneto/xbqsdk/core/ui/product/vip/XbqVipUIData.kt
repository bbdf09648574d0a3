/*
 * Bundles a VIP screen's texts, icon and benefit grid settings, made Serializable so it can travel
 * in a Bundle.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import androidx.annotation.DrawableRes
import java.io.Serializable
import java.util.ArrayList

class XbqVipUIData(
    val feature: String = "",
    val title: String = "",
    @DrawableRes val descIcon: Int,
    val vipDescTitle: String,
    val vipDescSubTitle: String,
    val vipDescSpanCount: Int = 4,
    val vipDescList: ArrayList<XbqVipDescBean>,
    ) : Serializable
