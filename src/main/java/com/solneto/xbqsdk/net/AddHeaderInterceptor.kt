/*
 * Rewrites every outgoing OkHttp request before it proceeds. It substitutes the API prefix into
 * the URL, sets the application and innerVersion headers, and adds the token from UserCache when
 * there is one.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.XbqSdk
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求：
 * 1. 把地址中的 [XbqSdk.API_PREFIX_PLACEHOLDER] 替换为 [XbqSdk.apiPrefix]
 * 2. 加上用户token和应用标识的请求头
 */
class AddHeaderInterceptor(val userCache: UserCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Plain string replace over the whole URL: every occurrence of the placeholder is swapped,
        // and a URL without it passes through unchanged.
        val url = request.url.toString()
            .replace(XbqSdk.API_PREFIX_PLACEHOLDER, XbqSdk.apiPrefix)
        val builder = request.newBuilder()
            .url(url)
            .header("application", XbqSdk.application)
            .header("innerVersion", XbqSdk.innerVersion)
        val token = userCache.token
        // A null or empty token sends the request with no token header.
        if (!token.isNullOrEmpty()) {
            builder.header("token", token)
        }
        return chain.proceed(builder.build())
    }
}
