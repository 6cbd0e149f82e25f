/*
 * Decrypts strings given as base64 ciphertext and a hex IV, using AES in CTR mode under a fixed
 * key, and then strips padding whose length sits in the last character. Any failure is logged and
 * gives null.
 */
package com.teldelor.demo.tools.utils.crypt

import android.os.Build
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.crypto.tink.subtle.Hex
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCTRFields {

    private const val keyHexStr = "REPLACE_WITH_64_HEX_CHAR_AES_KEY"
    // Made on the first decrypt, inside its try: a key that is not hex fails that decrypt (null),
    // not the loading of this object.
    private val skeySpec by lazy { SecretKeySpec(Hex.decode(keyHexStr), "AES") }
    /**
     * One Cipher is shared by all calls, so its use is locked below.
     */
    private val cipher: Cipher = Cipher.getInstance("AES/CTR/NoPadding")

    // Input format: "<base64 ciphertext>:<hex iv>"
    fun decrypt(sourceString: String): String? {
        var resultString: String? = null
        val combined = sourceString.split(":")
        // Input without exactly one colon returns null and is not logged.
        if (combined.size == 2) {
            try {
                val ivDecoded = Hex.decode(combined[1])
                val iv = IvParameterSpec(ivDecoded)
                // java.util.Base64 exists only from API 26, so older devices use
                // android.util.Base64.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val base64Decoder = java.util.Base64.getDecoder()
                    base64Decoder.decode(combined[0].toByteArray())
                } else
                    android.util.Base64.decode(combined[0], android.util.Base64.DEFAULT)
                // init and doFinal run under one lock so that another thread cannot re-init the
                // shared cipher between them.
                val result = synchronized(cipher) {
                    cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
                    cipher.doFinal(data)
                }
                val decodedString = String(result, Charsets.UTF_8)
                // The last character holds the padding length
                val paddingChar = decodedString[decodedString.length-1]
                resultString = decodedString.take(decodedString.length-paddingChar.code)
            }
            catch(ex: Exception) {
                // The raw input and the exception go to Crashlytics and Logcat, and the result
                // stays null.
                FirebaseCrashlytics.getInstance().log("sourceString: '$sourceString'")
                FirebaseCrashlytics.getInstance().recordException(ex)
                Log.e("AesCTR", "sourceString: '$sourceString'", ex)
            }
        }
        return resultString
    }

}
