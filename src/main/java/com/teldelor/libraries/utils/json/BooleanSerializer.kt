/*
 * Gives Gson a Boolean that accepts loose JSON. It reads true or false, numbers, and strings such
 * as "1" or "true"; anything that is not a primitive becomes null. Writing emits 1 or 0, or JSON
 * null for a null source.
 */
package com.teldelor.libraries.utils.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads booleans, numbers and numeric or boolean strings as [Boolean]; writes it as 1 or 0.
 */
class BooleanSerializer:
    JsonSerializer<Boolean>,
    JsonDeserializer<Boolean> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean? {
        return when {
            json.isJsonNull -> null
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive

                // For example, "3" parses to 3 and gives true, "-2" gives false, and "True" fails
                // parsing so toBoolean gives true. An array or object never reaches here and falls
                // to the outer else as null.
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    primitive.isString -> primitive.asString?.let {
                        try {
                            it.toInt() > 0
                        } catch (e: NumberFormatException) {
                            it.toBoolean()
                        }
                    } ?: false
                    primitive.isNumber -> json.asInt > 0
                    else -> null
                }
            }
            else -> null
        }
    }

    override fun serialize(
        src: Boolean?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) = src?.let { JsonPrimitive(if (it) 1 else 0) } ?: JsonNull.INSTANCE
}
