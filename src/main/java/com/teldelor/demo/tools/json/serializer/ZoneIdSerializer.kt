/*
 * Stores a ZoneId as its id string and parses it back with ZoneId.of, so region ids such as
 * "Europe/Paris" and offsets such as "+02:00" both round-trip. Null, non-primitive and unparseable
 * values read as null.
 */
package com.teldelor.demo.tools.json.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.ZoneId

class ZoneIdSerializer
    : JsonSerializer<ZoneId?>, JsonDeserializer<ZoneId?>{
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): ZoneId? {
        return json?.let {
            if (it.isJsonPrimitive) {
                try {
                    // ZoneId.of throws for unknown or malformed ids; the exception is swallowed
                    // and the return below gives null.
                    return ZoneId.of(it.asString)
                } catch (ex: Exception) {
                    // invalid zone id: result stays null
                }
            }
            return null
        } ?: null
    }

    override fun serialize(id: ZoneId?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // A null zone is written as JSON null.
        return (id?.id)?.let {
            JsonPrimitive(it)
        } ?: JsonNull.INSTANCE
    }

    companion object {
        private val TAG: String = ZoneIdSerializer::class.java.simpleName
    }
}
