/*
 * Wraps a JSON string in CryptedString.Web exactly as received, without decrypting it. A null
 * element gives null.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CryptedStringWebDeserializer
    : JsonDeserializer<CryptedString.Web> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CryptedString.Web? {
        val string = json?.asString ?: return null

        // Empty strings are kept and wrapped rather than being turned into null.
        return string.let { CryptedString.Web(it) }
    }

    companion object {
        private val TAG: String = CryptedStringWebDeserializer::class.java.simpleName
    }
}
