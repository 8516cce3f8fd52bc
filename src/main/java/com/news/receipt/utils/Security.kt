/*
 * verifyPurchase rejects missing input first, then decodes the key through generatePublicKey and
 * hands it to verify, turning anything either of them throws into false.
 */
package com.news.receipt.utils

import android.util.Base64
import android.util.Log
import com.news.receipt.TAG
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a Play purchase's signature against the app's base64 RSA public key. A missing key, data
 * or signature, or any failure to decode or verify, counts as invalid.
 */
object Security {

    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    @JvmStatic
    fun verifyPurchase(base64PublicKey: String?, signedData: String?, signature: String?): Boolean {
        // isNullOrEmpty treats null and "" alike, so an empty key string fails here before any
        // decoding is attempted.
        if (base64PublicKey.isNullOrEmpty() || signedData.isNullOrEmpty() || signature.isNullOrEmpty()) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }
        return try {
            verify(generatePublicKey(base64PublicKey), signedData, signature)
        } catch (e: Exception) {
            Log.e(TAG, "Purchase verification failed: ${e.message}")
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        // Malformed base64 throws IllegalArgumentException, and bytes that are not an X.509 RSA
        // key throw InvalidKeySpecException; verifyPurchase catches both.
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
        verifier.initVerify(publicKey)
        // Kotlin's toByteArray uses UTF-8, so the signature must cover the UTF-8 bytes of
        // signedData.
        verifier.update(signedData.toByteArray())
        return verifier.verify(signatureBytes)
    }
}
