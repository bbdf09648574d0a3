/*
 * Encrypts and decrypts strings with DES, keyed by the password's bytes, and carries ciphertext as
 * Base64 text. Decrypt only reverses encrypt under the same password.
 */
package com.solneto.xbqsdk.core.filecache

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import kotlin.jvm.JvmStatic

/**
 * DES 加解密，密文以 Base64 字符串表示
 */
object DESCrypt {
    fun encrypt(original: String, password: String): String {
        val cipher = Cipher.getInstance("DES")
        val keyFactory = SecretKeyFactory.getInstance("DES")
        // DESKeySpec takes the first 8 bytes and throws InvalidKeyException when the password is
        // shorter.
        val key = keyFactory.generateSecret(DESKeySpec(password.toByteArray()))
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val result = cipher.doFinal(original.toByteArray())
        // Base64.DEFAULT adds line breaks, which decode accepts.
        return String(Base64.encode(result, Base64.DEFAULT))
    }

    fun decrypt(encrypted: String, password: String): String {
        val cipher = Cipher.getInstance("DES")
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val key = keyFactory.generateSecret(DESKeySpec(password.toByteArray()))
        cipher.init(Cipher.DECRYPT_MODE, key)
        val result = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))
        return String(result)
    }

    @JvmStatic
    fun main(args: Array<String>) {
    }
}
