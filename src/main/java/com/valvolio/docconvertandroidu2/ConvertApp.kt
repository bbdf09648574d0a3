package com.valvolio.docconvertandroidu2

import android.app.Application
import android.content.Intent
import com.valvolio.docconvertandroidu2.common.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ConvertApp : Application() {

    override fun onCreate() {
        super.onCreate()
        XbqSdk.setApplication("DOC_CONVERT")
        XbqSdk.setBaseUrl("https://api.vendor.example")
        XbqSdk.setApiPrefix("xbq/api/")
        XbqSdk.setPrivacyUrl("https://api.vendor.example/xbqstatic/privacy/docconvert.html")
        XbqSdk.setUserAgreementUrl("https://api.vendor.example/xbqstatic/useragreement/docconvert.html")
        XbqSdk.setDebug(false)
        XbqSdk.setInnerVersion("1")
        XbqSdk.setFeatureDescriber { featureName ->
            FeatureEnum.values().firstOrNull { it.name == featureName }?.desc ?: featureName
        }
        XbqSdk.setLoginActivityIntentFactory {
            XbqLoginActivity.newIntent(it, true)
        }
        XbqSdk.setMainActivityIntentFactory {
            Intent(it, MainActivity::class.java)
        }
    }
}
