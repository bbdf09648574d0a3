/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex digits, and URL-encodes strings
 * using UTF-8.
 */
package com.solneto.xbqsdk.util.ext

import java.net.URLEncoder
import java.security.MessageDigest

/**
 * 字符串的md5（32位小写）
 */
fun String.md5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
    return bytes.joinToString("") { "%02x".format(it) }
}

/**
 * url编码（UTF-8）
 */
fun String.urlEncode(): String {
    return URLEncoder.encode(this, "UTF-8")
}
