/*
 * Holds process-wide SDK settings and hooks that other code reads when it runs. By default the
 * login screen intent opens the login activity with false, and feature descriptions come back
 * unchanged.
 */
package com.solneto.xbqsdk

import android.content.Context
import android.content.Intent
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity

object XbqSdk {

    var baseUrl = ""

    var application = ""

    var innerVersion = "1"

    var apiPrefix = ""

    var privacyUrl = ""

    var userAgreementUrl = ""

    const val API_PREFIX_PLACEHOLDER = "__API_PREFIX_PLACEHOLDER__"

    var debug = true

    var mainActivityIntentFactory: ((Context) -> Intent)? = null

    var loginActivityIntentFactory: ((Context) -> Intent) = {
        XbqLoginActivity.newIntent(it, false)
    }

    var featureDescriber: ((String) -> String) = { it }

}
