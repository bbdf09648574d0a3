/*
 * Builds display text for product and user features: each label comes from the caller-supplied
 * featureDescriber, followed by optional amount and expiry parts. Multi-feature results put one
 * feature per line, joined with "\n".
 */
package com.solneto.xbqsdk.net.common.vo

import java.text.SimpleDateFormat

fun ProductVO.getProductFeatureStr(featureDescriber: (String)->String):String {
    // A null feature list yields an empty string, and each feature becomes one line starting with
    // "✔".
    return productFeatures?.joinToString("\n"){
        StringBuilder().also { builder->
            builder.append("✔ ${featureDescriber(it.feature)}")
            if (it.isLimitAmount)
                builder.append(", ${it.amountDesc}")
            if (it.isLimitExpireTime)
                builder.append("，有效期${it.expireLength}${it.expireUnit.desc}")
        }.toString()
    } ?: ""
}

fun UserFeatureVO.formatFeature(featureDescriber: (String)->String):String {
    return StringBuilder().also { builder->
        builder.append(featureDescriber(this.feature))
        if(this.isLimitAmount)
            builder.append(",  剩余：${this.amount}")
        if(this.isLimitExpireTime){
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Expiry is checked against the current clock, so the same feature shows as dated or
            // expired depending on when this runs. A feature with no expiry limit is marked
            // permanent.
            if(this.expireTime.time>System.currentTimeMillis())
                builder.append("[${sdf.format(this.expireTime)} 到期]")
            else
                builder.append("[已过期]")
        } else {
            builder.append("[永久有效]")
        }
    }.toString()
}

fun List<UserFeatureVO>.formatFeatures(featureDescriber: (String)->String):String {
    // An empty list gives "", and a one-element list goes to formatSimpleFeature without
    // featureDescriber.
    return if(this.isNotEmpty()) {
        if(this.size==1)
            this[0].formatSimpleFeature()
        else
            joinToString("\n") { it.formatFeature(featureDescriber) }
    } else
        ""
}
