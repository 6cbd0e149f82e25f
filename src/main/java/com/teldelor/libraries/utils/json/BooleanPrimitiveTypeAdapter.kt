/*
 * Converts JSON to a nullable Boolean for Gson and back. Booleans pass through, numbers and
 * numeric strings are true when above zero, other strings follow toBoolean, and serialize writes 1
 * or 0, or JSON null.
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
class BooleanPrimitiveTypeAdapter: JsonDeserializer<Boolean?>, JsonSerializer<Boolean> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean? {

        // The parameters are nullable here, so a missing element returns null before any type
        // check runs.
        json ?: return null

        return when {
            json.isJsonNull -> null
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive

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

    /**
     * The return type is inferred as JsonElement, the common supertype of JsonPrimitive and
     * JsonNull that the Gson interface expects.
     */
    override fun serialize(
        src: Boolean?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) =
        src?.let { JsonPrimitive(if (src) 1 else 0) } ?: JsonNull.INSTANCE
}
