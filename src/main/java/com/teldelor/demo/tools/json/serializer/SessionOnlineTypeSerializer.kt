/*
 * Stores SessionOnlineType as its numeric id and reads it back through SessionOnlineType.fromType.
 * Anything that is not a primitive, or that fails to convert, becomes null.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SessionOnlineTypeSerializer :
    JsonSerializer<SessionOnlineType?>,
    JsonDeserializer<SessionOnlineType?>
{
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SessionOnlineType? {
        if (json == null || !json.isJsonPrimitive)
            return null
        return try {
            // asInt also parses numeric strings, so both 2 and "2" reach fromType(2). Text such as
            // "abc" throws and is caught below.
            val id = json.asInt
            SessionOnlineType.fromType(id)
        } catch (ex: Exception) {
            null
        }
    }

    override fun serialize(src: SessionOnlineType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return src?.let { JsonPrimitive(it.id) } ?: JsonNull.INSTANCE
    }
}
