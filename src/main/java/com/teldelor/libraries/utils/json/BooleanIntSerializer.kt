/*
 * Converts JSON to and from BooleanInt for Gson. deserialize picks a rule by the kind of JSON
 * primitive, and serialize writes the wrapped value as the number 1 or 0, or JSON null for a null
 * source.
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
 * Reads booleans, numbers and numeric or boolean strings as [BooleanInt]; writes it as 1 or 0.
 */
class BooleanIntSerializer:
    JsonSerializer<BooleanInt>,
    JsonDeserializer<BooleanInt> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BooleanInt? {
        return when {
            json.isJsonNull -> null
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive

                when {
                    primitive.isBoolean -> BooleanInt(primitive.asBoolean)
                    // The string is parsed as an integer first, so "2" gives true and "0" or "-1"
                    // give false; when parsing fails, toBoolean is true only for "true" in any
                    // letter case, so "yes" gives false.
                    primitive.isString -> primitive.asString?.let {string ->
                        try {
                            BooleanInt(string.toInt() > 0)
                        } catch (e: NumberFormatException) {
                            BooleanInt(string.toBoolean())
                        }
                    } ?: BooleanInt(false)
                    // Only numbers above zero count as true; asInt drops the fraction, so 0.5
                    // becomes 0 and reads as false.
                    primitive.isNumber -> BooleanInt(json.asInt > 0)
                    else -> null
                }
            }
            else -> null
        }
    }

    override fun serialize(
        src: BooleanInt?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.let { JsonPrimitive(if (it.value) 1 else 0) } ?: JsonNull.INSTANCE
}
