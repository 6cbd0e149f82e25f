/*
 * Base64 helpers for Tink AEAD encryption. The key string is used as associated data, not as the
 * cipher key, so decrypt must get the same string that encrypt used.
 */
package com.teldelor.libraries.utils.extension

import android.util.Base64
import android.util.Log
import com.google.crypto.tink.Aead
import com.google.crypto.tink.shaded.protobuf.ByteString

/**
 * Returns null if the Aead is null, or if Base64 decoding or authentication fails; the error is
 * logged.
 */
fun String.decrypt(cryptAEAD: Aead?, key: String): String? {
    var result: String? = null
    try {
        val byteresult = Base64.decode(this, Base64.DEFAULT)
        val associatedData = key.toByteArray(Charsets.UTF_8)
        result = cryptAEAD?.decrypt(byteresult, associatedData)?.let { String(it, Charsets.UTF_8) }
    } catch (ex: Exception) {
        Log.e(
            "",
            "text: '$this'",
            ex
        )
    }

    return result
}

/**
 * Unlike decrypt, this does not catch exceptions. It returns null only when the Aead is null.
 */
fun String.encrypt(cryptAEAD: Aead?, key: String): String? {
    val plaintext: ByteString = ByteString.copyFrom(this.toByteArray())

    val associatedData = key.toByteArray(Charsets.UTF_8)

    val ciphertext = cryptAEAD?.encrypt(plaintext.toByteArray(), associatedData)
    return ciphertext?.let { Base64.encodeToString(it, Base64.DEFAULT) }
}
