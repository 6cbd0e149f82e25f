/*
 * Reads an encrypted email string from JSON, decrypts it with AesCTRFields and wraps the plain
 * text in CryptedString.Email.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.tools.utils.crypt.AesCTRFields
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CryptedStringEmailDeserializer
    : JsonDeserializer<CryptedString.Email> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CryptedString.Email? {
        if (json == null)
            return null
        val string = json.asString
        // An empty string skips decryption and gives null, unlike the fax and phone readers, which
        // pass it to decrypt.
        if (string == null || string.length == 0)
            return null

        val decrypted = AesCTRFields.decrypt(string)
        // A null decryption result gives null rather than an email wrapping nothing.
        return decrypted?.let { CryptedString.Email(it) }
    }

    companion object {
        private val TAG: String = CryptedStringEmailDeserializer::class.java.simpleName
    }
}
