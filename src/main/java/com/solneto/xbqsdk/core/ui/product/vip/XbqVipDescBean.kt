/*
 * One VIP benefit entry, a caption plus a drawable icon, serializable.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import androidx.annotation.DrawableRes
import java.io.Serializable

data class XbqVipDescBean(val title: String, @DrawableRes val iconResId: Int): Serializable
