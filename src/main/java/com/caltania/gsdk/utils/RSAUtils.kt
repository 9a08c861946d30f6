/*
 * Encrypts a string with an RSA public key supplied as Base64 text and returns the ciphertext as
 * one line of Base64.
 */
package com.caltania.gsdk.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA加密
 */
object RSAUtils {

    /**
     * Encrypts text with the Base64 X.509 public key, RSA/ECB/PKCS1Padding; gives Base64.
     */
    @JvmStatic
    fun encrypt(text: String?, key: String): String {
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // Null text is encrypted as an empty string. With PKCS#1 padding, the UTF-8 bytes must fit
        // within the key size minus 11, or doFinal throws.
        return Base64.encodeToString(cipher.doFinal((text ?: "").toByteArray()), Base64.NO_WRAP)
    }
}
