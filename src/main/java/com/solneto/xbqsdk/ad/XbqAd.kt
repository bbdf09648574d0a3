/*
 * Saves the config map first, because the CSJ SDK start that follows reads it to decide whether to
 * run.
 */
package com.solneto.xbqsdk.ad

import android.content.Context

import com.solneto.xbqsdk.ad.csj.CsjAd
import com.solneto.xbqsdk.ad.utils.XbqAdConfig

object XbqAd {

    suspend fun init(context: Context, configs: Map<String, String>) {
        XbqAdConfig.setConfigData(configs)
        CsjAd.init(context.applicationContext)
    }

}
