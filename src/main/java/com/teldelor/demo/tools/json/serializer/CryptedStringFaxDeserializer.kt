/*
 * Reads an encrypted fax string, decrypts it with AesCTRFields and wraps the result in
 * CryptedString.Fax. A null element or a null decryption result gives null.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.tools.utils.crypt.AesCTRFields
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CryptedStringFaxDeserializer
    : JsonDeserializer<CryptedString.Fax> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CryptedString.Fax? {
        // There is no empty-string check here, so an empty value still goes to decrypt.
        val string = json?.asString ?: return null

        val decrypted = AesCTRFields.decrypt(string)
        return decrypted?.let { CryptedString.Fax(it) }
    }

    companion object {
        private val TAG: String = CryptedStringFaxDeserializer::class.java.simpleName
    }
}
