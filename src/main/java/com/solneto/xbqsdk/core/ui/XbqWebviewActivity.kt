/*
 * Opens an in-app WebView page under a title bar, either for the SDK's user agreement or privacy
 * policy or for any caller-given URL. The companion builders put title, url and an optional
 * navigation flag into the intent. onCreate then enables JavaScript, installs clients that decide
 * link handling and take over the bar title, and loads the url.
 */
package com.solneto.xbqsdk.core.ui

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.databinding.XbqActivityWebviewBinding
import com.solneto.xbqsdk.util.ext.urlEncode
import com.solneto.xbqsdk.util.format.FormatUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(VBActivity::class)
class XbqWebviewActivity : Hilt_XbqWebviewActivity<XbqActivityWebviewBinding>() {
    companion object {
        /**
         * n is the URL-encoded app name, and gs and qq come from the manifest meta-data COMPANY
         * and QQ, of which only gs is encoded. dt is the app_build_time string resource when its
         * id is positive, else FormatUtils.formatYMD of the current time. startPrivacy builds the
         * same query on privacyUrl.
         */
        fun startUserAgreement() {
            val bnd = Bundle()
            bnd.putString("title", "用户协议")
            bnd.putString(
                "url",
                "${XbqSdk.userAgreementUrl}?n=${
                    AppUtils.getAppName().urlEncode()
                }&gs=${
                    MetaDataUtils.getMetaDataInApp("COMPANY").urlEncode()
                }&dt=${
                    ResourceUtils.getStringIdByName("app_build_time").let { id ->
                        if (id > 0) {
                            Utils.getApp().getString(id).urlEncode()
                        } else {
                            FormatUtils.formatYMD(System.currentTimeMillis())
                        }
                    }
                }&qq=${
                    MetaDataUtils.getMetaDataInApp("QQ")
                }"
            )
            ActivityUtils.startActivity(bnd, XbqWebviewActivity::class.java)
        }

        fun startPrivacy() {
            val bnd = Bundle()
            bnd.putString("title", "隐私政策")
            bnd.putString(
                "url",
                "${XbqSdk.privacyUrl}?n=${
                    AppUtils.getAppName().urlEncode()
                }&gs=${
                    MetaDataUtils.getMetaDataInApp("COMPANY").urlEncode()
                }&dt=${
                    ResourceUtils.getStringIdByName("app_build_time").let { id ->
                        if (id > 0) {
                            Utils.getApp().getString(id).urlEncode()
                        } else {
                            FormatUtils.formatYMD(System.currentTimeMillis())
                        }
                    }
                }&qq=${
                    MetaDataUtils.getMetaDataInApp("QQ")
                }"
            )
            ActivityUtils.startActivity(bnd, XbqWebviewActivity::class.java)
        }

        /**
         * Unlike the two presets, this passes the url through unchanged and lets the caller choose
         * whether in-page navigations are cancelled.
         */
        fun startWebUrl(title: String, url: String, shouldOverrideUrlLoading: Boolean) {
            val bnd = Bundle()
            bnd.putString("title", title)
            bnd.putString("url", url)
            bnd.putBoolean("shouldOverrideUrlLoading", shouldOverrideUrlLoading)
            ActivityUtils.startActivity(bnd, XbqWebviewActivity::class.java)
        }
    }

    var shouldOverrideUrlLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no url extra, the WebView is neither configured nor loaded, and only the title and
        // back button are set.
        intent.getStringExtra("url")?.let { url ->
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true cancels the navigation and false lets the WebView load it.
                    // The field is read when a navigation happens, so it sees the value assigned
                    // further down in onCreate.
                    return shouldOverrideUrlLoading
                }
            }
            binding.webview.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A null title compares as null rather than false, so it is skipped, as are
                    // titles starting with http. Any other page title replaces the one set from
                    // the extras below.
                    if (title?.startsWith("http") == false) {
                        binding.titlebar.title = title
                    }
                }
            }
            binding.webview.loadUrl(url)
        }
        shouldOverrideUrlLoading = intent.getBooleanExtra("shouldOverrideUrlLoading", false)
        intent.getStringExtra("title")?.let { title ->
            binding.titlebar.title = title
        }
        binding.titlebar.setNavigationOnClickListener { finish() }
    }
}
