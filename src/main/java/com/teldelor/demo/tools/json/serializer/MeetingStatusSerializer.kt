/*
 * Maps MeetingStatus to and from its code string. A JSON string goes through
 * MeetingStatus.fromCode and any other element gives null, while serialize writes the status code
 * or JSON null.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.models.MeetingStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MeetingStatusSerializer :
    JsonSerializer<MeetingStatus?>, JsonDeserializer<MeetingStatus?> {
    override fun deserialize(
        json: JsonElement,typeOfT: Type,context: JsonDeserializationContext): MeetingStatus? {
        if (json.isJsonNull) {
            return null
        }
        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive
            if (primitive.isString) {
                // Whatever fromCode returns for an unrecognised code is passed on unchanged.
                return MeetingStatus.fromCode(primitive.asString)
            }
            MeetingStatus.Unknown
        }
        return null
    }

    override fun serialize(src: MeetingStatus?,typeOfSrc: Type?,context: JsonSerializationContext?): JsonElement {
        return src?.let {
            // A status whose code is null is written as JSON null, the same as a null status.
            it.code?.let {
                JsonPrimitive(it)
            }
        } ?: JsonNull.INSTANCE
    }
}
