/*
 * Reads an encrypted phone string, decrypts it with AesCTRFields and wraps the plain text in
 * CryptedString.Phone. A null element or a null decryption result gives null.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.tools.utils.crypt.AesCTRFields
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CryptedStringPhoneDeserializer
    : JsonDeserializer<CryptedString.Phone> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CryptedString.Phone? {
        // An empty string is not filtered out and goes to decrypt like any other value.
        val string = json?.asString ?: return null

        val decrypted = AesCTRFields.decrypt(string)
        return decrypted?.let { CryptedString.Phone(it) }
    }

    companion object {
        private val TAG: String = CryptedStringPhoneDeserializer::class.java.simpleName
    }
}
